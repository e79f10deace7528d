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
    /**
     * Cast to MainActivity on every handled click.
     */
    public final Object activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
            case 1:
                ((MainActivity) this.activity).recordSelection(true);
                ((MainActivity) this.activity).startActivityForBackResult(LevelActivity.class, Bundle.EMPTY);
                break;
            case 2:
                ((MainActivity) this.activity).recordSelection(false);
                ((MainActivity) this.activity).startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            case 3:
                // flip the stored channel, then redraw what depends on it
                ChannelUtils.setOrganic(!ChannelUtils.isOrganic());
                ((MainActivity) this.activity).updatePlayButtons();
                ((MainActivity) this.activity).updateVipLabels();
                break;
            case 4:
                ((MainActivity) this.activity).startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            default:
                throw null;
        }
    }

    public MainClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
