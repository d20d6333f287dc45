/*
 * Wraps a content view in a FrameLayout so a full-size status view can be laid over it.
 * wrapInLoadingLayout swaps that container into the original view's place and returns a
 * LoadingContainer. The container's showStatus then creates or reuses a LoadingStatusView for the
 * requested code, puts it on top of the content and remembers it. The manager is a lazily created
 * singleton whose only other state is the listener handed to each container.
 */
package app.ui.loading;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoadingOverlayManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public volatile static LoadingOverlayManager instance;

    public static LoadingOverlayManager getInstance(){
        if (instance==null) {
            synchronized (LoadingOverlayManager.class) {
                if (instance==null) {
                    instance = new LoadingOverlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passed to every new container. showStatus does nothing while a container's listener is null.
     */
    public LoadingListener listener = new DefaultLoadingListener();

    public static class LoadingContainer {
        public ViewGroup container;
        public LoadingListener listener;
        public Context context;
        /**
         * Starts at 0, which LoadingStatusView has no case for. Codes 1 to 4 there mean loading,
         * loaded, network error and no data.
         */
        public int status;
        public View currentView;
        /**
         * A missing entry falls back to currentView, so once a status view exists, every entry
         * ends up pointing to that one instance.
         */
        public SparseArray<View> viewsByStatus = new SparseArray<View>(4);
        /**
         * Read only when a new status view is built, so assigning it after the first showStatus
         * does not reach the existing view.
         */
        public Runnable retryAction;

        public LoadingContainer(LoadingListener listener, Context context, ViewGroup container){
            this.listener = listener;
            this.context = context;
            this.container = container;
        }

        public void showStatus(int status){
            // A repeat of the current code is ignored. The code is stored before the view work, so
            // if that work throws, a later call with the same code is still ignored.
            if (this.status==status) {
                return;
            }

            // With a missing dependency the call returns without recording the status, so it can
            // be retried later.
            if (listener==null || context==null || container==null) {
                return;
            }
            this.status = status;
            try {
                View view = viewsByStatus.get(status);
                if (view==null) {
                    view = currentView;
                }
                // reuse the view only if it is a status view
                if (!(view instanceof LoadingStatusView)) {
                    view = null;
                }

                LoadingStatusView loadingStatusView = (LoadingStatusView) view;
                if (loadingStatusView==null) {
                    loadingStatusView = new LoadingStatusView(context, retryAction);
                }

                loadingStatusView.setStatus(status);
                loadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(null));

                // The view is attached when it is new or has been taken out of the container. The
                // old current view is removed first, so only one overlay sits in the container at
                // a time.
                if (loadingStatusView!=currentView || container.indexOfChild(loadingStatusView)<0) {
                    if (currentView!=null) {
                        container.removeView(currentView);
                    }

                    // The highest possible elevation keeps the overlay drawn above siblings that
                    // have their own elevation.
                    loadingStatusView.setElevation(Float.MAX_VALUE);
                    container.addView(loadingStatusView);

                    // addView without params gives default FrameLayout params, which are widened
                    // here so the overlay covers the whole container.
                    ViewGroup.LayoutParams lp = loadingStatusView.getLayoutParams();
                    if (lp!=null) {
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else if (container.indexOfChild(loadingStatusView)!=container.getChildCount()-1) {
                    loadingStatusView.bringToFront();
                }

                currentView = loadingStatusView;
                viewsByStatus.put(status, loadingStatusView);
            }catch (Exception e) {

            }
        }
    }

    public interface LoadingListener {
    }


    /**
     * The container takes the original view's layout params and its index in the parent, and the
     * original is re-added inside it, filling it. If the original had no parent, the FrameLayout
     * stays detached and can only be reached through the returned object's container field.
     */
    public LoadingContainer wrapInLoadingLayout(View originalView) {
        FrameLayout containerView = new FrameLayout(originalView.getContext());

        ViewGroup.LayoutParams lp = originalView.getLayoutParams();
        if (lp!=null) {
            containerView.setLayoutParams(lp);
        }
        // put the container where the original view was
        if (originalView.getParent()!=null) {
            ViewGroup parentView = (ViewGroup) originalView.getParent();
            int index = parentView.indexOfChild(originalView);
            parentView.removeView(originalView);
            parentView.addView(containerView, index);
        }
        containerView.addView(originalView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return new LoadingContainer(listener, originalView.getContext(), containerView);
    }
}
