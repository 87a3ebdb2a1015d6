// Stand-in for Firebase's RemoteMessage (renamed p7.u_2): d() is its notification, whose a is the body.
package p7;

import android.os.Bundle;

public final class u_2 {
    public final Bundle data;

    public u_2(Bundle data) { this.data = data; }

    /** getNotification: null when the message carries no notification key; a its body, or null. */
    public a_2 d() {
        for (String k : data.keySet())
            if (k.startsWith("gcm.n.") || k.startsWith("gcm.notification."))
                return new a_2(data.getString("gcm.notification.body", data.getString("gcm.n.body")));
        return null;
    }

    public static final class a_2 {
        public final String a;

        a_2(String body) { a = body; }
    }
}
