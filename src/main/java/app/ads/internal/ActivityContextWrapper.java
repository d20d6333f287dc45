package app.ads.internal;

import ads.signals.SignalsModule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public final class ActivityContextWrapper extends ContextWrapper {

  /**
   * The activity used to start activities. While it is cleared, activities are started from the
   * base context as a new task.
   */
  public WeakReference<Activity> activityRef = new WeakReference<>(null);

  /**
   * The context of the target package set by {@link #setTargetPackage}; while set, package
   * information is taken from it.
   */
  public Context packageContext;

  public ActivityContextWrapper(Context base) {
    super(base);
  }

  /** Sets the target package in place of the base context's package name. */
  public final synchronized void setTargetPackage(String targetPackage)
      throws PackageManager.NameNotFoundException {
    packageContext = super.createPackageContext(targetPackage, 0);
  }

  @Override
  public final Context getApplicationContext() {
    return this;
  }

  @Override
  public final synchronized ApplicationInfo getApplicationInfo() {
    return packageContext == null ? super.getApplicationInfo() : packageContext.getApplicationInfo();
  }

  @Override
  public final synchronized String getPackageName() {
    return packageContext == null ? super.getPackageName() : packageContext.getPackageName();
  }

  @Override
  public final synchronized String getPackageResourcePath() {
    return packageContext == null ? super.getPackageResourcePath() : packageContext.getPackageResourcePath();
  }

  @Override
  public final synchronized void startActivity(Intent intent) {
    startActivityInternal(rewriteIntent(intent));
  }

  /** Points intents aimed at the target package to the same class in the base package. */
  public final synchronized Intent rewriteIntent(Intent intent) {
    if (packageContext != null) {
      if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(packageContext.getPackageName())) {
        Intent redirected = (Intent) intent.clone();
        redirected.setClassName(super.getPackageName(), intent.getComponent().getClassName());
        return redirected;
      }
    }

    return intent;
  }

  public final synchronized void startActivityInternal(Intent intent) {
    Activity activity = activityRef.get();
    if (activity == null) {
      // Starting from a non-activity context needs the new-task flag.
      intent.addFlags(268435456);
      super.startActivity(intent);
      return;
    }

    try {
      Intent copy = (Intent) intent.clone();
      copy.setFlags(intent.getFlags() & -268435457);
      activity.startActivity(copy);
    } catch (Throwable e) {
      ErrorReporter2 error = ErrorReporter2.create(SignalsModule.instance.executor.context, SignalsModule.instance.executor.versionInfo);
      error.report(e,"");
      intent.addFlags(268435456);
      super.startActivity(intent);
    }
  }

  public static Context unwrapContext(Context context) {
    if (context instanceof ActivityContextWrapper) {
      return ((ActivityContextWrapper) context).getBaseContext();
    }
    Context applicationContext = context.getApplicationContext();
    return applicationContext != null ? applicationContext : context;
  }
}
