/*
 * Runs the home screen. onCreate binds the views, hides the top bar unless the "transform"
 * preference is set, starts ExoPlayerService, and loads three root pages behind a bottom
 * navigation bar. It then shows the account avatar, attaches the play bar, starts an interstitial
 * load and checks the launching intent. JSON text with an "audio" key is played as a shared item,
 * while a "notification" extra posts a delayed task. The static instance and playBarController let
 * other classes reach this screen, and the login callbacks refresh the pages and the avatar.
 */
package com.easy.music.seaplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.exo.ExoPlayerService;
import com.easy.music.seaplayer.fragment.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.media.player.ExoPlayerController;
import app.player.playlist.PlaybackManager;
import app.player.playlist.PlayBarView;
import app.new_.util.const_.PrefsStore;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.AnalyticsTracker;
import app.music.ui.page.MainFragment;
import app.music.ui.page.BaseMainFragment;
import app.music.ui.page.PageFragment;
import app.ui.activity.callbacks.BottomNavListener;
import app.ui.activity.callbacks.MainActivityRunnable;
import app.ui.activity.callbacks.InterstitialLoadTask;
import app.ads.interstitial.InterstitialAdManager;
import app.config4.BannerItem;
import app.config4.MediaItem;
import json.JsonObject;
import app.cookies.JsonUtils;
import app.media.stream.UserProfile;
import ui.callback.Callback;
import ui.callback.Session;
import ui.logging.accounts.AccountRenderer;

import lib.core.app.ActivityHelper;
import lib.player.ui.ParcelHelper;
import lib.fragment.app.FragmentHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import frag.support.core.ActivityDelegate;
import frag.support.core.BaseSessionCallback;
import frag.support.core.FragmentItem;
import frag.support.core.FragmentHostActivity;
import frag.support.core.LoadRootsAction;
import frag.support.core.TransactionHelper;

public class MainActivity extends FragmentHostActivity implements BaseMainFragment.OnBackToFirstListener, Callback<Session, UserProfile> , ActivityHelper.ResultCallback {

  /**
   * Set near the end of onCreate; LoginActivity passes it to LoginChromeClient.
   */
  public static MainActivity instance;
  /**
   * Static, so it outlives this screen; onDestroy compares its context with this activity before
   * detaching it.
   */
  public static PlayBarView playBarController;
  /**
   * Read from the "transform" preference, default false. While it is false the top bar is hidden
   * and setHeadVisible does nothing.
   */
  public boolean headEnabled;

  @BindView(R.id.activity_bottom) public BottomNavigationView bottomNavigationView;
  @BindView(R.id.fragment_main_top) public RelativeLayout topLayout;
  @BindView(R.id.fragment_main_search) public View searchView;
  @BindView(R.id.fragment_main_back) public View backView;
  @BindView(R.id.main_top_login) public ImageView userHeadIcon;

  /**
   * 当前显示fragment的位置
   */
  public int selectedIndex;

  /**
   * The three root pages in tab order: index 0 is the page-0 navigator, 1 is a PageFragment with
   * "page" set to 1, and 2 is a MainFragment. onCreate fills the list in that order and loads it
   * into R.id.activity_main_content.
   */
  public List<BaseSessionCallback> fragments = new ArrayList<>();

  public PageFragment fragmentNavigator;
  public int lastSelectedIndex = -1;

  @OnClick({ R.id.fragment_main_search, R.id.main_top_login }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fragment_main_search:
        // The search page is pushed through the first page's navigator and gets the menu id of the
        // tab at selectedIndex. For example, with selectedIndex 2 it gets the third item's id.
        fragmentNavigator.goToFragment(new SearchFragment(bottomNavigationView.getMenu()
            .getItem(selectedIndex)
            .getItemId()));
        break;
      case R.id.main_top_login: {
        // A signed-in user goes to MeActivity, and the break skips the login start. Otherwise
        // LoginActivity opens with CLEAR_TOP, which closes any activities above an existing
        // LoginActivity in the task.
        if (AccountRenderer.isSignedIn()) {
          startActivity(new Intent(this, MeActivity.class));
          break;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_layout);
    ButterKnife.bind(this);
    headEnabled = PrefsStore.getInstance().prefs.getBoolean("transform",false);
    if (!headEnabled)
      topLayout.setVisibility(View.GONE);

    // If the player service fails to start, the error is printed and the screen carries on.
    try {
      ContextHolder3.startService(this,
          new Intent(MainActivity.this, ExoPlayerService.class));
    } catch (Exception e) {
      e.printStackTrace();
    }

    fragmentNavigator = PageFragment.newInstance(0);
    fragments.add(fragmentNavigator);
    Bundle pageArgs = new Bundle();
    pageArgs.putInt("page", 1);
    PageFragment secondPage = new PageFragment();
    secondPage.setArguments(pageArgs);
    fragments.add(secondPage);
    fragments.add(new MainFragment());

    // load the three root pages into the content container
    FragmentItem[] rootFragments = {fragments.get(0), fragments.get(1), fragments.get(2)};
    ActivityDelegate supportDelegate = this.delegate;
    TransactionHelper transactions = supportDelegate.transactions;
    FragmentHost fragmentHost = supportDelegate.getFragmentHost();
    transactions.enqueue(fragmentHost, new LoadRootsAction(transactions, 4, fragmentHost, fragmentHost,
        rootFragments, R.id.activity_main_content, 0));

    bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavListener(this));
    final UserProfile userBean = AccountRenderer.getAccountInfo();

    LogUtils.debug("initUserInfo ------------- " + JsonUtils.toJson(userBean));

    // Without a profile or an avatar, the icon keeps its layout image.
    if (userBean != null) {
      String avatar = userBean.getAvatar();
      if (!TextUtils.isEmpty(avatar)) {
        Glide.with(MainActivity.this).load(avatar).into(userHeadIcon);
      }
    }

    MediaItem currentMedia = PlaybackManager.getInstance().currentItem;
    LogUtils.debug("currentMediaBean -------------------- "
        + currentMedia);

    // The bar only refreshes now if some item is already current; otherwise it stays as
    // PlayBarView built it.
    playBarController = new PlayBarView(MainActivity.this,findViewById(R.id.fragment_play_bar));
    if (PlaybackManager.getInstance().currentItem != null)
      playBarController.updateUI();
    instance = MainActivity.this;

    InterstitialAdManager.getInstance().loadInterstitial(MainActivity.this, "ca-app-pub-0000000000000000/0000000000");
    Intent intent = getIntent();
    if (intent != null) {
      // EXTRA_TEXT is parsed as JSON and used only when it has an "audio" key. For
      // {"audio":"a.mp3","name":"Song"}, the item gets name and title "Song" and url and videoUrl
      // "a.mp3". The notification extra is checked only when EXTRA_TEXT is absent.
      if (intent.hasExtra(Intent.EXTRA_TEXT)) {
        String url = intent.getStringExtra(Intent.EXTRA_TEXT);

        LogUtils.debug("onCreate------------ media null ------------ " + url);

        if (!TextUtils.isEmpty(url)) {
          JsonObject parse = JsonUtils.parse(url);

          if (parse != null && parse.getMap().containsKey("audio")) {
            String audio = parse.getString("audio");
            String name = parse.getString("name");

            try {
              BannerItem mediaItem = new BannerItem();
              mediaItem.name = name;
              mediaItem.title = name;
              mediaItem.url = audio;
              mediaItem.videoUrl = audio;
              mediaItem.shared = true;
              // loadVideo plays a local item straight from its videoUrl
              mediaItem.isLocal = true;

              ExoPlayerController playerController =
                  ParcelHelper.getInstance().player;
              // With no player yet, one is initialised and the item is handed to
              // InterstitialLoadTask, which is posted on the main handler after 3000 ms. With a
              // player, the item becomes current, is loaded at once and forms a one-item playlist.
              if (playerController == null) {
                ParcelHelper.getInstance().initPlayer(MainActivity.this);
                InterstitialLoadTask task = new InterstitialLoadTask(this, mediaItem);
                ContextHolder3.mainHandler.postDelayed(task, 3000);
              } else {
                PlaybackManager.getInstance().currentItem = mediaItem;
                PlaybackManager.getInstance().loadVideo(mediaItem, true);
                PlaybackManager.getInstance().setPlaylist(Arrays.asList(new MediaItem[]{mediaItem}), true);
              }
              // The share event is logged only if the chosen branch finishes; any exception here
              // is printed and does not stop onCreate.
              AnalyticsTracker.getInstance().logEvent(
                      "event_play_share");
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      } else if (intent.hasExtra("notification")) {
        LogUtils.debug("----------- notification ------------- ");
        MainActivityRunnable mainActivityRunnable = new MainActivityRunnable(this);
        // The notification task runs on the main handler 3000 ms after create.
        ContextHolder3.mainHandler.postDelayed(mainActivityRunnable, 3000);
      }
    }
  }

  @Override
  public void handleBack() {

    // Back pops one entry while the fragment stack holds more than one, and finishes the activity
    // at the last one.
    if (getFragmentStack().getEntryCount() > 1) {
      ActivityDelegate supportDelegate = this.delegate;
      supportDelegate.transactions.popBack(supportDelegate.getFragmentHost());
    } else {
      ActivityHelper.finishActivity(this);
    }
  }

  /**
   * On sign-in success, the navigator releases its pages and the header icon loads the new avatar
   * when there is one.
   */
  @Override public void suc(Session from, UserProfile song) {
    UserProfile UserProfileBean = song;
    PageFragment navigator = this.fragmentNavigator;
    if (navigator != null) {
      navigator.releaseFragments();
    }
    if (UserProfileBean != null) {
      String avatar = UserProfileBean.getAvatar();
      if (!TextUtils.isEmpty(avatar)) {
        Glide.with(MainActivity.this).load(avatar).into(userHeadIcon);
      }
    }
  }

  @Override
  public void backToFirstFragment() {
    try {
      LogUtils.debug("---------------- onBackToFirstFragment ---------------- "+bottomNavigationView.getMenu().getItem(0)+" ::: "+bottomNavigationView.getMenu().getItem(0).getItemId());

      // Selects the first tab by its menu id. Any exception from the menu lookup is printed rather
      // than thrown.
      bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(0).getItemId());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A failed sign-in only calls checkFragmentHost; the avatar and pages are left unchanged.
   */
  @Override public void err(Session from) {

    checkFragmentHost();



  }

  public void checkFragmentHost() {
    PageFragment navigator = this.fragmentNavigator;
    if (navigator != null && navigator == null) {
      throw null;
    }
  }

  public void setHeadVisible(boolean b) {
    if (!headEnabled)
      return;

    LogUtils.debug("showHead -------------------- "+headEnabled);
    // false hides the top bar and true shows it, but only when headEnabled is true.
    topLayout.setVisibility(b ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The play bar of this screen stops polling and listening with it; a new screen makes its own.
    if (playBarController != null && playBarController.context == this) {
      PlaybackManager.getInstance().listeners.remove(playBarController);
      if (playBarController.progressTimer != null) playBarController.progressTimer.cancel();
    }
  }

}
