/*
 * Styles an activity as a centered dialog that returns one string extra. Each onStart sets the
 * window to the real screen width minus a 36dp margin on each side, with wrap-content height and a
 * dialog background, and makes a touch outside finish it. returnResult puts one key/value pair
 * into the result Intent, sets RESULT_OK and closes.
 */
package app.quiz.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import com.logos.quiz.world.guess.game.R
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("Registered")
open class ResultDialogActivity : AppCompatActivity() {

    fun returnResult(pair: Pair<String, String>?) {
        val data = Intent()
        data.putExtra(pair?.first, pair?.second)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onStart() {
        super.onStart()
        setFinishOnTouchOutside(true)

        val attrs = window?.attributes
        // Width is the screen width minus twice SizeUtils.dp2px(36f), one share per side.
        attrs?.width = getScreenWidth() - SizeUtils.dp2px(36f) * 2
        attrs?.gravity = Gravity.CENTER
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window.attributes = attrs
        window.setBackgroundDrawableResource(R.drawable.bg_dialog)

    }

    private fun getScreenWidth(): Int {
        val wm = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm == null) {
            return -1
        }

        val point = Point()
        // getRealSize counts the full display, including system bar areas, so point.x is the
        // physical width in pixels.
        wm.defaultDisplay.getRealSize(point)
        return point.x
    }
}
