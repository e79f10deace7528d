package app.quiz.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import com.blankj.utilcode.util.ActivityUtils

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    // Request code 100 marks activities whose return is reported to AdManager.
    fun startActivityForBackResult(clz: Class<out Activity>, extras: Bundle = Bundle.EMPTY) {
        // Request code 100 is what onActivityResult checks before notifying AdManager.
        ActivityUtils.startActivityForResult(extras, this, clz, 100)
        AdManager.preloadInterstitial(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only code 100 reaches AdManager.showCachedInterstitial; super runs for every code, keeping default
        // handling.
        if (requestCode == 100) {
            AdManager.showCachedInterstitial()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
