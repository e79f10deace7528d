// Stand-in for the ad SDK's rewarded videos (com.mopub.mobileads.MoPubRewardedVideos), not served here.
// A load always succeeds; showing a loaded unit reports started, completed (with the unit id) and
// closed, and the unit must then be loaded again. Reports are posted to the main looper.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // Three reports, as a player gives them: started, completed once watched, closed by the user.
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                // The reward is always one of "coins" here, while the real SDK reports the reward
                // set for the ad unit.
                listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward("coins", 1));
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoClosed(adUnitId);
            }
        });
    }
}
