package app.ads.internal;

import org.json.JSONObject;

public final class KeyEnvelope {
  public final Keyset keyset;
  public final JSONObject json;

  public KeyEnvelope(Keyset keyset, JSONObject json) {
    this.keyset = keyset;
    this.json = json;
  }
}
