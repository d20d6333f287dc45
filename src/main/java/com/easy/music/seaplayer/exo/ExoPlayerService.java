package com.easy.music.seaplayer.exo;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.player.playlist.NotificationController;
import app.music.player.core.util.Logger2;

import app.playback.control.ParcelHelper;

/**
 * Bound service that does no work on start; START_NOT_STICKY keeps the system from recreating it
 * after it is killed.
 */
public class ExoPlayerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new ExoPlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.error(" ---------- onCreate --------------- ");
        ParcelHelper.getInstance().attach(this);
        // The shared NotificationController is created only once, so a recreated service reuses
        // the existing instance.
        if (NotificationController.instance == null) {
            NotificationController.instance = new NotificationController(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.error(" ---------- onDestroy --------------- ");
    }

    public class ExoPlayerBinder extends Binder {
    }


}
