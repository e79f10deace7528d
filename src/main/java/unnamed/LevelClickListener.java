package unnamed;

import android.os.Bundle;

import com.app.quiz.ui.cash.CashActivity;
import com.app.quiz.ui.level.LevelActivity;
import com.app.quiz.ui.task.TaskActivity;

/**
 * Click handler for the buttons of the level list; {@code action} selects which button it serves:
 * 0 back, 1 the coin counter, 2 sign-in, 3 bank.
 */
public final class LevelClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final Object activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                ((LevelActivity) this.activity).finish();
                break;
            case 1:
                ((LevelActivity) this.activity).startActivityForBackResult(TaskActivity.class, Bundle.EMPTY);
                break;
            case 2:
            case 3:
                ((LevelActivity) this.activity).startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            default:
                throw null;
        }
    }

    public LevelClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
