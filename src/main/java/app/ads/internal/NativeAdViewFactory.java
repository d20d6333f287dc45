package app.ads.internal;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The view-hierarchy signal source (ViewItemFactory): get() builds a ViewHierarchySignal for the
 * request's ad size on the executor, with no parents (the signal leaves "parents" out when the
 * list is empty).
 */
public final class NativeAdViewFactory implements AsyncSupplier<ViewHierarchySignal> {
    public final ListeningExecutorService executor;
    public final Context context;
    public final AdSession2 session;

    public NativeAdViewFactory(ListeningExecutorService executor, Context context, AdSession2 session, ViewGroup container) {
        this.executor = executor;
        this.context = context;
        this.session = session;
    }

    @Override
    public final ListenableFuture<ViewHierarchySignal> get() {
        return executor.submitCallable(() -> new ViewHierarchySignal(context, session.adSize, new ArrayList<Parcelable>()));
    }
}
