package unnamed;

import com.app.quiz.ui.cash.CashActivity;

import app.ads.AdManager;
import lib.app.base.analytics.AnalyticsLogger;

/**
 * Ad callback of the cash screen; {@code mode} selects the reaction.
 */
public final class CashAdCallback extends r.o.c.h implements r.o.b.b {
    /**
     * Modes 0 and 1 pass 0 to addVideoCount, mode 2 passes 1; other values throw a
     * NullPointerException.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument skips addVideoCount; r.o.c.g.a gets "it" and the method then
                // throws.
                if (str != null) {
                    CashActivity.addVideoCount((CashActivity) this.activity, 0);
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    CashActivity.addVideoCount((CashActivity) this.activity, 0);
                    // Runs after addVideoCount, with the same string the callback received.
                    AdManager.Companion.recordAdShown(str2);
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            case 2:
                String str3 = (String) obj;
                if (str3 != null) {
                    AnalyticsLogger.logEvent(AnalyticsLogger.INSTANCE, "cash_ad_show", null, 2);
                    CashActivity.addVideoCount((CashActivity) this.activity, 1);
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            default:
                throw null;
        }
    }

    public CashAdCallback(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
