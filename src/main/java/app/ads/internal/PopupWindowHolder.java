package app.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

// Holds a popup window and its context so the popup can be dismissed.
@TargetApi(19)
public final class PopupWindowHolder {
  public Context context;
  public PopupWindow popupWindow;

  public final void dismissPopup() {
    Context context = this.context;
    if (context != null && popupWindow != null) {
      if ((!(context instanceof Activity) || !((Activity) context).isDestroyed()) && popupWindow.isShowing()) {
        popupWindow.dismiss();
      }

      this.context = null;
      popupWindow = null;
    }
  }
}
