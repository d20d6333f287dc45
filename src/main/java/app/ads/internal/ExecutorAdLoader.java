/*
 * BaseAdLoader whose real work is in loadAd, which hands the stored action to the stored executor.
 * Every view, size, data and ad-choices getter returns null, priority is 0, and populateView and
 * destroy do nothing.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Ad loader that runs its action on an executor when loading.
 */
public final class ExecutorAdLoader extends BaseAdLoader {
    public final InterstitialAdInterface loader;
    public final Runnable action;
    public final Executor executor;

    /**
     * returnVector goes to BaseAdLoader, and the other three arguments are kept unchanged for this
     * class.
     */
    public ExecutorAdLoader(DependencyHolder returnVector, InterstitialAdInterface loader, Runnable action, Executor executor) {
        super(returnVector);
        this.loader = loader;
        this.action = action;
        this.executor = executor;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final ViewSize getTemplate() {
        return null;
    }

    @Override
    public final VideoController getAdData() {
        return null;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void loadAd() {
        // Each loadAd call wraps the action in a new AtomicReference and OnceRunnable, so repeated
        // loads never share that wrapper.
        OnceRunnable onceRunnable = new OnceRunnable(new AtomicReference<>(action));
        // The wrapped task carries this loader as well, and when it runs depends on the executor
        // supplied.
        executor.execute(new RemoteRunnableWrapper(this, onceRunnable));
    }

    @Override
    public final void populateView(ViewGroup viewGroup, AdListener2 adSize) {
    }

    @Override
    public final ViewSize getAdChoices() {
        return null;
    }

    @Override
    public final void destroy() {
    }
}
