// Stand-in for the push-message service's message (com.google.firebase.messaging.RemoteMessage), not served here.
package com.google.firebase.messaging;

public class RemoteMessage {
}
