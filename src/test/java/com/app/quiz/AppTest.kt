/*
 * Checks that the Application Robolectric starts brings up the ad SDK, and that
 * ActivityTaskManager reports the most recently resumed activity as the top one.
 */
package com.app.quiz

import android.app.Activity
import android.os.Looper.getMainLooper
import app.common.base.core.util.log.ChannelUtils
import com.app.manager.ActivityTaskManager
import com.mopub.common.MoPub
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
class AppTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun onCreateStartsTheAdSdkAndTracksTheTopActivity() {
        // SDK start-up finishes on the main looper, so the looper is idled before the flags are
        // read.
        shadowOf(getMainLooper()).idle()
        assertTrue(MoPub.isSdkInitialized())
        assertTrue(ChannelUtils.adSdkInitialized)
        assertFalse(ChannelUtils.adSdkInitializing)

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(second.get(), ActivityTaskManager.getInstance().topActivity)
        second.pause().stop().destroy()
        // Destroying the second activity and resuming the first makes the first the top one again.
        first.resume()
        assertEquals(first.get(), ActivityTaskManager.getInstance().topActivity)
    }
}
