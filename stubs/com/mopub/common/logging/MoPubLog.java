// Stand-in for the ad SDK's logger (com.mopub.common.logging.MoPubLog), not served here: only its levels.
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        DEBUG
    }
}
