/*
 * Builds text/plain share intents whose text carries a store link to this app, either aimed at one
 * package or wrapped in a chooser; isInstalled tells whether an aimed intent can be delivered.
 */
package quiz.game.app.util

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.logos.quiz.world.guess.game.R

/**
 * Text share intents that point friends at the app's store page.
 */
object ShareHelper {

    /**
     * A text share for the app of [packageName]; without a package, a chooser over every app that
     * takes a text share.
     */
    fun targetFor(packageName: String?): Intent {
        val app = Utils.getApp()
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, app.getString(R.string.cash_share_text,
                "https://play.google.com/store/apps/details?id=" + app.packageName))
        // The null title leaves the chooser with its default heading.
        return if (packageName == null) Intent.createChooser(send, null) else send.setPackage(packageName)
    }

    /**
     * resolveActivity gives null when no installed activity of that package accepts a text share,
     * so false means the aimed intent cannot be started.
     */
    fun isInstalled(intent: Intent): Boolean =
        intent.resolveActivity(Utils.getApp().packageManager) != null
}
