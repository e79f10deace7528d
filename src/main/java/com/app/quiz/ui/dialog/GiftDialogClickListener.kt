/*
 * Index-keyed click listener for GiftDialog in which both valid indices lead to the same finish,
 * so the two buttons behave alike.
 */
package com.app.quiz.ui.dialog

import android.view.View

class GiftDialogClickListener(
    private val index: Int,
    private val dialog: GiftDialog
) : View.OnClickListener {
    /**
     * Index 0 (close) and 1 (OK) both finish without a result. Anything else throws.
     */
    override fun onClick(v: View) {
        when (index) {
            0, 1 -> dialog.finish()
            else -> throw NullPointerException()
        }
    }
}
