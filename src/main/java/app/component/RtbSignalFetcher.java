package app.component;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class RtbSignalFetcher implements ig1<qf1> {
    public final oy1 executor;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final ab1 signalConfig;
    public final Context context;
    public final yl1 requestConfig;
    public final ya1 adapterFactory;
    public final fz0 adapterSource;

    public RtbSignalFetcher(oy1 executor, ScheduledExecutorService scheduler,
                            String adUnitId, ab1 signalConfig, Context context,
                            yl1 requestConfig, ya1 adapterFactory, fz0 adapterSource) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.signalConfig = signalConfig;
        this.context = context;
        this.requestConfig = requestConfig;
        this.adapterFactory = adapterFactory;
        this.adapterSource = adapterSource;
    }

    @Override
    public final ListenableFuture<qf1> zza() {
        // The work of z2_2 runs on executor, not on the caller's thread.
        return Futures.submit(new z2_2(this, 4), this.executor);
    }

    /**
     * When loadNow is true, extrasList must hold at least one element, since only its first bundle
     * is passed on.
     */
    public final ListenableFuture<JSONObject> createRtbSignal(String adapterName, List<Bundle> extrasList,
                                              Bundle signals, boolean loadNow, boolean retryable) {
        SettableFuture<JSONObject> future = SettableFuture.create();

        i20 adapter;
        // On the retryable path a new adapter is created and stored under adapterName, then read
        // back by name. A RemoteException is only logged, and the read-back decides which adapter
        // is used.
        if (retryable) {
            ya1 adapterFactory = this.adapterFactory;
            Objects.requireNonNull(adapterFactory);
            try {
                i20 created = adapterFactory.b.b(adapterName);
                adapterFactory.a.put(adapterName, created);
            } catch (RemoteException e) {
                f4.h1_2.g("Couldn't create RTB adapter : ", e);
            }
            adapter = this.adapterFactory.a(adapterName);
        } else {
            // On this path a creation failure leaves adapter null.
            try {
                adapter = this.adapterSource.b(adapterName);
            } catch (RemoteException e) {
                f4.h1_2.g("Couldn't create RTB adapter : ", e);
                adapter = null;
            }
        }

        // A null adapter from either path stops here with a NullPointerException before a callback
        // is made.
        Objects.requireNonNull(adapter);
        db1 callback = new db1(adapterName, adapter, future);
        if (loadNow) {
            Context context = this.context;
            adapter.n0(new d5.b_2<>(context), adUnitId, signals, extrasList.get(0), this.requestConfig.e, callback);
        } else {
            // j is tested and set under the callback's own monitor, so h.set(i) runs at most once
            // for this callback.
            synchronized (callback) {
                if (!callback.j) {
                    callback.h.set(callback.i);
                    callback.j = true;
                }
            }
        }
        return future;
    }
}
