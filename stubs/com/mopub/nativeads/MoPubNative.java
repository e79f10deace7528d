// Stand-in for the ad SDK's native ad loader (com.mopub.nativeads.MoPubNative), not served here.
// makeRequest() reports a loaded test ad, rendered by the first registered renderer, posted to the
// main looper.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();
    private MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The context and ad unit id are ignored and only the first renderer is used,
                    // while the real loader picks a renderer that supports the loaded ad.
                    listener.onNativeLoad(new NativeAd(renderers.isEmpty() ? null : renderers.get(0)));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
