package app.level.ui

import androidx.lifecycle.Observer
import app.progress.Level
import com.app.quiz.ui.level.LevelActivity

class LevelsLoadedListener<T>(
     private val activity: LevelActivity ) : Observer<T> {
    override fun onChanged(t: T) {
        val levels = t as List<Boolean>
        val levelsList = mutableListOf<Level>()
        var completedCount = 0
        // every level groups 30 questions; count the solved ones of each
        for (levelId in 0 until levels.size / 30) {
            val solvedCount = (0 until 30).count { levels[levelId * 30 + it] }
            completedCount += solvedCount
            levelsList.add(Level(levelId, solvedCount))
        }
        // completedCount is set before the refresh because binding reads it to decide locks.
        activity.levelAdapter.levels = levelsList
        activity.levelAdapter.completedCount = completedCount
        activity.levelAdapter.notifyDataSetChanged()
    }
}
