/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages get only the default handling, and
 * each non-null new token is saved under "firebase_token" and logged.
 */
package com.app.quiz.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.blankj.utilcode.util.SPUtils
import app.common.base.core.util.log.ChannelUtils

class FirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // A null token leaves any stored token unchanged.
        if (token != null) {
            SPUtils.getInstance().put("firebase_token", token)
            ChannelUtils.logDebug("token: $token")
        }
    }

}
