package app.ui.task.handlers

import app.ads.AdManager

/**
 * Takes the unit id of a failed load and hands it to AdManager.loadRewardedVideo, which loads the
 * unit again.
 */
internal object StringLogHandler : (String) -> Unit {
    override fun invoke(message: String) {
        AdManager.loadRewardedVideo(message)
    }
}
