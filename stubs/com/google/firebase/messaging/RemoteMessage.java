// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage), not served here.
package com.google.firebase.messaging;

public class RemoteMessage {
}
