package com.easy.music.seaplayer;

import android.app.Application;
import android.content.Context;

import app.new_.util.const_.LifecycleLogger;

public class MyApp extends Application {

    public static MyApp instance;

    public static MyApp app;

    public static Context appContext;

    /** First half of the feedback AES key and IV (AesCrypto); blanked like AesCrypto.keyPart. */
    public static byte[] keyPrefix = new byte[8];

    public long startTime;

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
        instance = this;
        app = this;
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new LifecycleLogger());
    }
}
