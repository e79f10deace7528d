/*
 * Dispatches a view click to one cash-screen action, chosen by the index given at construction.
 * Index 0 closes the activity. Indexes 1 and 2 open another activity through
 * startActivityForBackResult with an empty Bundle, and index 2 logs two events first. Index 3 logs
 * and opens a dialog activity for result with request code 2300. Index 4 logs according to the
 * stored checked_day value and may open a dialog with request code 2000. Any other index throws a
 * NullPointerException.
 */
package unnamed;

import com.app.quiz.ui.cash.CashActivity;
import com.app.quiz.ui.dialog.CheckDialog;
import com.app.quiz.ui.dialog.FacebookDialog;
import com.app.quiz.ui.invite.InviteActivity;
import com.app.quiz.ui.payout.PayoutActivity;

import android.os.Bundle;
import com.app.quiz.analytics.AnalyticsLogger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * Click handler for the buttons of the cash screen; {@code action} selects which button it serves.
 */
public final class CashClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final CashActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.startActivityForBackResult(PayoutActivity.class, Bundle.EMPTY);
                break;
            case 2:
                AnalyticsLogger.logEvent("点击Invite_friends");
                AnalyticsLogger.logEvent("点击cash页-邀请好友");
                this.activity.startActivityForBackResult(InviteActivity.class, Bundle.EMPTY);
                break;
            case 3:
                AnalyticsLogger.logEvent("点击Facebook share");
                ActivityUtils.startActivityForResult(this.activity, FacebookDialog.class, 2300);
                break;
            case 4:
                // log which check-in day was clicked, then open the check-in dialog if not checked yet
                int checkedDay = SPUtils.getInstance().getInt("checked_day", 0);
                // Stored values 0, 1 and 2 each log their own event. Any other value, such as 3,
                // logs nothing but still reaches the status check below.
                if (checkedDay != 0) {
                    if (checkedDay == 1) {
                        AnalyticsLogger.logEvent("点击签到第二天的15");
                    } else if (checkedDay == 2) {
                        AnalyticsLogger.logEvent("点击签到第三天的25");
                    }
                } else {
                    AnalyticsLogger.logEvent("点击签到第一天的7");
                }
                // The dialog opens only while check_status is 0, which is also the default when
                // the key is absent. Any nonzero status ends the click after logging.
                if (SPUtils.getInstance().getInt("check_status", 0) == 0) {
                    ActivityUtils.startActivityForResult(this.activity, CheckDialog.class, 2000);
                    break;
                } else {
                    break;
                }
            default:
                throw null;
        }
    }

    public CashClickListener(int action, CashActivity activity) {
        this.action = action;
        this.activity = activity;
    }
}
