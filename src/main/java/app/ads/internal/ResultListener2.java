/*
 * Callback taking one ResultParcel; parameters are non-null by default here.
 */
package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ResultListener2 {
    void onResult(ResultParcel resultParcel);
}
