/*
 * Routes the main screen's taps by the action code set at construction. Both play buttons and the
 * cash icon record a choice on MainActivity and then open their screen, the bank icon opens the
 * cash screen without recording anything, and the switch button toggles the stored channel flag.
 */
package unnamed;

import android.os.Bundle;

import com.app.quiz.ui.cash.CashActivity;
import com.app.quiz.ui.level.LevelActivity;
import com.app.quiz.ui.main.MainActivity;

import app.common.base.core.util.log.ChannelUtils;

/**
 * Click handler for the buttons of the main screen; {@code action} selects which button it serves:
 * 0 playBtn, 1 play1Btn, 2 cashIv, 3 switchBtn, 4 bankIv.
 */
public final class MainClickListener implements android.view.View.OnClickListener {

    /**
     * Values 0 to 4 are handled; any other value makes onClick throw a NullPointerException.
     */
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
            case 1:
                // The choice is recorded before the next screen starts; true marks a play button
                // and false the cash icon.
                this.activity.recordSelection(true);
                this.activity.startActivityForBackResult(LevelActivity.class, Bundle.EMPTY);
                break;
            case 2:
                this.activity.recordSelection(false);
                this.activity.startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            case 3:
                // flip the stored channel, then redraw what depends on it
                ChannelUtils.setOrganic(!ChannelUtils.isOrganic());
                // Both redraws read the flag just written, so they must follow setOrganic.
                this.activity.updatePlayButtons();
                this.activity.updateVipLabels();
                break;
            case 4:
                this.activity.startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            default:
                throw null;
        }
    }

    public MainClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }
}
