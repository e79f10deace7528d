package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class FacebookDialogClickListener(
    private val index: Int,
    private val dialog: FacebookDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.finish()

            1 -> {
                dialog.setResult(Activity.RESULT_OK)
                dialog.finish()
            }

            else -> throw NullPointerException()
        }
    }
}
