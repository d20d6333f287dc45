/*
 * Supplies an Android View through its one getter.
 */
package app.ads.mediation;

import android.view.View;

public interface ViewProvider
{
    View getView();
}
