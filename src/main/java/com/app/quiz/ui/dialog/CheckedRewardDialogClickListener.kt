package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class CheckedRewardDialogClickListener(
    private val index: Int,
    private val owner: CheckedRewardDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> owner.finish()
            // RESULT_OK tells the caller to play the next check-in video.
            1 -> {
                owner.setResult(Activity.RESULT_OK)
                owner.finish()
            }
        }
    }
}
