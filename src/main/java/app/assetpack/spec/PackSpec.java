package app.assetpack.spec;

import android.content.Context;

/**
 * The app the packs belong to, as the pack manager sees it.
 */
public final class PackSpec {
  public final Context context;

  public PackSpec(Context context) {
    this.context = context;
  }
}
