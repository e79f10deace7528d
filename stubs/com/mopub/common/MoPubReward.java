// Stand-in for the ad SDK's reward (com.mopub.common.MoPubReward), not served here.
package com.mopub.common;

public class MoPubReward {
    public final String label;
    public final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
