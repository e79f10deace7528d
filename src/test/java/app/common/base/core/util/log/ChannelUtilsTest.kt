/*
 * Checks that ChannelUtils reports organic when nothing is stored, and after that returns whatever
 * setOrganic last stored.
 */
package app.common.base.core.util.log

import com.app.quiz.TestStatics
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelUtilsTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun organicOnANewInstallThenFollowsTheStoredFlag() {
        assertTrue(ChannelUtils.isOrganic())
        ChannelUtils.setOrganic(false)
        // Each read follows the last write, in both directions.
        assertFalse(ChannelUtils.isOrganic())
        ChannelUtils.setOrganic(true)
        assertTrue(ChannelUtils.isOrganic())
    }
}
