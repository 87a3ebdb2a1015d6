package attitude.status.hindi.attitudestatushindi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.editor.ui.NotificationHost;
import app.editor.ui.NotificationTask;


/**
 * Handles incoming Firebase Cloud Messaging (FCM) messages for the Attitude Status Hindi app.
 * This service extends the Firebase messaging service to handle notifications and display them
 * using a custom notification system.
 */
public class FirebaseMessagingclass extends FirebaseMessagingService {

    /**
     * Called when a new message is received from Firebase Cloud Messaging.
     * This method processes the remote message, displays a toast, and creates
     * a notification using the custom notification system.
     *
     * @param remoteMessage The Firebase RemoteMessage containing the notification data
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Display a toast message to indicate a notification was received
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Toast needs a thread with a Looper, so it is posted to the main looper rather
                // than shown on whatever thread delivers the message. The application context is
                // used because a service has no window of its own.
                Toast.makeText(getApplicationContext(), "received", Toast.LENGTH_LONG).show();
            }
        });

        // Only messages that carry a notification body are shown
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
            // Extract the notification body from the message
            String body = remoteMessage.getNotification().getBody();

            // Create and display the notification
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Create a notification host instance
                    NotificationHost notificationHost = new NotificationHost();
                    Context context = getApplicationContext();

                    // This runnable already runs on the main thread, so the no-argument Handler
                    // below binds to the main looper, and the task runs there 1000 ms after being
                    // posted. Any exception is dropped without a log, which leaves no notification
                    // and no trace.
                    try {
                        int delay = 1000; // Delay in milliseconds before showing the notification

                        // Post a delayed task to create and display the notification
                        new Handler().postDelayed(new NotificationTask(notificationHost, context, "Attitude status 2020", body), delay);
                    } catch (Exception e) {
                        // Ignore any exceptions that might occur when creating the notification
                    }
                }
            });
        }
    }

    /**
     * This method is called when the FCM registration token is refreshed.
     * No token refresh handling is implemented in this class.
     *
     * @param token The new FCM registration token
     */
    @Override
    public void onNewToken(String token) {
    }
}
