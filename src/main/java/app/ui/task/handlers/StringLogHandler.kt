package app.ui.task.handlers

import app.ads.AdManager

/**
 * Forwards each message to AdManager.log unchanged.
 */
internal object StringLogHandler : (String) -> Unit {
    override fun invoke(message: String) {
        AdManager.log(message)
    }
}
