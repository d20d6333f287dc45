/*
 * Shows one browsed music page: it fills a list and an optional header from a MediaItem and
 * reports load progress. The two-argument constructor stores the item and a NavigationLoader, and
 * registers the fragment as that loader's listener, so results come back through onStatus and
 * onData. initView picks an adapter and a header from the item's concrete type and pageType, then
 * connects the refresh layout to the loader. loadItem starts a separate NavigationLoader with a
 * ContentLoadCallback. showProgressBar swaps the list for a popup, and it keeps the pending hide
 * task so that a later show call can cancel it.
 */
package com.easy.music.seaplayer.fragment;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.GroupAdapter;
import app.adapter.GroupAdapter2;
import app.adapter.PlaylistAdapter;
import app.adapter.SpinnerAdapter;
import app.callbacks.StatusCallback;
import app.ui.listener.SpaceItemDecoration;
import app.explore.feed.NavigationLoader;
import app.ui.loading.LoadingOverlayManager;
import app.config4.BannerItem;
import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.music.ui.page.AppBarOffsetListener;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.ContentLoadCallback;
import app.music.ui.page.SecondLoadingSuccessRunnable;
import app.music.ui.page.SecondShowLoadingRunnable;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.text.StringHelper;
import lib.debug.util.ArrayUtils;
import viewer.popup.ViewerDefaults;
import melody.ui.util.ResUtil;
import model.NavigationContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SecondFragment extends BaseFragment implements StatusCallback {


    @BindView(R.id.new_layout_progressBar)
    public SpinKitView spinKitView;

    @BindView(R.id.new_layout_list)
    public RecyclerView contentRecyclerView;

    @BindView(R.id.new_layout_other_list)
    public RecyclerView otherRecyclerView;

    @BindView(R.id.new_layout_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.new_layout_appbar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.new_layout_head_image)
    public ImageView albumImage;

    @BindView(R.id.new_layout_head_title)
    public TextView albumTitle;

    @BindView(R.id.new_layout_head_author)
    public TextView albumAuthor;

    @BindView(R.id.new_layout_head_size)
    public TextView albumSize;

    @BindView(R.id.new_layout_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.new_layout_toolbar_title)
    public TextView toolBarTitle;

    @BindView(R.id.new_list_head_layout)
    public View listHeadLayout;

    /**
     * Page data that initView reads once; when it is null, both lists stay empty.
     */
    public MediaItem mediaItem;

    /**
     * Loader passed to the constructor; the refresh and load-more listeners call it and do nothing
     * when it is null.
     */
    public NavigationLoader loader;

    public LoadingOverlayManager.LoadingContainer loadingContainer;

    /**
     * Set by onData and never cleared here; handleLoadFailure does nothing until it is true.
     */
    public boolean dataLoaded;

    /**
     * Created in initView, so showProgressBar must not run before initView.
     */
    public LoadingPopupView loadingPopup;

    /**
     * Loader built by loadItem, kept apart from loader; each loadItem call replaces it.
     */
    public NavigationLoader navigationLoader;

    /**
     * Delayed hide posted by showProgressBar(false); kept so that showProgressBar(true) can cancel
     * it before it fires.
     */
    private Runnable hideProgressTask;

    /**
     * With this form mediaItem and loader stay null, so initView builds no list content.
     */
    public SecondFragment() {
    }

    public SecondFragment(MediaItem baseBean , NavigationLoader loader ) {
        this.mediaItem = baseBean;
        this.loader = loader ;
        // Registering here lets the loader report back through onStatus and onData.
        if (this.loader != null) {
            this.loader.listener = this;
        }
        LogUtils.error("getActivity -------------------" + " " + getActivity() + " ::: " + getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_layout;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the host's header is hidden. A host that is not a
        // MainActivity, or a null one, makes the cast or the call throw, and the exception is only
        // printed.
        if (!hidden) {
            try {
                MainActivity activity = (MainActivity) getActivity();
                activity.setHeadVisible(false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void initView(View view) {

        LogUtils.error("getActivity -------------------" + " " + getActivity() + " ::: " + getContext());

        try {
            // Uses the static MainActivity.instance rather than getActivity(); any failure is
            // printed and setup goes on.
            MainActivity.instance.setHeadVisible(false);
        }catch (Exception e){
            e.printStackTrace();
        }


        // The popup uses progress_layout and has no title; it must exist before showProgressBar
        // runs.
        loadingPopup = new LoadingPopupView(getContext(), R.layout.progress_layout);
        loadingPopup.title = null;
        loadingPopup.addInnerContent();
        loadingPopup.viewerDefaults = new ViewerDefaults();

        LogUtils.debug(StringHelper.newBuilderWith(" ------- initLoading ------- ").append(smartRefreshLayout).toString());
        // Wraps the refresh layout in a loading container whose retry action runs
        // SecondShowLoadingRunnable with this fragment.
        LoadingOverlayManager.LoadingContainer container = LoadingOverlayManager.getInstance().wrapInLoadingLayout(smartRefreshLayout);
        container.retryAction = new SecondShowLoadingRunnable(this);
        loadingContainer = container;

        // Items are handled by type: a SectionItem by its pageType (playlist or album, charts,
        // artist), a FolderItem by its children. Any other type or pageType leaves adapter null
        // and the list empty.
        if (null != mediaItem) {
            LogUtils.error("baseBean ------------ " + mediaItem);
            BaseQuickAdapter adapter = null;
            if (mediaItem instanceof SectionItem) {
                LogUtils.error("baseBean ------------ " + ((SectionItem) mediaItem).pageType);
                if ("MUSIC_PAGE_TYPE_PLAYLIST".equals(((SectionItem) mediaItem).pageType)
                        || "MUSIC_PAGE_TYPE_ALBUM".equals(((SectionItem) mediaItem).pageType)) {
                    String pageType = ((SectionItem) mediaItem).pageType;
                    adapter = new PlaylistAdapter(this , pageType);
                    ((PlaylistAdapter)adapter).setNewData(((SectionItem) mediaItem).items);

                    SectionItem headItem = (SectionItem)mediaItem;
                    String headImageUrl = headItem.coverUrl;
                    // With a cover URL the app bar header is filled; without one the plainer
                    // listHeadLayout is shown instead.
                    if (!TextUtils.isEmpty(headImageUrl)) {
                        appBarLayout.setVisibility(View.VISIBLE);
                        // The cover is decoded at 580 by 880 dp converted to pixels, with a
                        // random-colour drawable while loading and a random colour on error.
                        Glide.with(getContext()).load(headImageUrl).apply(new RequestOptions()
                                .override(ResUtil.dpToPx(580.0F) , ResUtil.dpToPx(880.0F))
                                .placeholder(AppUtils.createColorDrawable(AppUtils.randomColor()))
                                .error(AppUtils.randomColor()))
                                .into(albumImage);

                        // Playlists show their item count as the size text, and only when the list
                        // is non-empty; albums show songCount instead.
                        if ("MUSIC_PAGE_TYPE_PLAYLIST".equals(headItem.pageType)) {
                            if (headItem.items != null && !headItem.items.isEmpty()) {
                                albumSize.setText(String.format(getString(R.string.album_size), headItem.items.size() + ""));
                            }
                            albumTitle.setText(headItem.title);
                            albumAuthor.setText(headItem.artist);

                        } else if ("MUSIC_PAGE_TYPE_ALBUM".equals(headItem.pageType)) {

                            albumTitle.setText(headItem.title);
                            albumAuthor.setText(headItem.artist);
                            LogUtils.debug("albumSize ------------ " + albumSize);
                            albumSize.setText(headItem.songCount + "");


                        }
                        StringHelper.appendAndLog(StringHelper.newBuilderWith("albumTitle ------------ "), headItem.title);
                        // The offset listener gets the same SectionItem that filled the header.
                        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this ,  (SectionItem)mediaItem) );
                    }else {
                        StringHelper.appendAndLog(StringHelper.newBuilderWith("albumTitle ------------ "), headItem.title);
                        listHeadLayout.setVisibility(View.VISIBLE);
                    }

                    LogUtils.debug(StringHelper.newBuilderWith(" ------- initView  ------- ").append(adapter.getData().size()).toString());
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the list grows
                    // with its rows.
                    contentRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    contentRecyclerView.setAdapter(adapter);

                    // Albums that have otherItems get a second, horizontal list spaced by
                    // SpaceItemDecoration(10). The adapter variable is reused for it, and the main
                    // list keeps its PlaylistAdapter.
                    if ("MUSIC_PAGE_TYPE_ALBUM".equals(((SectionItem) mediaItem).pageType)) {
                        if (((SectionItem) mediaItem).otherItems != null && !((SectionItem) mediaItem).otherItems.isEmpty()) {

                            otherRecyclerView.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                            otherRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
                            otherRecyclerView.setLayoutManager(linearLayoutManager);
                            adapter = new GroupAdapter2(this);
                            adapter.setNewData(((SectionItem) mediaItem).otherItems);
                            otherRecyclerView.setAdapter(adapter);
                        }

                    }

                }else if ("MUSIC_PAGE_TYPE_CHARTS".equals(((SectionItem) mediaItem).pageType)) {

                    adapter = new GroupAdapter2(this);
                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    contentRecyclerView.setAdapter(adapter);
                    adapter.setNewData(((SectionItem) mediaItem).items);

                    // A tab header with a spinner over tabGroup.tabs is added only when tabGroup
                    // exists.
                    if (((SectionItem) mediaItem).tabGroup != null) {
                        View headView = createTabHead(mediaItem.title);

                        if (null != ((SectionItem) mediaItem).tabGroup) {
                            Spinner spinner = ((Spinner)headView.findViewById(R.id.tab_head_spinner));
                            spinner.setVisibility(View.VISIBLE);
                            spinner.setAdapter(new SpinnerAdapter( getContext() , ((SectionItem) mediaItem).tabGroup.tabs ));

                            spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
                                    try {
                                        // The cast assumes each tab is a BannerItem; another type
                                        // or an out-of-range position throws, and the exception is
                                        // only printed.
                                        BannerItem item = (BannerItem) ((SectionItem) SecondFragment.this.mediaItem).tabGroup.tabs.get(position);
                                        List<MediaItem> tabs = ((SectionItem) SecondFragment.this.mediaItem).tabGroup.tabs;
                                        // clear every tab, then mark the chosen one
                                        try {
                                            if (tabs != null && !tabs.isEmpty()) {
                                                for (MediaItem tab : tabs) {
                                                    ((BannerItem) tab).selected = false;
                                                }
                                                // Every flag was just cleared, so the toggle sets
                                                // the chosen tab's flag to true. For example,
                                                // picking position 2 of three tabs leaves false,
                                                // false, true.
                                                item.selected ^= true;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        LogUtils.debug("spinner ----------- onItemClick ------------ " + position + ":::" +  ArrayUtils.describe(item));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
                                }
                            });
                        }
                        // Added as a header view, so it shows above the data rows.
                        adapter.addHeaderView(headView);
                    }
                }else if ("MUSIC_PAGE_TYPE_ARTIST".equals(((SectionItem) mediaItem).pageType)) {
                    adapter = new GroupAdapter(this);
                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    contentRecyclerView.setAdapter(adapter);
                    adapter.setNewData(((SectionItem) mediaItem).items);
                }


            }else if (mediaItem instanceof FolderItem) {

                // Folders list their children; the header appears only when the title is
                // non-empty.
                adapter = new GroupAdapter2(this);
                contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                contentRecyclerView.setAdapter(adapter);
                adapter.setNewData(((FolderItem) mediaItem).children);
                if (!TextUtils.isEmpty(mediaItem.title)) {

                    View headView = createTabHead(mediaItem.title);
                    adapter.addHeaderView(headView);
                }
            }
        }

        // Pull-to-refresh and load-more are switched off. The listeners below are still attached:
        // refresh calls loader.load(false), load more calls loader.load(true), and both do nothing
        // when loader is null.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshSource) {
                if (null != loader) {
                    loader.load(false);
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshSource) {
                if (null != loader) {
                    loader.load(true);
                }
            }
        });

    }


    /**
     * A null item is ignored and no progress is shown. Otherwise it shows the progress popup, then
     * calls load(true) on a new NavigationLoader. That loader is built from the item's
     * navigationContext and album, with a ContentLoadCallback holding this fragment and the item.
     */
    public void loadItem( final MediaItem mediaItem) {

        if (null == mediaItem) return;

        showProgressBar(true);
        NavigationContext navigationContext = mediaItem.navigationContext;
        navigationLoader = new NavigationLoader(navigationContext, mediaItem.album,
                new ContentLoadCallback(this, mediaItem));

        navigationLoader.load(true);
    }




    /**
     * Status from the loader: schedules the failure view through handleLoadFailure. It then ends
     * the refresh layout's spinner, finishing load-more when error is true and refresh otherwise.
     */
    @Override
    public void onStatus(boolean error, String msg) {

        handleLoadFailure();

        if (null != smartRefreshLayout) {
            if (error)
                smartRefreshLayout.finishLoadMore();
            else
                smartRefreshLayout.finishRefresh();
        }

    }

    /**
     * Marks data as loaded and posts SecondLoadingSuccessRunnable. As in onStatus, the error flag
     * picks which spinner to finish.
     */
    @Override
    public void onData(boolean error, Object data) {

        LogUtils.debug("onLoadSuccess");
        LogUtils.error("parseData --------------- " + data);
        this.dataLoaded = true ;
        LogUtils.debug(StringHelper.newBuilderWith("loadingSuccess -------0------- ").append(loadingContainer != null ? loadingContainer.status : "").toString());
        // dataLoaded was set two lines above, so the delay is 1000 ms.
        long postDelayed = !dataLoaded ? 2000l : 1000l;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new SecondLoadingSuccessRunnable( this ), postDelayed);

        if (null != smartRefreshLayout) {
            if (error)
                smartRefreshLayout.finishLoadMore();
            else
                smartRefreshLayout.finishRefresh();
        }
    }


    /**
     * Showing is immediate: it cancels any pending hide, hides the refresh layout and shows the
     * popup. Hiding waits 3000 ms on ContextHolder3.mainHandler, then makes the layout visible and
     * dismisses the popup. A show call within those 3 s cancels the hide.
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

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    LogUtils.error(StringHelper.newBuilderWith("showProgressBar ------run--------- ").append(show).toString());
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    loadingPopup.dismiss();
                }
            };
            hideProgressTask = r;
            ContextHolder3.mainHandler.postDelayed(r,3000);

        }
    }




    /**
     * Inflates tab_head_layout with the content list as the parent for layout params, without
     * attaching it, and sets its title. getContext() must be an Activity, or the cast throws.
     */
    public final View createTabHead(String text){
        View headView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.tab_head_layout, contentRecyclerView, false);
        TextView tabTitle = headView.findViewById(R.id.tab_title);
        tabTitle.setText(text);
        return headView;
    }


    /**
     * Does nothing before the first onData. After that, it waits 2000 ms through AsyncRunner with
     * an empty background step, then sets the loading container to status 3 if the container still
     * exists.
     */
    public void handleLoadFailure() {
        if (!dataLoaded)
            return;

        LogUtils.debug(StringHelper.newBuilderWith("loadingFail -------------- ").append(loadingContainer).toString());
        AsyncRunner.runDelayed(new AsyncRunner.BackgroundTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onComplete(Object obj) {
                if (null != loadingContainer)
                    loadingContainer.showStatus(3);
            }

        }, 2000L, TimeUnit.MILLISECONDS);
    }



}
