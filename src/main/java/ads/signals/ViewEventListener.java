/*
 * Callbacks for start, stop and a view being attached.
 */
package ads.signals;

import android.view.View;

public interface ViewEventListener {

  void onStart();

  void onStop();

  void onViewAttached(View view);
}
