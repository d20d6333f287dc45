/*
 * Runs a search screen: each edit of the search box starts a background suggestion lookup, and
 * submitting the text calls search, which loads results off the main thread and hands them to
 * parseSearchResult. That method fills a six-column label grid from the batch's pending entries
 * and a vertical group list from its finished entries, then posts a success runnable after two
 * seconds. Every failure path ends in showLoadingFail, which shows a status on loadStatus after
 * its own two-second delay. loadData opens a chosen result through a NavigationLoader behind the
 * loading popup. initView must run before search, showProgressBar or loadData, because it creates
 * loadingPopup and loadStatus and installs the listeners.
 */
package com.easy.music.seaplayer.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.PrefsStore;

import app.music.ui.page.BaseMainFragment;
import app.music.ui.page.DiffCallback;
import app.music.ui.page.SearchLoadingSuccessRunnable;
import app.music.ui.page.SearchResultCallback;
import app.music.ui.page.SearchShowLoadingRunnable;
import app.music.ui.page.SuggestLoadCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.SearchGroupAdapter;
import app.music.player.core.adapter.SearchLabelAdapter;

import lib.debug.util.ArrayUtils;
import app.util.ParcelHelper;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.config4.SectionItem;
import app.explore.feed.NavigationLoader;
import app.ui.loading.LoadingOverlayManager;
import viewer.popup.ViewerDefaults;
import app.data.Banner;
import app.data.Token;

import model.NavigationItem;
import model.ObjectHolder;
import model.batch.Batch;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BaseMainFragment {

    @BindView(R.id.search_edittext)
    public EditText searchEditText;
    @BindView(R.id.search_back)
    public ImageView backImage;
    @BindView(R.id.search_result_list)
    public RecyclerView recyclerView;

    @BindView(R.id.fragment_base_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_head_label)
    public RecyclerView labelRecyclerView;

    @BindView(R.id.fragment_base_progressBar)
    public SpinKitView spinKitView;
    @BindView(R.id.search_suggest_list)
    public RecyclerView suggestRecyclerView;
    /**
     * Set true when the text is submitted and reset to false by every text change, so it is true
     * only while the box still holds the submitted text.
     */
    public boolean keywordSubmitted;
    /**
     * Replaced by each loadData call; it holds only the latest loader.
     */
    public NavigationLoader dataLoader;
    /**
     * Null until initView wraps the refresh layout, which is why search and showLoadingFail check
     * it before use.
     */
    public LoadingOverlayManager.LoadingContainer loadStatus;

    public SearchFragment(int i) {
    }

    public SearchFragment() {
    }

    /**
     * When the fragment is shown again, the activity head is hidden; a host that is not a
     * MainActivity, or no host at all, raises an exception that is caught and printed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                ((MainActivity) getActivity()).setHeadVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Last keyword passed to search; it is stored before the request starts.
     */
    public String keyword;
    /**
     * A new Token is made for each search, and the background task reads this field when it runs.
     */
    public Token searchRequest;
    public PlaylistItem resultBean;

    /**
     * Reports the back press as handled in every case, after the base class has processed it.
     */
    @Override
    public boolean handleBack() {
        super.handleBack();
        return true;
    }

    /**
     * Wired through the binding class with a debounced listener; it uses the same base back
     * handling as handleBack.
     */
    @OnClick({R.id.search_back})
    public void onClick(View view) {
        if (view.getId() == R.id.search_back) {
            super.handleBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_layout;
    }

    @Override
    public void initData() {
    }
    public LoadingPopupView loadingPopup;

    private Runnable hideProgressTask;

    @Override
    public void initView(View view) {
        Context context = getContext();
        // The popup is built once with no title, and showProgressBar shows and dismisses this same
        // instance.
        ViewerDefaults popupInfo = new ViewerDefaults();
        LoadingPopupView popupView = new LoadingPopupView(context, R.layout.progress_layout);
        popupView.title = null;
        popupView.addInnerContent();
        popupView.viewerDefaults = popupInfo;
        loadingPopup = popupView;

        loadStatus = LoadingOverlayManager.getInstance().wrapInLoadingLayout(smartRefreshLayout);
        // A retry from the status overlay runs SearchShowLoadingRunnable against this fragment.
        loadStatus.retryAction = new SearchShowLoadingRunnable(this);

        // This reads the static activity instance without a guard, unlike onHiddenChanged.
        MainActivity.instance.setHeadVisible(false);

        // Bring up the keyboard for the search box
        InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it shows the keyboard only if it
        // was hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // The preference defaults to false; only when it is true does the hint switch to the title
        // tip.
        boolean titleStatus = PrefsStore.getInstance().prefs.getBoolean("transform", false);

        if (titleStatus) {
            searchEditText.setHint(R.string.search_tip_title);
        }

        searchEditText.requestFocus();
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null event, so the null check lets the send action
                // through while hardware Enter keys are matched by key code.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    suggestRecyclerView.setVisibility(View.GONE);
                    keywordSubmitted = true;
                    String searchKey = searchEditText.getText().toString();

                    LogUtils.debug("onEditorAction ----search---- " + searchKey);

                    // Empty text skips both the search and the analytics events; any exception
                    // from them is caught so the editor listener keeps working.
                    if (!TextUtils.isEmpty(searchKey)) {
                        try {
                            search(searchKey);
                            AppsFlyerLib.getInstance().logEvent(MyApp.appContext, "search_event", null);
                            AnalyticsTracker.getInstance().logEventWithParam("event_search", "searchKeyword", searchKey);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole box text is read instead of s; each non-empty change starts a new
                // suggestion lookup, and nothing here cancels earlier ones.
                String keyword = searchEditText.getText().toString();

                LogUtils.debug("afterTextChanged ----------- " + keyword);

                keywordSubmitted = false;

                if (!TextUtils.isEmpty(keyword)) {
                    Banner searchSuggestBean = new Banner(keyword, null);
                    AsyncRunner.execute(new SuggestLoadCallback(SearchFragment.this, searchSuggestBean));

                }
            }
        });
        // Both pull listeners are empty, so refresh and load-more gestures start no loading.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

    }

    /**
     * The background task returns null and serves only as a 2000 ms timer; done then shows status
     * code 3 on the overlay.
     */
    public void showLoadingFail() {
        LogUtils.debug("loadingFail -------------- " + loadStatus);
        AsyncRunner.runDelayed(new AsyncRunner.BackgroundTask<Object>() {
            @Override
            public void done(Object result) {
                // Checked when the delay ends, because loadStatus is set only in initView.
                if (loadStatus != null) {
                    loadStatus.showStatus(3);
                }
            }

            @Override
            public Object run() throws Throwable {
                return null;
            }
        }, 2000L, TimeUnit.MILLISECONDS);

    }


    /**
     * Empty keywords return before the keyboard, overlay or request are touched.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden with the search box's window token, and the suggestion list is
        // hidden so results are not covered.
        manager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

        suggestRecyclerView.setVisibility(View.GONE);

        this.keyword = keyword;
        if (loadStatus != null) {
            // Status code 1 is shown while the request runs.
            loadStatus.showStatus(1);
        }


        searchRequest = new Token(keyword, null);
        AsyncRunner.execute(new AsyncRunner.BackgroundTask() {
            @Override
            public Object run() throws Throwable {
                return searchRequest.refresh();
            }

            @Override
            public void done(Object result) {
                LogUtils.debug("onSuccess ----search---- " + result);
                // A null result is treated like a thrown error: both end in showLoadingFail, and
                // only this branch logs the fail event.
                if (result != null) {
                    // parseNext is passed as false, and the result is cast to ObjectHolder before
                    // parsing.
                    parseSearchResult(SearchFragment.this, false, (ObjectHolder) result);
                    smartRefreshLayout.setVisibility(View.VISIBLE);

                    AnalyticsTracker.getInstance().logEventWithParam("event_search", "getData", "success");
                } else {
                    showLoadingFail();
                    AnalyticsTracker.getInstance().logEventWithParam("event_search", "getData", "fail");
                }
            }

            @Override
            public void fail(Throwable e) {
                super.fail(e);
                showLoadingFail();
            }
        });
    }

    /**
     * Showing cancels any pending hide, while hiding is deferred by 1000 ms; for example, a hide
     * at 0 ms followed by a show at 500 ms removes the hide task and leaves the popup up with the
     * results hidden.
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
            hideProgressTask = new Runnable() {
                @Override
                public void run() {
                    LogUtils.error("showProgressBar ------run--------- " + show);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    loadingPopup.dismiss();
                }
            };
            ContextHolder3.mainHandler.postDelayed(hideProgressTask, 1000L);
        }
    }

    /**
     * obj must be non-null, because getObj() is called before any check. Every exception inside is
     * caught and shows the failure status; otherwise the success runnable is posted 2000 ms later,
     * including for an empty batch.
     */
    public static void parseSearchResult(SearchFragment fragment, boolean parseNext, ObjectHolder obj) {
        LogUtils.debug("parseData -------- " + obj.getObj());
        try {
            Batch batch = (Batch) obj.getObj();
            if (batch != null) {
                LogUtils.debug("parseData ----search---- " + (batch.pending == null ? null : batch.pending.size())
                        + " ::: " + (batch.finished == null ? null : batch.finished.size()));

                // Each pending entry is converted with batch.source; entries that convert to null
                // are dropped, and if all do, the label grid is left as it was.
                if (batch.pending != null && !batch.pending.isEmpty()) {
                    List<PlaylistItem> menuBeanList = new ArrayList<>();

                    LogUtils.debug("parseData ----chips---- " + batch.pending.size());
                    NavigationItem naviInfoBean;
                    for (Iterator chipIterator = batch.pending.iterator(); chipIterator.hasNext(); ) {
                        naviInfoBean = (NavigationItem) chipIterator.next();
                        LogUtils.debug("parseData ----linkNaviInfo---- " + ArrayUtils.describe(naviInfoBean));
                        PlaylistItem menuBean = ParcelHelper.toPlaylistItem(batch.source, naviInfoBean);
                        if (menuBean != null) {
                            menuBeanList.add(menuBean);
                        }
                    }

                    if (!menuBeanList.isEmpty()) {

                        LogUtils.debug("parseData ----menuBeanList---- " + menuBeanList.size());
                        fragment.labelRecyclerView.setVisibility(View.VISIBLE);
                        // Six columns vertically; the diff callback is set before setList so the
                        // list is compared with it.
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 6, RecyclerView.VERTICAL, false);
                        fragment.labelRecyclerView.setLayoutManager(layoutManager);
                        BaseQuickAdapter adapter = new SearchLabelAdapter(fragment);
                        fragment.labelRecyclerView.setAdapter(adapter);
                        adapter.setDiffCallback(new DiffCallback(fragment));
                        adapter.setList(menuBeanList);

                    }
                }

                // finished entries become result groups through batch.source. An empty or all-null
                // list leaves the previous adapter in place.
                if (batch.finished != null && !batch.finished.isEmpty()) {
                    LogUtils.debug("parseData ----content---- " + batch.finished.size());

                    List<MediaItem> searchBeans = new ArrayList<>();
                    for (Iterator contentIterator = batch.finished.iterator(); contentIterator.hasNext(); ) {
                        ObjectHolder naviInfoBean = (ObjectHolder) contentIterator.next();
                        MediaItem baseBean;
                        baseBean = ParcelHelper.parseMediaItem(batch.source, naviInfoBean);
                        if (baseBean != null) {
                            // The cast for logging requires every parsed item to be a SectionItem;
                            // any other type throws, and the catch below shows the failure status.
                            LogUtils.debug("parseData ----baseBean---- " + baseBean.title + " ::: " + ((SectionItem) baseBean).sectionTitle + " ::: " + baseBean.getType());

                            searchBeans.add(baseBean);
                        }
                    }

                    if (!searchBeans.isEmpty()) {
                        // A new adapter and layout manager replace the previous result list on
                        // each successful parse.
                        BaseQuickAdapter adapter = new SearchGroupAdapter(fragment);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
                        fragment.recyclerView.setLayoutManager(layoutManager);
                        fragment.recyclerView.setAdapter(adapter);
                        adapter.setList(searchBeans);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showLoadingFail();
            return;
        }
        // Reached only when no exception was thrown, whether or not any list was filled.
        ContextHolder3.mainHandler.postDelayed(new SearchLoadingSuccessRunnable(fragment), 2000L);
    }

    /**
     * A null item is ignored; otherwise the progress popup is shown and a new loader is built from
     * the item's navigation context and album, with refresh passed on to the result callback.
     */
    public void loadData(MediaItem resultBean, boolean refresh) {
        if (resultBean == null) {
            return;
        }
        try {
            ((MainActivity) getActivity()).setHeadVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showProgressBar(true);
        this.dataLoader = new NavigationLoader(resultBean.navigationContext, resultBean.album, new SearchResultCallback(this, refresh, resultBean));
        // load(true) starts loading at once; the callback created above receives the outcome.
        dataLoader.load(true);


    }
}
