/*
 * Bound Android service that manages the shared NotificationController and hands out an empty
 * binder. On creation it attaches itself to the ParcelHelper singleton and creates the controller
 * if none exists. On destruction it releases that controller's media session and clears the static
 * reference.
 */
package com.easy.music.seaplayer.exo;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.player.playlist.NotificationController;
import app.new_.util.const_.LogUtils;

import lib.player.ui.ParcelHelper;

public class ExoPlayerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new ExoPlayerBinder, which declares no methods, so clients get only
        // the connection.
        return new ExoPlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.error(" ---------- onCreate --------------- ");
        ParcelHelper.getInstance().attach(this);
        // The shared NotificationController is created when missing and cleared, with its session
        // released, in onDestroy, so a recreated service gets its own instance.
        if (NotificationController.instance == null) {
            NotificationController.instance = new NotificationController(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the process is killed after a start, the system does not restart
        // the service by itself.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.error(" ---------- onDestroy --------------- ");
        if (NotificationController.instance != null) NotificationController.instance.mediaSession.release();
        NotificationController.instance = null;
    }

    public class ExoPlayerBinder extends Binder {
    }


}
