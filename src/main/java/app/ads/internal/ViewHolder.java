/*
 * Keeps a view together with its web view host, video controller holder and size.
 */
package app.ads.internal;

import android.view.View;

import java.util.Set;

public class ViewHolder {

  public final View view;
  public final WebViewHost session;
  public final VideoControllerHolder viewability;
  public final ViewSize sizeInfo;

  public ViewHolder(View view, WebViewHost session, VideoControllerHolder viewability, ViewSize sizeInfo) {
    this.view = view;
    this.session = session;
    this.viewability = viewability;
    this.sizeInfo = sizeInfo;
  }

  /**
   * The snapshot wraps the given listener set in a new ListenerDispatch and uses none of the held
   * fields.
   */
  public ListenerDispatch buildSnapshot(Set<SetElement<AdEventListener>> stats) {
    return new ListenerDispatch(stats);
  }
}
