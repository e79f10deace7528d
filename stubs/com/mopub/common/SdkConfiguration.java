// Stand-in for the ad SDK's init configuration (com.mopub.common.SdkConfiguration), not served here.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/**
 * The builder copies an ad unit id and a log level into fields without checks, and a level that is
 * never set stays null.
 */
public class SdkConfiguration {
    public final String adUnitId;
    public final MoPubLog.LogLevel logLevel;

    private SdkConfiguration(String adUnitId, MoPubLog.LogLevel logLevel) {
        this.adUnitId = adUnitId;
        this.logLevel = logLevel;
    }

    public static class Builder {
        private final String adUnitId;
        private MoPubLog.LogLevel logLevel;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, logLevel);
        }
    }
}
