package unnamed;

import com.app.quiz.ui.game.GameActivity;

import app.ads.AdManager;
import lib.app.base.analytics.AnalyticsLogger;
import lib.services.tracking.source.common.util.ChannelUtils;

/**
 * Ad callback of the game screen; {@code mode} selects the reaction.
 */
public final class GameAdCallback extends r.o.c.h implements r.o.b.b {
    /**
     * Mode 0 refreshes the earn button, 1 also records the shown ad under its string, 2 logs and
     * updates coins; other values throw a NullPointerException.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    GameActivity.refreshEarnButton((GameActivity) this.activity);
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    AdManager.Companion.recordAdShown(str2);
                    GameActivity.refreshEarnButton((GameActivity) this.activity);
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            case 2:
                String str3 = (String) obj;
                if (str3 != null) {
                    // The event name splits by install channel, e.g. an organic install logs
                    // earn_coins_ad_show_organic.
                    AnalyticsLogger.logEvent(AnalyticsLogger.INSTANCE, ChannelUtils.isOrganic() ? "earn_coins_ad_show_organic" : "earn_coins_ad_show_non_organic", null, 2);
                    // Shows the activity's current earnCoins; onEarnAdShown runs only after this
                    // display update.
                    GameActivity.updateCoinDisplay((GameActivity) this.activity, ((GameActivity) this.activity).earnCoins, false, 2);
                    ((GameActivity) this.activity).onEarnAdShown();
                    return r.k.a;
                }
                r.o.c.g.a("it");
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
