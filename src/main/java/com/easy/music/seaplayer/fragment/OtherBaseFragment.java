/*
 * Base fragment for a browse page that shows parsed media data in a RecyclerView inside a
 * pull-to-refresh layout, with a full-screen loading popup and a status overlay for loading and
 * failure. initView must run after the ButterKnife fields are bound: it wraps the refresh layout
 * in a loading container, builds the popup and wires the scroll, refresh and load-more listeners.
 * Loads start from loadPageData or from the refresh gestures. Results return through onData or
 * onStatus, which pick an adapter and layout, stop the refresh indicators and set dataLoaded. The
 * concrete subclass must be an ExploreFragment, since the listeners and onData cast this to it.
 */
package com.easy.music.seaplayer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.ExploreFragment;
import app.music.ui.page.ItemSelectListener;
import app.music.ui.page.LoadSuccessTask;
import app.music.ui.page.LoadingStartTask;
import app.music.ui.page.PageLoadCallback;
import app.callbacks.StatusCallback;
import app.ui.loading.LoadingOverlayManager;
import app.adapter.GroupAdapter2;
import app.adapter.MediaItemAdapter2;
import app.adapter.MoreAdapter;
import app.adapter.SpinnerAdapter;
import app.config4.BannerItem;
import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.explore.feed.NavigationLoader;
import viewer.popup.ViewerDefaults;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.NavigationContext;
import model.ObjectHolder;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.ParcelHelper;

import app.progress.anim.kit.style.sprite.SpinKitDrawableFactory;
import app.progress.anim.kit.style.SpinKitStyle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class OtherBaseFragment extends BaseFragment implements StatusCallback {

    /**
     * Full-screen popup built from progress_layout in initView and shown or dismissed only through
     * showProgressBar.
     */
    public LoadingPopupView loadingPopup;

    /**
     * Pending delayed hide posted by showProgressBar(false), kept so that a later show can cancel
     * it; null when no hide is pending.
     */
    private Runnable hideProgressTask;

    @BindView(R.id.fragment_base_recycler)
    public RecyclerView contentRecyclerView;

    /**
     * Container wrapped around smartRefreshLayout; showStatus(1) marks the loading state and
     * showStatus(3) the failed state.
     */
    public LoadingOverlayManager.LoadingContainer loadingController;

    /**
     * Set true once onData parses without throwing and never cleared in this class; while true,
     * showLoadError does nothing and initView skips the loading status.
     */
    public boolean dataLoaded;

    @BindView(R.id.fragment_base_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fragment_base_progressBar)
    public SpinKitView spinKitView;

    /**
     * Loader created by loadPageData, and each call replaces it; refresh and load-more use
     * ExploreFragment's navigationLoader instead.
     */
    public NavigationLoader pageLoader;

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
     * Must not run before initView, which creates loadingPopup. Showing acts at once, but hiding
     * waits 1000 ms on the shared handler, and a show call made within that second cancels the
     * pending hide.
     */
    public final void showProgressBar(final boolean show) {
        LogUtils.error("showProgressBar --------------- " + show);
        if (show) {
            if (hideProgressTask != null) {
                ContextHolder3.mainHandler.removeCallbacks(hideProgressTask);
                hideProgressTask = null;
            }
            // The content stays hidden while the popup shows and comes back only when the delayed
            // hide task runs.
            smartRefreshLayout.setVisibility(View.GONE);
            loadingPopup.show();
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadingPopup.dismiss();
                    LogUtils.error("showProgressBar ------run--------- " + show);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                }
            };
            // Example: show(false) at t=0 and then show(true) at t=600 ms removes this runnable,
            // so the popup stays up and the content stays hidden.
            hideProgressTask = runnable;
            ContextHolder3.mainHandler.postDelayed(runnable, 1000L);
        }
    }

    /**
     * Static form of showProgressBar that takes the fragment as an argument.
     */
    public static void updateProgressBar(OtherBaseFragment fragment, boolean show) {
        fragment.showProgressBar(show);
    }

    @Override
    public void initView(View root) {
        // NOTE: Initializing loading layout with callback for retry logic and view setup.
        // NOTE: 初始化加载布局并设置重试逻辑回调和视图构建。
        LogUtils.debug(" ------- initLoading ------- " + smartRefreshLayout);
        // Wrapping must come first, because retry, the status call below and showLoadError all go
        // through loadingController.
        LoadingOverlayManager.LoadingContainer controller = LoadingOverlayManager.getInstance().wrapInLoadingLayout(smartRefreshLayout);
        // A retry from the overlay runs LoadingStartTask with this fragment.
        controller.retryAction = new LoadingStartTask(this);
        this.loadingController = controller;

        ((SimpleItemAnimator) contentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The inline SpinKitView gets a fading-circle drawable; the popup built below is a
        // separate indicator used by showProgressBar.
        SpinKitDrawableFactory drawable = SpinKitDrawableFactory.createDrawable(SpinKitStyle.FADING_CIRCLE);
        spinKitView.setIndeterminateDrawable(drawable);
        Context context = getContext();
        ViewerDefaults defaults = new ViewerDefaults();
        // The popup takes the fragment's context, so initView must run while the fragment is
        // attached; the title is cleared and the inner content added before the defaults are set.
        LoadingPopupView popupView = new LoadingPopupView(context, R.layout.progress_layout);
        popupView.title = null;
        popupView.addInnerContent();
        popupView.viewerDefaults = defaults;
        loadingPopup = popupView;

        // Skipped once data has arrived, so a view recreated after a successful load is not
        // covered by the loading overlay.
        if (loadingController != null && !dataLoaded) {
            LogUtils.debug(" ------- initView showLoading ------- ");
            // 1: loading state
            loadingController.showStatus(1);
        }
        // Pauses Glide image requests while the list is dragged or settling and resumes them at
        // idle, so images are not fetched mid-fling; any exception is printed and ignored.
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

        // Load-more asks ExploreFragment's navigationLoader for the next page with load(true);
        // nothing happens while that loader is null.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                NavigationLoader feedLoader = ((ExploreFragment) OtherBaseFragment.this).navigationLoader;
                if (feedLoader != null) {
                    feedLoader.load(true);
                }
            }
        });
        // Pull-to-refresh calls load(false) on the same loader.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                NavigationLoader feedLoader = ((ExploreFragment) OtherBaseFragment.this).navigationLoader;
                if (feedLoader != null) {
                    feedLoader.load(false);
                }
            }
        });
    }

    /**
     * Failure path, also reached from onData when parsing throws: schedules the delayed failed
     * status unless data is already loaded, then stops the indicator chosen by b (true ends
     * load-more, false ends refresh).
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

    /**
     * Parses data against explore.pageArgs.album and picks a display. Charts sections get
     * GroupAdapter2 with a title and spinner header; more than one child gets MoreAdapter;
     * otherwise the first child's first item, read as a BannerItem, picks the layout for
     * MediaItemAdapter2. An exception from parsing or from the first two branches goes to onStatus
     * and returns before dataLoaded is set.
     */
    @Override
    public void onData(boolean b, Object data) {
        LogUtils.debug("onLoadSuccess");
        ExploreFragment explore = (ExploreFragment) this;
        LogUtils.debug("parseData ------------- " + data);
        try {
            ObjectHolder entity = (ObjectHolder) data;
            // If data is not an ObjectHolder, the cast throws and control lands in the outer
            // catch.
            MediaItem tempBean = ParcelHelper.parseMediaItem(explore.pageArgs.album, entity);

            LogUtils.debug("parseData ------tempBean------- " + tempBean);
            if (tempBean != null) {
                // Children come from a SectionItem's items or a FolderItem's children; any other
                // type leaves the list empty.
                List<MediaItem> groupBeans = new ArrayList<>();
                if (tempBean instanceof SectionItem) {
                    LogUtils.debug("parseData ------groupType------- " + ((SectionItem) tempBean).type);
                    List<MediaItem> convertItems = ((SectionItem) tempBean).items;
                    groupBeans.addAll(convertItems);
                } else if (tempBean instanceof FolderItem) {
                    List<MediaItem> convertItems = ((FolderItem) tempBean).children;
                    groupBeans.addAll(convertItems);
                }
                LogUtils.debug("parseData ------size------- " + groupBeans.size());
                // Charts pages list the section's own items, not groupBeans, in a vertical list.
                if (tempBean instanceof SectionItem && !TextUtils.isEmpty(((SectionItem) tempBean).type) &&
                        "MUSIC_PAGE_TYPE_CHARTS".equals(((SectionItem) tempBean).type)) {
                    BaseQuickAdapter<MediaItem, BaseViewHolder> adapter = new GroupAdapter2(explore);
                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    contentRecyclerView.setAdapter(adapter);
                    adapter.setList(((SectionItem) tempBean).items);
                    if (((SectionItem) tempBean).header != null) {
                        String title = tempBean.title;
                        // Inflating the header casts the context to Activity. The header shows the
                        // section title and a spinner over header.items, and spinner selections go
                        // to ItemSelectListener.
                        View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.tab_head_layout, contentRecyclerView, false);
                        TextView titleView = view.findViewById(R.id.tab_title);
                        titleView.setText(title);
                        if (((SectionItem) tempBean).header != null) {
                            Spinner spinner = view.findViewById(R.id.tab_head_spinner);
                            SpinnerAdapter adapterSi = new SpinnerAdapter(getContext(), ((SectionItem) tempBean).header.items);
                            spinner.setAdapter(adapterSi);
                            spinner.setOnItemSelectedListener(new ItemSelectListener(explore, tempBean));
                        }
                        adapter.addHeaderView(view);
                    }
                } else if (groupBeans.size() > 1) {
                    MoreAdapter adapterT = new MoreAdapter(explore);
                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    contentRecyclerView.setAdapter(adapterT);
                    if (!groupBeans.isEmpty()) {
                        adapterT.setList(groupBeans);
                    }
                } else {
                    LogUtils.debug("parseData ------size------- " + groupBeans.size());
                    // With zero or one child, the single child is read as a SectionItem and its
                    // items are listed. With zero children, get(0) throws, the inner catch prints
                    // it and no adapter is set, yet dataLoaded still becomes true.
                    BaseQuickAdapter<MediaItem, BaseViewHolder> adapter1 = new MediaItemAdapter2(explore);
                    try {
                        if (groupBeans.get(0) != null && ((SectionItem) groupBeans.get(0)).items != null) {
                            BannerItem lockupRender = (BannerItem) ((SectionItem) groupBeans.get(0)).items.get(0);
                            if (lockupRender != null) {
                                // Square thumbnails give a two-column grid and 16:9 thumbnails a
                                // vertical list; any other layoutType keeps the current layout
                                // manager.
                                if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_SQUARE".equals(lockupRender.layoutType)) {
                                    contentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                } else if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9".equals(lockupRender.layoutType)) {
                                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                }
                                contentRecyclerView.setAdapter(adapter1);
                                if (!groupBeans.isEmpty()) {
                                    adapter1.setList(((SectionItem) groupBeans.get(0)).items);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onStatus(b, e.getMessage());
            return;
        }

        // Set only when parsing did not throw, so from here on showLoadError no longer shows
        // the failed state.
        this.dataLoaded = true;
        LogUtils.debug("loadingSuccess -------0------- "
                + (loadingController != null ? String.valueOf(loadingController.status) : ""));
        // The no-argument Handler binds to the calling thread's Looper, so onData must run on a
        // Looper thread; LoadSuccessTask runs 500 ms later.
        new Handler().postDelayed(new LoadSuccessTask(this), 500L);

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
     * Background work returns null, so the task only serves as a 2000 ms delay. dataLoaded is
     * checked when scheduling. The delayed task checks it again before showing status 3.
     */
    public void showLoadError() {
        // Example: a failure at t=0 shows status 3 at t=2000 ms, unless onData succeeds before
        // then.
        if (dataLoaded) {
            return;
        }

        LogUtils.debug("loadingFail -------------- " + loadingController + " ::: " + dataLoaded);
        AsyncRunner.BackgroundTask<Object> task = new AsyncRunner.BackgroundTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onResult(Object result) {
                LoadingOverlayManager.LoadingContainer controller = OtherBaseFragment.this.loadingController;
                if (controller != null && !dataLoaded) {
                    // 3: failed state
                    controller.showStatus(3);
                }
            }
        };
        AsyncRunner.runDelayed(task, 2000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Opens a page for item. A null item returns at once. Otherwise the MainActivity header is
     * hidden (an error, for example when the host is not a MainActivity, is printed), the progress
     * popup shows, and a new NavigationLoader starts with load(true) and reports through
     * PageLoadCallback.
     */
    public void loadPageData(MediaItem item) {
        if (item == null) {
            return;
        }
        try {
            ((MainActivity) getActivity()).setHeadVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressBar(true);

        NavigationContext navigation = item.navigationContext;
        pageLoader = new NavigationLoader(navigation, item.album, new PageLoadCallback(this, item));
        pageLoader.load(true);
    }

}
