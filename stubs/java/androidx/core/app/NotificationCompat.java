// Stand-in for AndroidX NotificationCompat.Builder: builds a framework Notification on the given channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static class Builder {
        private final Context context;
        private final String channel;
        private CharSequence title, text;
        private boolean autoCancel;
        private int icon;
        private Bitmap largeIcon;
        private PendingIntent intent;
        private int priority, defaults;

        public Builder(Context context, String channelId) {
            this.context = context;
            channel = channelId;
        }

        public Builder setContentTitle(CharSequence t) { title = t; return this; }

        public Builder setContentText(CharSequence t) { text = t; return this; }

        public Builder setAutoCancel(boolean b) { autoCancel = b; return this; }

        public Builder setSmallIcon(int res) { icon = res; return this; }

        public Builder setLargeIcon(Bitmap b) { largeIcon = b; return this; }

        public Builder setContentIntent(PendingIntent p) { intent = p; return this; }

        public Builder setPriority(int p) { priority = p; return this; }

        public Builder setDefaults(int d) { defaults = d; return this; }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // Unlike AndroidX, which adapts to the API level, this stub always calls the
            // channel-id Notification.Builder constructor, which exists only from API 26.
            return new Notification.Builder(context, channel).setContentTitle(title).setContentText(text)
                    .setAutoCancel(autoCancel).setSmallIcon(icon).setLargeIcon(largeIcon).setContentIntent(intent)
                    .setPriority(priority).setDefaults(defaults).build();
        }
    }
}
