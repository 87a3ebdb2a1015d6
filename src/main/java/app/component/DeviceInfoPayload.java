/*
 * Captures six carrier and network values at construction. On write(), it adds them to a
 * caller-supplied Bundle and nests the two active-network values under device, then network.
 */
package app.component;

import android.os.Bundle;
import android.text.TextUtils;

/** Writes carrier and network state values into a request bundle. */
public final class DeviceInfoPayload implements BundleWriter{
  public final String carrierName;
  public final int networkCount;
  public final int generationType;
  public final int phoneType;
  public final boolean meteredNetwork;
  public final int activeNetworkState;


  @Override
  public final void write(Object config) {
    // write requires a Bundle; any other type fails with ClassCastException.
    Bundle bundle = (Bundle) config;
    // Populate bundle.
    if (!TextUtils.isEmpty(carrierName)) {
      bundle.putString("carrier", carrierName);
    }
    BundleHelper.putOptionalInt(bundle, "cnt", networkCount, networkCount != -2);
    bundle.putInt("gnt", generationType);
    bundle.putInt("pt", phoneType);
    // An existing device bundle is reused, so keys already in it survive; putBundle then stores
    // the same instance back.
    Bundle deviceInfoBundle = bundle.getBundle("device");
    if (deviceInfoBundle == null) {
      deviceInfoBundle = new Bundle();
    }
    bundle.putBundle("device", deviceInfoBundle);
    // The nested network bundle is reused in the same way before the two network values are
    // written.
    Bundle networkInfoBundle = deviceInfoBundle.getBundle("network");
    if (networkInfoBundle == null) {
      networkInfoBundle = new Bundle();
    }
    deviceInfoBundle.putBundle("network", networkInfoBundle);
    networkInfoBundle.putInt("active_network_state", activeNetworkState);
    networkInfoBundle.putBoolean("active_network_metered", meteredNetwork);
  }

  public DeviceInfoPayload(
      String carrierName, int networkCount, int generationType, int phoneType, boolean meteredNetwork, int activeNetworkState) {
    this.carrierName = carrierName;
    this.networkCount = networkCount;
    this.generationType = generationType;
    this.phoneType = phoneType;
    this.meteredNetwork = meteredNetwork;
    this.activeNetworkState = activeNetworkState;
  }
}
