/*
 * Routes the top-bar taps of the level screens by the action code set at construction. It takes
 * any BaseActivity so one class serves both screens, and every screen it opens goes through
 * startActivityForBackResult.
 */
package unnamed;

import android.os.Bundle;

import app.quiz.ui.base.BaseActivity;
import com.app.quiz.ui.cash.CashActivity;
import com.app.quiz.ui.task.TaskActivity;

/**
 * Click handler for the top-bar buttons of the level list and the level detail; {@code action} selects which button it serves:
 * 0 back, 1 the coin counter, 2 sign-in, 3 bank.
 */
public class LevelClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                // Opens the task screen, where coins are earned.
                this.activity.startActivityForBackResult(TaskActivity.class, Bundle.EMPTY);
                break;
            case 2:
            case 3:
                // Sign-in and bank share one destination.
                this.activity.startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            default:
                throw null;
        }
    }

    public LevelClickListener(int action, BaseActivity activity) {
        this.action = action;
        this.activity = activity;
    }
}
