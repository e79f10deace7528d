/*
 * Opens DetailActivity for the clicked row, passing the adapter position under the key "position"
 * through LevelActivity's startActivityForBackResult.
 */
package app.level.ui

import androidx.core.os.bundleOf
import com.app.quiz.ui.detail.DetailActivity
import com.app.quiz.ui.level.LevelActivity

class LevelItemClickHandler(
     private val activity: LevelActivity ) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.startActivityForBackResult(DetailActivity::class.java, bundleOf("position" to position))
    }
}
