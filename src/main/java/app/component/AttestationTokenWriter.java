/*
 * Writes an attestation token into an outgoing container whose type depends on mode: mode 0 treats
 * the container as an Android Bundle, and any other mode treats it as a JSONObject and writes
 * under its "pii" child.
 */
package app.component;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.AdLog;
import util.JsonUtils;

public final class AttestationTokenWriter implements BundleWriter {
    public final String token;

    public AttestationTokenWriter(String token, int mode) {
        this.mode = mode;
        this.token = token;
    }

    @Override
    public final void write(Object bundle) {
        switch (mode) {
            case 0:
                ((Bundle) bundle).putString("rtb", token);
                return;
            default:
                JSONObject json = (JSONObject) bundle;
                try {
                    JSONObject pii = JsonUtils.getChildObject(json, "pii");
                    // Only the JSON path skips a null or empty token; mode 0 stores the token as
                    // given.
                    if (!TextUtils.isEmpty(token))  {
                        pii.put("attok", token);
                    }
                } catch (JSONException e) {
                    AdLog.error("Failed putting attestation token.", e);
                }
        }
    }

    public final int mode;
}
