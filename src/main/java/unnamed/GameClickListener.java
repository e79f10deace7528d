/*
 * Routes the game screen's button taps by the action code given at construction. The buttons close
 * the screen, open the task or cash screen through startActivityForBackResult, or step the level
 * index one back or forward and load that quiz.
 */
package unnamed;

import android.os.Bundle;

import com.app.quiz.ui.cash.CashActivity;
import com.app.quiz.ui.game.GameActivity;
import com.app.quiz.ui.task.TaskActivity;

/**
 * Click handler for the buttons of the game screen; {@code action} selects which button it serves:
 * 0 back, 1 coin counter, 2 previous quiz, 3 next quiz, 4 cash entry, 5 sign-in.
 */
public final class GameClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final GameActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                // Request 100: the coins are drawn anew on return.
                this.activity.startActivityForBackResult(TaskActivity.class, Bundle.EMPTY);
                break;
            case 2:
                // The index is changed before loadQuiz reads it back, so the quiz shown is always
                // the one now stored.
                this.activity.setLevelIndex(this.activity.getLevelIndex() - 1);
                this.activity.loadQuiz(this.activity.getLevelIndex());
                break;
            case 3:
                this.activity.setLevelIndex(this.activity.getLevelIndex() + 1);
                this.activity.loadQuiz(this.activity.getLevelIndex());
                // Only a forward step may show an interstitial, and only after the next quiz has
                // been loaded.
                this.activity.maybeShowInterstitial();
                break;
            case 4:
            case 5:
                this.activity.startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            default:
                throw null;
        }
    }

    public GameClickListener(int action, GameActivity activity) {
        this.action = action;
        this.activity = activity;
    }
}
