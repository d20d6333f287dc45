/*
 * Pairs key template information with a JSON object; both references are fixed at construction.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class KeyEnvelope {
  public final KeyTemplateInfo keyset;
  public final JSONObject json;

  public KeyEnvelope(KeyTemplateInfo keyset, JSONObject json) {
    this.keyset = keyset;
    this.json = json;
  }
}
