/*
 * Checks AdManager under Robolectric: rewarded units give their reward once, after the video
 * closes, and then load again; the first callbacks set for a unit stand until cleared;
 * interstitials are held back within 20 seconds of the last dismissal; native ads render into
 * their view; a global flag turns every load into an empty unit. Ad events are posted to the main
 * looper, so each test drives them by idling or stepping it.
 */
package app.ads

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.TextView
import app.adsdk.settings.AdSettings
import com.app.quiz.TestStatics
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Preference key holding the wall-clock time, in milliseconds, of the last interstitial dismissal.
 */
private const val SHOWN_KEY = "last_interstitial_ad_shown_time"

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Before
    fun setUp() {
        TestStatics.reset()
        AdManager.registerRewardedListener()
    }

    @After
    fun tearDown() {
        // The flag is static, so it is restored here to keep it from carrying into later tests.
        AdSettings.Flags.disableAds = false
        TestStatics.reset()
    }

    @Test
    fun rewardFiresOnceOnlyAfterCloseAndUnitIsLoadedAgain() {
        val rewards = mutableListOf<String>()
        AdManager.setCallbacks("unit", rewardOnComplete = { rewards.add(it) })
        AdManager.loadRewardedVideo("unit")
        // Runs the posted load so that the unit reports a video.
        shadowOf(getMainLooper()).idle()
        assertTrue(AdManager.hasRewardedVideo("unit"))

        AdManager.showRewardedVideo("unit")
        // Showing uses up the loaded video at once, before any show event runs.
        assertFalse(AdManager.hasRewardedVideo("unit"))
        shadowOf(getMainLooper()).runOneTask() // started
        shadowOf(getMainLooper()).runOneTask() // completed
        // Completion alone grants nothing; the reward waits for the close event.
        assertEquals(emptyList<String>(), rewards)
        shadowOf(getMainLooper()).runOneTask() // closed
        assertEquals(listOf("unit"), rewards)
        // Draining the rest shows that the reward is not repeated and lets the unit load again.
        shadowOf(getMainLooper()).idle()
        assertEquals(1, rewards.size)
        assertTrue(AdManager.hasRewardedVideo("unit"))
    }

    @Test
    fun setCallbacksKeepsTheFirstSetUntilCleared() {
        val loads = mutableListOf<String>()
        AdManager.setCallbacks("unit", loadSuccess = { loads.add("first") })
        AdManager.setCallbacks("unit", loadSuccess = { loads.add("second") })
        AdManager.loadRewardedVideo("unit")
        shadowOf(getMainLooper()).idle()
        AdManager.clearCallbacks("unit")
        AdManager.setCallbacks("unit", loadSuccess = { loads.add("third") })
        AdManager.loadRewardedVideo("unit")
        shadowOf(getMainLooper()).idle()
        // The second set is ignored while the first stands; after clearing, the third set receives
        // the next load.
        assertEquals(listOf("first", "third"), loads)
    }

    @Test
    fun interstitialIsDroppedWithin20sOfTheLastDismissal() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.preloadInterstitial(activity)
        shadowOf(getMainLooper()).idle()
        AdManager.showCachedInterstitial()
        shadowOf(getMainLooper()).idle() // shown, dismissed (stamped), and a new unit preloaded
        assertTrue(SPUtils.getInstance().getLong(SHOWN_KEY) > 0)
        val next = AdManager.interstitial!!.moPubInterstitial!!
        assertTrue(next.isReady)

        AdManager.showCachedInterstitial()
        // Shown again at once, within 20 seconds of the stamp, the unit is left unused.
        assertTrue(next.isReady)
        SPUtils.getInstance().put(SHOWN_KEY, System.currentTimeMillis() - 21000) // dismissed 21 s ago
        AdManager.showCachedInterstitial()
        // With the stamp moved back past the 20-second gap, the show goes ahead and uses up the
        // unit.
        assertFalse(next.isReady)
    }

    @Test
    fun loadedNativeAdIsRenderedIntoItsView() {
        var loaded: app.adsdk.ads.NativeAdUnit? = null
        AdManager.create().loadNative("native") { loaded = it }
        shadowOf(getMainLooper()).idle()
        val title = loaded!!.adView!!.findViewById<TextView>(R.id.native_ad_titleId)
        // The title field of the rendered view holds the test ad's text.
        assertEquals("Test ad", title.text.toString())
    }

    @Test
    fun withAdsDisabledALoadReturnsAnEmptyUnitAndNoCallback() {
        AdSettings.Flags.disableAds = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var called = false
        val banner = AdManager.create().loadBanner("banner") { called = true }
        val native = AdManager.create().loadNative("native") { called = true }
        val interstitial = AdManager.create().loadInterstitial(activity, "inter", onLoaded = { called = true })
        shadowOf(getMainLooper()).idle()
        assertNull(banner.moPubView)
        assertNull(native.moPubNative)
        assertNull(interstitial.moPubInterstitial)
        // Each unit comes back without its underlying ad object, and no load callback runs even
        // after the looper drains.
        assertFalse(called)
    }
}
