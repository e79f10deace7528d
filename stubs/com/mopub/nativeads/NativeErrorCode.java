// Stand-in for the ad SDK's native error codes (com.mopub.nativeads.NativeErrorCode), not served here.
// The stand-in never fails, so no code is ever reported.
package com.mopub.nativeads;

public enum NativeErrorCode {
}
