// Stand-in for the ad SDK's error codes (com.mopub.mobileads.MoPubErrorCode), not served here.
// The stand-in never fails, so no code is ever reported.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
