/*
 * Application that on creation publishes itself and its context through several static fields and
 * builds the shared DeviceInfo from the package's own metadata. It then starts the background
 * pieces that use it: the ad-id fetch, the app-open manager, a lifecycle logger and a
 * cache-clearing task.
 */
package com.easy.music.seaplayer;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import app.config4.DeviceInfo;
import app.config4.GaidFetcher;
import app.media.CacheClearTask;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LifecycleLogger;
import com.easy.music.seaplayer.utils.AppOpenManager;

public class MyApp extends Application {

    public static MyApp instance;

    public static MyApp app;

    public static Context appContext;

    /** The application, as read by the feedback sender. */
    public static MyApp appState;

    public DeviceInfo deviceInfo;

    /** The common request parameters: the same object as deviceInfo. */
    public DeviceInfo commonParams;

    /** First half of the feedback AES key and IV (AesCrypto); blanked like AesCrypto.keyPart. */
    public static byte[] keyPrefix = new byte[8];

    public long startTime;

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
        instance = this;
        app = this;
        appState = this;
        appContext = getApplicationContext();
        // This is set before the pieces started below run, so helpers that go through
        // ContextHolder3 can reach the application context.
        ContextHolder3.context = appContext;
        deviceInfo = new DeviceInfo();
        commonParams = deviceInfo;
        // A failed package lookup is only logged, and startup goes on with whatever fields
        // deviceInfo already has.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            deviceInfo.versionName = info.versionName;
            deviceInfo.versionCode = String.valueOf(info.versionCode);
            deviceInfo.firstInstall = String.valueOf(info.firstInstallTime);
            deviceInfo.channel = getPackageManager().getInstallerPackageName(getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GaidFetcher gets the DeviceInfo after the version fields above are filled in.
        new GaidFetcher(deviceInfo, this).start();
        new AppOpenManager(this);
        registerActivityLifecycleCallbacks(new LifecycleLogger());
        AsyncRunner.execute(new CacheClearTask(this));
    }
}
