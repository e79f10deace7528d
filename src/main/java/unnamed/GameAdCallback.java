package unnamed;

import com.app.quiz.ui.game.GameActivity;

import app.ads.AdManager;
import app.common.base.core.util.log.ChannelUtils;
import com.app.quiz.analytics.AnalyticsLogger;

/**
 * Ad callback of the game screen; {@code mode} selects the reaction.
 */
public final class GameAdCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    /**
     * Mode 0 refreshes the earn button, 1 also loads the unit named by its string again, 2 logs and
     * updates coins; other values throw a NullPointerException.
     */
    public final int mode;
    public final GameActivity activity;

    @Override
    public final kotlin.Unit invoke(String placementId) {
        switch (this.mode) {
            case 0:
                if (placementId != null) {
                    this.activity.refreshEarnButton();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe("it");
                throw null;
            case 1:
                if (placementId != null) {
                    AdManager.Companion.loadRewardedVideo(placementId);
                    this.activity.refreshEarnButton();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe("it");
                throw null;
            case 2:
                if (placementId != null) {
                    // The event name splits by install channel, e.g. an organic install logs
                    // earn_coins_ad_show_organic.
                    AnalyticsLogger.logEvent(ChannelUtils.isOrganic() ? "earn_coins_ad_show_organic" : "earn_coins_ad_show_non_organic");
                    // Shows the activity's current earnCoins; refreshEarnButton runs only after this
                    // display update.
                    this.activity.updateCoinDisplay(this.activity.getEarnCoins(), true);
                    this.activity.refreshEarnButton();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe("it");
                throw null;
            default:
                throw null;
        }
    }

    public GameAdCallback(int mode, GameActivity activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
