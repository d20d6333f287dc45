package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

/** The app permissions signal (BundleFutureProvider): the permissions the app holds. */
public final class ListWrapper implements BundleWriter<Bundle> {
    public final ArrayList<String> permissions;

    public ListWrapper(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void apply(Bundle bundle) {
        bundle.putStringArrayList("android_permissions", this.permissions);
    }
}
