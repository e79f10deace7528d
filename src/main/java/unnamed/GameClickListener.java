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
    public final Object activity;

    @Override
    public final void onClick(android.view.View view) {
        GameActivity gameActivity = (GameActivity) this.activity;
        switch (this.action) {
            case 0:
                gameActivity.finish();
                break;
            case 1:
                // Request 100: the coins are drawn anew on return.
                gameActivity.startActivityForBackResult(TaskActivity.class, Bundle.EMPTY);
                break;
            case 2:
                gameActivity.setLevelIndex(gameActivity.getLevelIndex() - 1);
                gameActivity.loadQuiz(gameActivity.getLevelIndex());
                break;
            case 3:
                gameActivity.setLevelIndex(gameActivity.getLevelIndex() + 1);
                gameActivity.loadQuiz(gameActivity.getLevelIndex());
                gameActivity.maybeShowInterstitial();
                break;
            case 4:
            case 5:
                gameActivity.startActivityForBackResult(CashActivity.class, Bundle.EMPTY);
                break;
            default:
                throw null;
        }
    }

    public GameClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
