package app.ads.internal;

import app.ads.util.Preconditions;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


public final class ExperimentIdsWriter implements BundleWriter {
  public List<String> experimentIds;

  public ExperimentIdsWriter(List<String> experimentIds) {
    this.experimentIds = experimentIds;
  }

  @Override
  public final void apply(Object bundle) {
    // The request components' Bundle signal set holds this writer too: the same key goes into the Bundle.
    if (bundle instanceof Bundle) {
      ((Bundle) bundle).putString("eid", TextUtils.join(",", experimentIds));
      return;
    }
    JSONObject json = (JSONObject) bundle;
    try {
      // IDs are joined with commas, so a and b give "a,b" under eid; a JSON error is logged and
      // the key is left out.
      json.put("eid", TextUtils.join(",", experimentIds));
    } catch (JSONException ex) {
      Preconditions.logWarning("Failed putting experiment ids.");
    }
  }
}
