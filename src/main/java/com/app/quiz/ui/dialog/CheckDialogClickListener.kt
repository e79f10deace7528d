package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class CheckDialogClickListener(
    private val index: Int,
    private val owner: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> (owner as CheckDialog).finish()
            // The result is set before finish so the caller receives RESULT_OK. Index 0 sets no
            // result here.
            1 -> {
                (owner as CheckDialog).setResult(Activity.RESULT_OK)
                (owner as CheckDialog).finish()
            }
        }
    }
}
