package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.assetpack.impl.AssetStorage;
import app.assetpack.impl.ExtractionServiceTask;
import app.assetpack.impl.PackageVersionCache;

/**
 * The app's service the store binds to while it delivers asset packs; its binder holds the
 * app's pack storage.
 */
public class AssetPackExtractionService extends Service {
  public ExtractionServiceTask binder;

  @Override
  public void onCreate() {
    super.onCreate();
    binder = new ExtractionServiceTask(this, this, new AssetStorage(this, new PackageVersionCache(this)));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
