/*
 * Forwards a navigation URL either to the attached ad view controller as an event or, when there
 * is no controller, to each configured URL template launched through AppSettings. isEnabled gates
 * all of this: a controller whose web view is enabled passes, and otherwise the config flag
 * decides. shouldSkip also reports true once handled is set.
 */
package ads.signals;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.internal.AppSettings;
import app.ads.internal.AdViewController;
import app.ads.internal.StringListParcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NavigationHandler {

  public final Context context;
  public AdViewController listener;
  public boolean handled;
  public StringListParcelable config;

  public final void navigate(String url) {
    if (!this.isEnabled()) {
      return;
    } else if (url == null) {
      // A null URL becomes empty so the event and the encoding below always get a string.
      url = "";
    }
    AdViewController controller = this.listener;
    if (controller != null) {
      // Whenever a controller is attached, it takes the URL and the configured templates are
      // ignored.
      controller.emitEvent(url, null, 3);
    } else {
      StringListParcelable parcelable = this.config;
      if (!parcelable.enabled) {
        return;
      }
      List<String> items = parcelable.items;
      if (items == null) {
        return;
      }
      // Substitute the target URL into each configured URL template.
      for (String item : items) {
        if (!TextUtils.isEmpty(item)) {
          // The URL is percent-encoded before substitution, so a/b?c becomes a%2Fb%3Fc and fits
          // inside a query value of the template.
          item = item.replace("{NAVIGATION_URL}", Uri.encode(url));
          AppSettings adSettings = SignalsModule.instance.preferences;
          AppSettings.launch(this.context, "", item);
        }
      }
    }
  }

  public NavigationHandler(Context context, AdViewController listener) {
    this.context = context;
    this.listener = listener;
    this.config = new StringListParcelable();
  }

  public final boolean shouldSkip() {
    return !isEnabled() || this.handled;
  }

  public final boolean isEnabled() {
    AdViewController listener = this.listener;
    if (listener != null && listener.getWebView().enabled) {
      return true;
    }
    return this.config.enabled;
  }
}
