/*
 * Produces a LocationBundleWriter from an optional device location. When the
 * autoLocationByDynamite flag is off or HTTPS is disabled in the settings store, the location is a
 * completed null future. Otherwise locationClient.fetch is bounded by the LOCATION_TIMEOUT_MILLIS
 * flag, and any failure is replaced by LocationErrorHandler's result. The location then passes
 * through LocationCallback on the scheduler and is wrapped in a LocationBundleWriter on the cached
 * executor.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import app.ads.util.Preconditions;

import ads.internal.settings.AdSettingsStore;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LocationFetchTask implements AsyncSupplier<LocationBundleWriter> {
  public LocationClient locationClient;
  public ScheduledExecutorService scheduler;
  public AdSettingsStore locationSource;
  public ApplicationInfo appInfo;
  public AdSession2 settings;

  public LocationFetchTask(LocationClient locationClient, ScheduledExecutorService scheduler, AdSettingsStore locationSource, ApplicationInfo appInfo, AdSession2 settings) {
    this.locationClient = locationClient;
    this.scheduler = scheduler;
    this.locationSource = locationSource;
    this.appInfo = appInfo;
    this.settings = settings;
  }

  @Override
  public final ListenableFuture<LocationBundleWriter> get() {
    ListenableFuture<Location> locationFuture;
    if (!AdFlags2.autoLocationByDynamite.get()
        || !locationSource.isHttpsEnabled()) {
      locationFuture = Preconditions.immediateFuture(null);
    } else {
      // The timeout is read from the flag store on each call. The fallback runs on the direct
      // executor, on whichever thread completes the failed future.
      locationFuture =
          Futures.catching(
              Preconditions.withTimeout(
                  locationClient.fetch(appInfo),
                  AdsGlobals.INSTANCE.sessionStore
                      .get(FlagKeys.LOCATION_TIMEOUT_MILLIS),
                  TimeUnit.MILLISECONDS,
                  scheduler),
              Throwable.class,
              LocationErrorHandler.INSTANCE,
              GassExecutors.directExecutor);
    }
    // The returned future completes only after both stages finish. The inner stage runs on the
    // scheduler and the outer one on the cached executor.
    return Futures.transform(
        Futures.transform(locationFuture, new LocationCallback(this), scheduler),
        LocationBundleWriter::new,
        GassExecutors.cachedExecutor);
  }
}
