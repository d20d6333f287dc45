/*
 * Callback contract receiving a named event with its bundle; parameters default to non-null.
 */
package app.ads.internal;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface EventCallback {

    void onEvent(String eventName, Bundle eventData);
}
