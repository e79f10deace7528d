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
    public final Object activity;

    @Override
    public final kotlin.Unit invoke(String obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    ((GameActivity) this.activity).refreshEarnButton();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe("it");
                throw null;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    AdManager.Companion.loadRewardedVideo(str2);
                    ((GameActivity) this.activity).refreshEarnButton();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe("it");
                throw null;
            case 2:
                String str3 = (String) obj;
                if (str3 != null) {
                    // The event name splits by install channel, e.g. an organic install logs
                    // earn_coins_ad_show_organic.
                    AnalyticsLogger.logEvent(ChannelUtils.isOrganic() ? "earn_coins_ad_show_organic" : "earn_coins_ad_show_non_organic");
                    // Shows the activity's current earnCoins; refreshEarnButton runs only after this
                    // display update.
                    ((GameActivity) this.activity).updateCoinDisplay(((GameActivity) this.activity).getEarnCoins(), true);
                    ((GameActivity) this.activity).refreshEarnButton();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe("it");
                throw null;
            default:
                throw null;
        }
    }

    public GameAdCallback(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
