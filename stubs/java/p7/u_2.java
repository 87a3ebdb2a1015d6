// Stand-in for Firebase's RemoteMessage (renamed p7.u_2): d() is its notification, whose a is the body.
package p7;

import android.os.Bundle;

public final class u_2 {
    public final Bundle data;

    public u_2(Bundle data) { this.data = data; }

    /** getNotification: null when the message carries no notification body. */
    public a_2 d() {
        String body = data.getString("gcm.notification.body", data.getString("gcm.n.body"));
        return body == null ? null : new a_2(body);
    }

    public static final class a_2 {
        public final String a;

        a_2(String body) { a = body; }
    }
}
