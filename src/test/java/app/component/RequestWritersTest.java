/*
 * Tests two request writers. DeviceInfoPayload writes carrier and counts into a Bundle and network
 * state into a nested device/network bundle. AttestationTokenWriter puts a token under "rtb" in
 * mode 0, and under "attok" inside the "pii" JSON object in mode 1.
 */
package app.component;

import static org.junit.Assert.*;

import android.os.Bundle;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Bundle and JSONObject classes in place of the plain Android stubs.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestWritersTest {
  @Test
  public void deviceInfoWritesCarrierCountsAndNestedNetworkState() {
    Bundle b = new Bundle();
    // The arguments come back as carrier, cnt, gnt and pt, then active_network_metered and
    // active_network_state inside device/network.
    new DeviceInfoPayload("Jio", 3, 2, 1, true, 5).write(b);
    assertEquals("Jio", b.getString("carrier"));
    assertEquals(3, b.getInt("cnt"));
    assertEquals(2, b.getInt("gnt"));
    assertEquals(1, b.getInt("pt"));
    Bundle network = b.getBundle("device").getBundle("network");
    assertEquals(5, network.getInt("active_network_state"));
    assertTrue(network.getBoolean("active_network_metered"));
  }

  @Test
  public void deviceInfoOmitsEmptyCarrierAndCountMinusTwoAndKeepsNestedBundles() {
    Bundle network = new Bundle();
    network.putString("type", "wifi");
    Bundle device = new Bundle();
    device.putString("os", "android");
    device.putBundle("network", network);
    Bundle b = new Bundle();
    b.putBundle("device", device);
    // An empty carrier and a count of -2 leave those keys out. The existing device and network
    // bundles are kept, and the network state is added into them next to their own keys.
    new DeviceInfoPayload("", -2, 0, 0, false, 1).write(b);
    assertFalse(b.containsKey("carrier"));
    assertFalse(b.containsKey("cnt"));
    assertEquals("android", b.getBundle("device").getString("os"));
    Bundle kept = b.getBundle("device").getBundle("network");
    assertEquals("wifi", kept.getString("type"));
    assertEquals(1, kept.getInt("active_network_state"));
    assertFalse(kept.getBoolean("active_network_metered"));
  }

  @Test
  public void attestationTokenGoesToRtbInModeZeroAndToPiiOtherwise() throws Exception {
    Bundle b = new Bundle();
    new AttestationTokenWriter("tok", 0).write(b);
    assertEquals("tok", b.getString("rtb"));
    Bundle empty = new Bundle();
    new AttestationTokenWriter(null, 0).write(empty);
    // A null token still creates the "rtb" key.
    assertTrue(empty.containsKey("rtb"));

    JSONObject json = new JSONObject().put("pii", new JSONObject().put("id", "d"));
    // Mode 1 adds "attok" to the existing "pii" object and keeps its other keys, such as "id".
    new AttestationTokenWriter("tok", 1).write(json);
    assertEquals("tok", json.getJSONObject("pii").getString("attok"));
    assertEquals("d", json.getJSONObject("pii").getString("id"));

    JSONObject none = new JSONObject();
    new AttestationTokenWriter("", 1).write(none);
    JSONObject pii = none.optJSONObject("pii");
    // An empty token adds no "attok", and the check passes whether or not a "pii" object was
    // created.
    assertTrue(pii == null || !pii.has("attok"));
  }
}
