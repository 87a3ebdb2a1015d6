/*
 * Posts a notification with the given title and message that opens Home when tapped. run builds
 * the PendingIntent and the notification, creates the channel on O and later, then posts under id
 * 0, so each new post replaces the previous one. The channel id "attitude status" given to the
 * builder must match the channel created here, or O and later show nothing.
 */
package app.editor.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import attitude.status.hindi.attitudestatushindi.Home;
import attitude.status.hindi.attitudestatushindi.R;

public final class NotificationTask implements Runnable {

    public final NotificationHost owner;
    public final Context context;
    public final String title;
    public final String message;

    public NotificationTask(NotificationHost host, Context ctx, String titleText, String messageText) {
        owner = host;
        context = ctx;
        title = titleText;
        message = messageText;
    }

    @Override
    public final void run() {
        Intent notifyIntent = new Intent(context, Home.class);
        int sdk = Build.VERSION.SDK_INT;
        // From S onward a PendingIntent needs an explicit mutability flag, so MUTABLE is added
        // there; FLAG_CANCEL_CURRENT discards an earlier intent with request code 101 before
        // making the new one.
        int flags = (sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 101, notifyIntent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "attitude status");
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon));
        // Priority only affects devices before O; on O and later the channel's IMPORTANCE_DEFAULT
        // decides.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentIntent(pendingIntent);
        if (sdk >= Build.VERSION_CODES.N) {
            // Replaces the defaults set above, adding lights to sound.
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (sdk >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists does not reset its settings, so this runs
            // on every post.
            notificationManager.createNotificationChannel(new NotificationChannel("attitude status", "attitude status", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(0, builder.build());
    }
}
