/*
 * Handles taps on the answer slots and the clear and delete buttons of the game screen by moving
 * letters back into the option list. GameActivity's letter slots list holds (answer slot, option
 * index) pairs in the order the letters were placed. giveBack undoes one pair, and onClick then
 * hands the activity's letters to the adapter so the options redraw.
 */
package unnamed;

import android.widget.TextView;

import com.app.quiz.ui.game.GameActivity;
import com.app.quiz.ui.widget.WrapLinearLayout;

import java.util.List;

import app.quiz.ui.game.listeners.OptionAdapter;
import app.ui.ids.ViewIds;
import kotlin.Pair;

/**
 * Gives placed letters back to the options: 0 the tapped answer slot (its tag is the slot index),
 * 1 clear (every placed letter), 2 delete (the last placed letter). Letters a hint placed stay.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final GameActivity activity;
    public final OptionAdapter adapter;

    @Override
    public final void onClick(android.view.View view) {
        List<Pair<Integer, Integer>> slots = this.activity.getLetterSlots();
        switch (this.action) {
            case 0:
                int slot = (Integer) view.getTag();
                // Finds the pair whose answer slot is the tapped one; an empty slot has no pair,
                // so tapping it changes nothing.
                for (int i = 0; i < slots.size(); i++) {
                    if (slots.get(i).getFirst() == slot) {
                        giveBack(this.activity, i);
                        break;
                    }
                }
                break;
            case 1:
                // Walks from the end because each removal shifts only the pairs after it, so the
                // indexes still to visit stay valid.
                for (int i = slots.size() - 1; i >= 0; i--) {
                    giveBack(this.activity, i);
                }
                break;
            case 2:
                for (int i = slots.size() - 1; i >= 0; i--) {
                    // Stops at the newest pair that can be given back; hint-filled pairs after it
                    // are passed over, not removed.
                    if (giveBack(this.activity, i)) {
                        break;
                    }
                }
                break;
            default:
                throw null;
        }
        this.adapter.setOptions(this.activity.getLetters());
    }

    /**
     * Puts the letter of the i-th placed pair (slot, option) back into its option and empties the
     * slot; a slot that a hint filled is kept. Returns whether a letter was given back.
     */
    private static boolean giveBack(GameActivity gameActivity, int i) {
        Pair<Integer, Integer> pair = gameActivity.getLetterSlots().get(i);
        if (gameActivity.getSelectedIndexes().contains(pair.getFirst())) {
            return false;
        }
        TextView slotView = (TextView) ((WrapLinearLayout) gameActivity.findViewById(ViewIds.answerWll)).getChildAt(pair.getFirst());
        // The slot's text is read before it is cleared; for the pair (2, 5) the letter in answer
        // slot 2 goes back to option 5 and slot 2 empties.
        gameActivity.getLetters().set(pair.getSecond(), slotView.getText().toString());
        slotView.setText("");
        gameActivity.getLetterSlots().remove(i);
        return true;
    }

    public ActionClickListener(int action, GameActivity activity, OptionAdapter adapter) {
        this.action = action;
        this.activity = activity;
        this.adapter = adapter;
    }
}
