/*
 * Checks that BaseActivity.startActivityForBackResult starts the screen for request 100 and
 * preloads an interstitial, and that when that request returns, the interstitial is shown and its
 * dismissal time stored.
 */
package app.quiz.ui.base

import android.app.Activity
import android.os.Looper.getMainLooper
import app.ads.AdManager
import com.app.quiz.TestStatics
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun aScreenReturningFromABackResultShowsTheInterstitial() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.startActivityForBackResult(Activity::class.java)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, started.requestCode)
        // Idling runs the preload so that the interstitial is ready before the result arrives.
        shadowOf(getMainLooper()).idle()
        val interstitial = AdManager.interstitial!!.moPubInterstitial!!
        assertTrue(interstitial.isReady)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        // Receiving the result shows the ad at once, which uses up the ready unit.
        assertFalse(interstitial.isReady)
        shadowOf(getMainLooper()).idle()
        // The dismissal runs on the looper and writes the same time key that AdManagerTest reads.
        assertTrue(SPUtils.getInstance().getLong("last_interstitial_ad_shown_time") > 0)
    }
}
