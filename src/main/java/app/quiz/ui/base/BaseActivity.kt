package app.quiz.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import p.w.v

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    // Request code 100 marks activities whose return is reported to AdManager.
    fun startActivityForBackResult(clz: Class<out Activity>, extras: Bundle = Bundle.EMPTY) {
        // Request code 100 is what onActivityResult checks before notifying AdManager.
        v.a(extras, this, clz, 100)
        AdManager.register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only code 100 reaches AdManager.onResult; super runs for every code, keeping default
        // handling.
        if (requestCode == 100) {
            AdManager.onResult()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
