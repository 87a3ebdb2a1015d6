// Stand-in for Firebase's RemoteMessage: its notification, when the message carries one.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) { this.data = data; }

    /** Null when the message carries no notification key. */
    public Notification getNotification() {
        for (String k : data.keySet())
            if (k.startsWith("gcm.n.") || k.startsWith("gcm.notification."))
                return new Notification(data.getString("gcm.notification.body", data.getString("gcm.n.body")));
        return null;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) { this.body = body; }

        /** The body, or null. */
        public String getBody() { return body; }
    }
}
