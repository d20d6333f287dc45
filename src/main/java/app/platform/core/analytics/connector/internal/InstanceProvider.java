/*
 * Supplies one shared AnalyticsInstanceHolder, built on the first request from three dependencies
 * taken out of the provider params. Creation uses double-checked locking on the holder class, so
 * concurrent first calls build a single instance. Later calls return that instance whatever params
 * they pass. Consent settings decide two things: whether a NoOpSubscriber is registered for
 * AnalyticsComponent, and whether the default-enabled flag goes into the config bundle given to
 * ServiceLauncher.create.
 */
package app.platform.core.analytics.connector.internal;

import android.content.Context;
import android.os.Bundle;

import app.platform.core.AnalyticsComponent;
import app.platform.core.ConsentSettings;
import app.platform.core.analytics.connector.AnalyticsInstanceHolder;
import app.platform.core.analytics.connector.NoOpSubscriber;
import app.platform.core.components.ProviderComponent;
import app.platform.core.components.ProviderParams;
import app.platform.core.components.ServiceProvider;
import app.platform.core.events.SubscriptionRegistry;
import app.measurement2.ServiceLauncher;
import app.platform.core.analytics.AnalyticsWrapper;
import app.ads.util.Preconditions;

public final class InstanceProvider implements ServiceProvider {

  public static final ServiceProvider INSTANCE = new InstanceProvider();

  @Override
  public final Object provide(ProviderParams params) {
    // The params must be a ProviderComponent; any other type fails this cast with a
    // ClassCastException.
    ProviderComponent component = (ProviderComponent) params;
    ConsentSettings consentSettings = component.get(ConsentSettings.class);
    Context context = component.get(Context.class);
    SubscriptionRegistry subscriptionRegistry = component.get(SubscriptionRegistry.class);

    Preconditions.checkNotNull(consentSettings);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(subscriptionRegistry);

    Preconditions.checkNotNull(context.getApplicationContext());
    if (AnalyticsInstanceHolder.instance == null) {
      synchronized (AnalyticsInstanceHolder.class) {
        if (AnalyticsInstanceHolder.instance == null) {
          Bundle initialConfig = new Bundle(1);
          // When analytics is disabled, the bundle stays empty and nothing is subscribed.
          if (consentSettings.isAnalyticsEnabled()) {
            subscriptionRegistry.subscribeWith(
                AnalyticsComponent.class,
                Runnable::run,
                NoOpSubscriber.INSTANCE);

            initialConfig.putBoolean(
                "dataCollectionDefaultEnabled",
                consentSettings.isDefaultEnabled());
          }

          AnalyticsInstanceHolder.instance =
              new AnalyticsInstanceHolder(
                  new AnalyticsWrapper(ServiceLauncher.create(
                      context, null, null, null, initialConfig)));
        }
      }
    }

    return AnalyticsInstanceHolder.instance;
  }
}
