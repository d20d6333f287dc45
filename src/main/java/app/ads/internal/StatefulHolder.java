package app.ads.internal;

import android.annotation.TargetApi;

@TargetApi(16)
public interface StatefulHolder<T extends StateValue> {
    T getValue();

    int getState();

    StateInfo getInfo();
}
