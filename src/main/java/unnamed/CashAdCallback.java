/*
 * Handles a string argument for CashActivity according to the mode fixed at construction. Mode 0
 * calls addVideoCount(0) on the activity. Mode 1 does the same and then asks AdManager to load a
 * rewarded video for that same string. Mode 2 logs an analytics event and calls addVideoCount(1).
 * Modes 0 to 2 return Unit for a non-null argument and throw for null; any other mode throws a
 * NullPointerException.
 */
package unnamed;

import com.app.quiz.ui.cash.CashActivity;

import app.ads.AdManager;
import com.app.quiz.analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ad callback of the cash screen; {@code mode} selects the reaction.
 */
public final class CashAdCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final int mode;
    public final CashActivity activity;

    @Override
    public final Unit invoke(String placementId) {
        switch (this.mode) {
            case 0:
                // A null argument skips addVideoCount; checkNotNullParameter throws for "it".
                if (placementId != null) {
                    this.activity.addVideoCount(0);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 1:
                if (placementId != null) {
                    this.activity.addVideoCount(0);
                    // The count update runs before the reload request for the same placement id.
                    AdManager.Companion.loadRewardedVideo(placementId);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                if (placementId != null) {
                    AnalyticsLogger.logEvent("cash_ad_show");
                    this.activity.addVideoCount(1);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            default:
                throw null;
        }
    }

    public CashAdCallback(int mode, CashActivity activity) {
        // Arity 1 matches the single String parameter of Function1.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
