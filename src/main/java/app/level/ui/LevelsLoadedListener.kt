/*
 * Turns a flat list of per-question solved flags into Level entries of 30 questions each. It sums
 * all solved flags into completedCount and pushes both into the level screen's adapter.
 */
package app.level.ui

import androidx.lifecycle.Observer
import app.progress.Level
import com.app.quiz.ui.level.LevelActivity

class LevelsLoadedListener(
     private val activity: LevelActivity ) : Observer<List<Boolean>> {
    override fun onChanged(solvedFlags: List<Boolean>) {
        val levels = mutableListOf<Level>()
        var completedCount = 0
        // every level groups 30 questions; count the solved ones of each
        for (levelId in 0 until solvedFlags.size / 30) {
            val solvedCount = (0 until 30).count { solvedFlags[levelId * 30 + it] }
            completedCount += solvedCount
            levels.add(Level(levelId, solvedCount))
        }
        activity.levelAdapter.levels = levels
        activity.levelAdapter.completedCount = completedCount
        // Required because assigning the adapter's fields does not redraw the list.
        activity.levelAdapter.notifyDataSetChanged()
    }
}
