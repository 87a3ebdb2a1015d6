// Stand-in for Firebase's FirebaseMessagingService: a Service that hands a started message to d() and a new token to e().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) e(intent.getStringExtra("token"));
        else if (intent != null && intent.getExtras() != null) d(new p7.u_2(intent.getExtras()));
        return START_NOT_STICKY;
    }

    /** onMessageReceived. */
    public void d(p7.u_2 message) {}

    /** onNewToken. */
    public void e(String token) {}
}
