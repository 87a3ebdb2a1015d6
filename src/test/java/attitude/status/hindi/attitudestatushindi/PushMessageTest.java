/*
 * Robolectric test of the push handler. receive creates the messaging service and wraps key/value
 * pairs in a RemoteMessage. It then advances the main looper by the given time and checks that
 * exactly one more "received" toast appeared. The first test shows the notification is posted only
 * once a full second has passed, then checks its content and the activity it opens. The second
 * shows that messages without a notification body post nothing.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Creates the service as the host would, hands it a message with these extras and runs the main looper for ms. */
    static NotificationManager receive(String[] keysAndValues, long ms) {
        FirebaseMessagingclass service = Robolectric.buildService(FirebaseMessagingclass.class).create().get();
        Bundle extras = new Bundle();
        // Entries are read in key, value pairs, so an odd-length array throws on its last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Toast counts add up across calls in one test, and the second test calls receive twice,
        // so the check is relative to this snapshot.
        int toasts = ShadowToast.shownToastCount();
        service.onMessageReceived(new RemoteMessage(extras));
        // idleFor moves Robolectric's clock forward and runs every task that falls due within ms,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("received", ShadowToast.getTextOfLatestToast());
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aMessageWithABodyShowsTheToastThenAfterOneSecondANotificationThatOpensHome() {
        // After 999 ms nothing is posted, and one more millisecond posts it, which pins the delay
        // at exactly 1000 ms.
        NotificationManager manager = receive(new String[]{"gcm.notification.body", "Naya status aaya"}, 999);
        assertEquals(0, shadowOf(manager).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, shadowOf(manager).size());

        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("Attitude status 2020", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Naya status aaya", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("attitude status", n.getChannelId());
        assertNotNull(manager.getNotificationChannel("attitude status"));
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());
        assertNotNull(n.getLargeIcon());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Notification.PRIORITY_MAX, n.priority);
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS, n.defaults);
        // getSavedIntent returns the intent wrapped inside the PendingIntent, so its component
        // shows where a tap leads.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(shadowOf(n.contentIntent).isActivity());
        assertEquals(Home.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutNotificationOrWithoutBodyShowsTheToastOnly() {
        // Five seconds is well past the one-second delay, so an empty manager means no
        // notification was ever scheduled.
        assertEquals(0, shadowOf(receive(new String[]{"from", "server"}, 5000)).size());
        assertEquals(0, shadowOf(receive(new String[]{"gcm.notification.title", "Only a title"}, 5000)).size());
    }
}
