/*
 * Holds the state listeners and keeps a broadcast receiver for ACTION_SESSION_UPDATE registered
 * only while there is a listener or keepingAlive is set. Each broadcast bundle is read into an
 * UpdateInfo, and two jobs are queued on the background executor: a PostDialogRunnable with the
 * bundle and the state, and a session store update that runs the extractor looper when the update
 * returns true. register and publish are synchronized, so the receiver field changes in step with
 * the listener set.
 */
package app.assetpack.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.assetpack.common.PackStateBase;
import app.assetpack.listener.StateUpdatedListener;

import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Receives the service's session updates while a listener is registered or the manager keeps
 * alive: each update is recorded in the session store, told to the listeners on the main thread,
 * and a transferring session is extracted.
 */
public final class ListenerRegistry {
  public static final ConnectionListener logger = new ConnectionListener("AssetPackListenerRegistry");
  public static final String ACTION_SESSION_UPDATE = "com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE";
  public static final String EXTRA_SESSION_STATE = "com.google.android.play.core.assetpacks.receiver.EXTRA_SESSION_STATE";

  public final Context context;
  public final SessionStore sessionStore;
  public final ExtractorLooper looper;
  public final DependencyProvider<ChunkService> service;
  public final KeyRegistry keyRegistry;
  public final PackStateBase extractionState;
  public final DependencyProvider<Executor> executor;
  public final DependencyProvider<Executor> mainExecutor;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final Set<StateUpdatedListener> listeners = new HashSet<>();
  public final DependencyProvider<ExtractorLooper> postProvider;
  /**
   * The registered receiver, or null when none is registered; publish checks it so the receiver is
   * never registered twice.
   */
  public BroadcastReceiver keepAliveTask;
  /**
   * Together with the listener set, this decides whether the receiver stays registered.
   */
  public boolean keepingAlive;

  public ListenerRegistry(Context context, SessionStore sessionStore, ExtractorLooper looper,
      DependencyProvider<ChunkService> service, KeyRegistry keyRegistry, Placeholder placeholder,
      PackStateBase extractionState, DependencyProvider<Executor> executor, DependencyProvider<Executor> mainExecutor) {
    this.context = context;
    this.sessionStore = sessionStore;
    this.looper = looper;
    this.service = service;
    this.keyRegistry = keyRegistry;
    this.extractionState = extractionState;
    this.executor = executor;
    this.mainExecutor = mainExecutor;
    // Hands out the same looper the constructor received.
    this.postProvider = new DependencyProvider<ExtractorLooper>() {
      @Override
      public ExtractorLooper get() {
        return ListenerRegistry.this.looper;
      }
    };
  }

  /**
   * A HashSet keeps a listener added twice as one entry, and publish then registers the receiver
   * if this is the first reason to listen.
   */
  public final synchronized void register(StateUpdatedListener listener) {
    listeners.add(listener);
    publish();
  }

  /** Registers the receiver while there is a listener or keep-alive is on, else unregisters it. */
  public final synchronized void publish() {
    boolean wanted = keepingAlive || !listeners.isEmpty();
    if (wanted && keepAliveTask == null) {
      keepAliveTask = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          ListenerRegistry.this.onReceive(context, intent);
        }
      };
      IntentFilter filter = new IntentFilter(ACTION_SESSION_UPDATE);
      // The form with an export flag exists from API 33; RECEIVER_EXPORTED lets broadcasts sent by
      // other apps reach this receiver.
      if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(keepAliveTask, filter, Context.RECEIVER_EXPORTED);
      } else {
        context.registerReceiver(keepAliveTask, filter);
      }
    } else if (!wanted && keepAliveTask != null) {
      // With no listener and no keep-alive, the receiver is dropped and the field cleared so a
      // later publish registers a new one.
      context.unregisterReceiver(keepAliveTask);
      keepAliveTask = null;
    }
  }

  /**
   * Runs on the main thread for a receiver registered without a handler, so the work below is
   * moved to the background executor.
   */
  public final void onReceive(Context context, Intent intent) {
    final Bundle bundle = intent.getBundleExtra(EXTRA_SESSION_STATE);
    // A broadcast without the state extra is logged at level 6 and ignored.
    if (bundle == null) {
      logger.log(6, "Empty bundle received from broadcast.", new Object[0]);
      return;
    }
    // Set so that parcelled values inside the bundle are read with this app's classes.
    bundle.setClassLoader(getClass().getClassLoader());
    UpdateInfo state = UpdateInfo.fromBundle(bundle, keyRegistry);
    logger.log(3, "ListenerRegistryBroadcastReceiver.onReceive: %s", state.packStates);
    Executor background = executor.get();
    background.execute(new PostDialogRunnable(this, bundle, state));
    // Both jobs go to the same executor in this order; whether the second waits for the first
    // depends on that executor.
    background.execute(new Runnable() {
      @Override
      public void run() {
        // update returns true only when the bundle's status is 3, which is when the extractor
        // looper is started.
        if (sessionStore.update(bundle)) {
          looper.run();
        }
      }
    });
  }
}
