/*
 * Base fragment for a refreshable list page that leaves the handling of data to subclasses through
 * processData, refreshData and loadMore. initView wraps the bound refresh layout in a loading
 * container, builds the loading popup, and routes pull-to-refresh to refreshData and load-more to
 * loadMore. Results come back through onData, which hands them to processData and sets dataLoaded,
 * or through onStatus, which schedules the failed status. Both stop the refresh indicator named by
 * their flag. loadPageData starts a NavigationLoader whose callback is a RefreshLoadCallback.
 */
package com.easy.music.seaplayer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;
import app.music.ui.page.BaseMainFragment;
import app.music.ui.page.RefreshLoadCallback;
import app.music.ui.page.RefreshLoadingSuccessRunnable;
import app.music.ui.page.RefreshTask;
import app.callbacks.StatusCallback;
import app.ui.loading.LoadingOverlayManager;
import app.explore.feed.NavigationLoader;
import app.config4.MediaItem;
import viewer.popup.ViewerDefaults;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.NavigationContext;

import androidx.recyclerview.widget.SimpleItemAnimator;


import app.progress.anim.kit.style.sprite.SpinKitDrawableFactory;
import app.progress.anim.kit.style.SpinKitStyle;

import java.util.concurrent.TimeUnit;

public abstract class RefreshFragment extends BaseMainFragment implements StatusCallback {

    /**
     * Replaced by each call to loadPageData.
     */
    public NavigationLoader pageLoader;

    public LoadingPopupView loadingPopup;

    /**
     * Pending hide task from showProgressBar(false); a later show call removes it before it runs.
     */
    private Runnable hideProgressTask;

    @BindView(R.id.fragment_base_recycler)
    public RecyclerView contentRecyclerView;

    public LoadingOverlayManager.LoadingContainer loadingController;

    @BindView(R.id.fragment_base_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fragment_base_progressBar)
    public SpinKitView spinKitView;

    /**
     * Set after each onData whose processData returns and never cleared in this class; while true,
     * it stops showLoadError and the initial loading status.
     */
    public boolean dataLoaded;

    @BindView(R.id.fragment_base_title)
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Must not run before initView creates loadingPopup. Hiding is delayed 1000 ms. Unlike
     * OtherBaseFragment, the layout becomes visible before dismiss runs on the popup.
     */
    public final void showProgressBar(final boolean show) {
        LogUtils.error("showProgressBar --------------- " + show);
        if (show) {
            if (hideProgressTask != null) {
                ContextHolder3.mainHandler.removeCallbacks(hideProgressTask);
                hideProgressTask = null;
            }
            smartRefreshLayout.setVisibility(View.GONE);
            loadingPopup.show();
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    LogUtils.error("showProgressBar ------run--------- " + show);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    loadingPopup.dismiss();
                }
            };
            hideProgressTask = runnable;
            ContextHolder3.mainHandler.postDelayed(runnable, 1000L);
        }
    }

    /**
     * Static form of showProgressBar that takes the fragment as an argument.
     */
    public static void updateProgressBar(RefreshFragment fragment, boolean show) {
        fragment.showProgressBar(show);
    }

    @Override
    public void initView(View root) {
        // NOTE: Initializing loading layout with callback for retry logic and view setup.
        // NOTE: 初始化加载布局并设置重试逻辑回调和视图构建。
        LogUtils.debug(" ------- initLoading ------- " + smartRefreshLayout);
        // Wrapping must happen before the status call below and before showLoadError, both of
        // which go through loadingController.
        LoadingOverlayManager.LoadingContainer controller = LoadingOverlayManager.getInstance().wrapInLoadingLayout(smartRefreshLayout);
        // A retry from the overlay runs RefreshTask with this fragment.
        controller.retryAction = new RefreshTask(this);
        this.loadingController = controller;

        ((SimpleItemAnimator) contentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        SpinKitDrawableFactory drawable = SpinKitDrawableFactory.createDrawable(SpinKitStyle.FADING_CIRCLE);
        spinKitView.setIndeterminateDrawable(drawable);
        Context context = getContext();
        ViewerDefaults defaults = new ViewerDefaults();
        LoadingPopupView popupView = new LoadingPopupView(context, R.layout.progress_layout);
        popupView.title = null;
        popupView.addInnerContent();
        popupView.viewerDefaults = defaults;
        loadingPopup = popupView;

        // Only a fragment without loaded data starts in the loading state (1).
        if (loadingController != null && !dataLoaded) {
            LogUtils.debug(" ------- initView showLoading ------- ");
            // 1: loading state
            loadingController.showStatus(1);
        }
        // Glide requests pause while the list is dragged or settling and resume at idle; any
        // exception is printed and ignored.
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            LogUtils.error("onScroll --------idle------- ");
                            Glide.with(getContext()).resumeRequests();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        try {
                            LogUtils.error("onScroll --------dragging------- ");
                            Glide.with(getContext()).pauseRequests();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        // Both gestures go to the subclass: load-more calls loadMore and pull-to-refresh calls
        // refreshData.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Called by onData with the same flag and payload. If it throws, onData skips setting
     * dataLoaded, the success task and finishing the indicator.
     */
    public abstract void processData(boolean isSuccess, Object obj);

    public abstract void refreshData();

    public abstract void loadMore();

    /**
     * Schedules the failed status if no data has arrived yet, then stops load-more when b is true
     * or refresh when b is false.
     */
    @Override
    public void onStatus(boolean b, String msg) {
        showLoadError();

        // refresh complete
        if (smartRefreshLayout != null) {
            if (b) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onData(boolean b, Object data) {
        LogUtils.debug("onLoadSuccess");
        processData(b, data);
        this.dataLoaded = true;
        LogUtils.debug("loadingSuccess -------0------- "
                + (loadingController != null ? String.valueOf(loadingController.status) : ""));
        // The Handler binds to the calling thread's Looper; RefreshLoadingSuccessRunnable runs 500
        // ms later.
        new Handler().postDelayed(new RefreshLoadingSuccessRunnable(this), 500L);

        // refresh complete
        if (smartRefreshLayout != null) {
            if (b) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Waits 1000 ms. dataLoaded is checked only when the task is scheduled, and the task shows
     * status 3 whenever a controller exists.
     */
    public void showLoadError() {
        if (dataLoaded) {
            return;
        }

        LogUtils.debug("loadingFail -------------- " + loadingController);
        AsyncRunner.BackgroundTask<Object> task = new AsyncRunner.BackgroundTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onResult(Object result) {
                LoadingOverlayManager.LoadingContainer controller = RefreshFragment.this.loadingController;
                if (controller != null) {
                    // 3: failed state
                    controller.showStatus(3);
                }
            }
        };
        AsyncRunner.runDelayed(task, 1000L, TimeUnit.MILLISECONDS);
    }

    /**
     * item must be non-null, because it is dereferenced after the popup is already showing. The
     * new loader replaces pageLoader and reports through RefreshLoadCallback.
     */
    public void loadPageData(MediaItem item) {
        try {
            ((MainActivity) getActivity()).setHeadVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressBar(true);

        NavigationContext navigation = item.navigationContext;
        pageLoader = new NavigationLoader(navigation, item.album, new RefreshLoadCallback(this, item));
        pageLoader.load(true);
    }

}
