/*
 * Tests RtbSignalFetcher.createRtbSignal. With the load flag set, it calls the adapter with the ad
 * unit, signals, first extras bundle, request string and a callback, and the future stays pending.
 * Otherwise it completes the future without the adapter. The final flag stores the adapter in the
 * cache by name.
 */
package app.component;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtbSignalFetcherTest {
  final List<Object[]> calls = new ArrayList<>();
  /**
   * The fake adapter records every argument but the first, in call order, so tests can check
   * exactly what was passed.
   */
  final RtbAdapter adapter = (w, unit, signals, extras, request, cb) -> calls.add(new Object[] {unit, signals, extras, request, cb});
  final RequestConfig request = new RequestConfig();

  RtbSignalFetcher fetcher(RtbAdapterSource source) {
    request.request = "request";
    // Runnable::run makes the executor run work on the calling thread, so results are in place as
    // soon as createRtbSignal returns.
    return new RtbSignalFetcher(Runnable::run, null, "unit-1", null, null, request, new RtbAdapterCache(source), source);
  }

  @Test
  public void loadNowCallsTheAdapterWithTheFirstExtras() throws Exception {
    Bundle signals = new Bundle();
    Bundle extras = new Bundle();
    ListenableFuture<JSONObject> future = fetcher(name -> adapter).createRtbSignal("Admob", List.of(extras, new Bundle()), signals, true, false);
    assertEquals(1, calls.size());
    Object[] c = calls.get(0);
    assertEquals("unit-1", c[0]);
    assertSame(signals, c[1]);
    assertSame(extras, c[2]);
    assertEquals("request", c[3]);
    // The future stays pending because the recorded callback is never invoked.
    assertFalse(future.isDone());
  }

  @Test
  public void otherwiseTheCallbackFiresOnceWithoutTheAdapter() throws Exception {
    ListenableFuture<JSONObject> future = fetcher(name -> adapter).createRtbSignal("Admob", Collections.emptyList(), new Bundle(), false, false);
    assertTrue(calls.isEmpty());
    assertTrue(future.isDone());
    assertNotNull(future.get());
  }

  @Test
  public void retryableStoresTheNewAdapterByNameAndUsesIt() {
    RtbSignalFetcher f = fetcher(name -> adapter);
    // With the last flag true, the adapter the source returns is stored under "Admob" and then
    // called once.
    f.createRtbSignal("Admob", List.of(new Bundle()), new Bundle(), true, true);
    assertSame(adapter, f.adapterCache.getAdapter("Admob"));
    assertEquals(1, calls.size());
  }

  @Test
  public void failedCreationStopsBeforeAnyCallback() {
    RtbSignalFetcher f = fetcher(name -> { throw new RemoteException("down"); });
    // A RemoteException thrown by the source surfaces from createRtbSignal as a
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> f.createRtbSignal("Admob", List.of(new Bundle()), new Bundle(), false, false));
  }
}
