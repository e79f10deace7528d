package com.app.quiz.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.storage.prefs.core.PreferenceStore
import app.common.base.core.util.log.ChannelUtils

class FirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    override fun a(token: String?) {
        super.a(token)
        // A null token is ignored. Otherwise it is stored under "firebase_token".
        if (token != null) {
            PreferenceStore.getInstance().putString("firebase_token", token)
            ChannelUtils.logDebug("token: $token")
        }
    }

}
