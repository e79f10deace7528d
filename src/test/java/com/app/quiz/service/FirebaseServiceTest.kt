/*
 * Checks that a new messaging token given to FirebaseService ends up in the default SPUtils store
 * under firebase_token.
 */
package com.app.quiz.service

import com.app.quiz.TestStatics
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun newTokenIsStored() {
        // The service is created through Robolectric, so it has a context before onNewToken runs.
        Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", SPUtils.getInstance().getString("firebase_token"))
    }
}
