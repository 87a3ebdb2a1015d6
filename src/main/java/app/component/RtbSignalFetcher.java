/*
 * Gathers RTB signals: fetchSignal runs a SignalTask on executor, and createRtbSignal obtains an
 * RtbAdapter by name and returns a SettableFuture for its JSON. The adapter comes either through
 * adapterCache or straight from adapterSource. With loadNow, the adapter's collectSignals receives
 * an RtbSignalCallback holding that future; otherwise the future is completed at once from the new
 * callback's signalJson, without calling collectSignals.
 */
package app.component;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import util.AdLog;

import org.json.JSONObject;

public final class RtbSignalFetcher implements SignalFetcher<qf1> {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final ab1 signalConfig;
    public final Context context;
    public final RequestConfig requestConfig;
    public final RtbAdapterCache adapterCache;
    public final RtbAdapterSource adapterSource;

    public RtbSignalFetcher(Executor executor, ScheduledExecutorService scheduler,
                            String adUnitId, ab1 signalConfig, Context context,
                            RequestConfig requestConfig, RtbAdapterCache adapterCache,
                            RtbAdapterSource adapterSource) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.signalConfig = signalConfig;
        this.context = context;
        this.requestConfig = requestConfig;
        this.adapterCache = adapterCache;
        this.adapterSource = adapterSource;
    }

    @Override
    public final ListenableFuture<qf1> fetchSignal() {
        // The work of SignalTask runs on executor, not on the caller's thread.
        return Futures.submit(new SignalTask(this, 4), this.executor);
    }

    public final ListenableFuture<JSONObject> createRtbSignal(String adapterName, List<Bundle> extrasList,
                                                           Bundle signals, boolean loadNow, boolean retryable) {
        SettableFuture<JSONObject> future = SettableFuture.create();

        RtbAdapter adapter;
        // The retryable path creates a fresh adapter and stores it in adapterCache.adapters under
        // adapterName. On RemoteException the store is skipped, and getAdapter reads whatever the
        // cache already held.
        if (retryable) {
            Objects.requireNonNull(adapterCache);
            try {
                RtbAdapter created = adapterCache.adapterSource.createAdapter(adapterName);
                adapterCache.adapters.put(adapterName, created);
            } catch (RemoteException e) {
                AdLog.error("Couldn't create RTB adapter : ", e);
            }
            adapter = this.adapterCache.getAdapter(adapterName);
        } else {
            try {
                adapter = this.adapterSource.createAdapter(adapterName);
            } catch (RemoteException e) {
                AdLog.error("Couldn't create RTB adapter : ", e);
                adapter = null;
            }
        }

        // A null adapter, such as one left by a RemoteException on the direct path, makes this
        // throw NullPointerException, so the caller gets an exception rather than a returned
        // future.
        Objects.requireNonNull(adapter);
        RtbSignalCallback callback = new RtbSignalCallback(adapterName, adapter, future);
        if (loadNow) {
            // Only the first Bundle of extrasList is passed, so the list must be non-empty or
            // get(0) throws. On this path the method does not complete the future itself; that is
            // left to the callback holding it.
            adapter.collectSignals(new ObjectWrapper<>(this.context), adUnitId, signals, extrasList.get(0), this.requestConfig.request, callback);
        } else {
            // completed is tested and set under the callback's own monitor, so
            // future.set(signalJson) runs at most once for this callback.
            synchronized (callback) {
                if (!callback.completed) {
                    callback.future.set(callback.signalJson);
                    callback.completed = true;
                }
            }
        }
        return future;
    }
}
