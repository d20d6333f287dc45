/*
 * Extends Api18Compat. Views are asked directly whether they are attached to a window, and new
 * layout params fill the parent.
 */
package ads.internal.settings;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class Api19Compat extends Api18Compat {
   @Override
   public final boolean isViewAttached(View view) {
      return view.isAttachedToWindow();
   }

   @Override
   public final ViewGroup.LayoutParams createLayoutParams() {
      // -1 is MATCH_PARENT, used here for both width and height.
      return new ViewGroup.LayoutParams(-1, -1);
   }
}
