/*
 * Fills an identifier message builder with the device advertising ID. Both call() and
 * callInternal() defer to the FieldSetter path when reflection is enabled, and otherwise fetch
 * through the ad-ID client when it is turned on. execute() chooses between that client and a
 * reflective static method that takes the client's context. Every write this class makes to the
 * builder happens inside a lock on the builder, so fetchers sharing one builder do not interleave
 * their updates.
 */
package app.ads.internal;

import app.ads.google.play.client.identifier.AdIdProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdIdFetcher extends FieldSetter {
    /**
     * Returns null whichever branch runs; if neither reflection nor the ad-ID client is enabled,
     * nothing is written.
     */
    @Override
    public final Object call() throws Exception {
        Client client = this.client;
        if (client.reflectionEnabled) {
            super.callInternal();
        } else if (client.useAdIdClient) {
            fetchAdId();
        }
        return null;
    }

    /**
     * In the reflective branch the method is invoked with a null receiver, so it must be static,
     * and its result is cast to String before being stored as the ad identifier.
     */
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.client.useAdIdClient) {
            fetchAdId();
            return;
        }
        synchronized (this.builder) {
            this.builder.setAdIdentifier((String) this.method.invoke(null, new Object[]{this.client.context}));
        }
    }

    public final void fetchAdId() {
        Client client = this.client;
        AdIdProvider adIdProvider;
        // When the client is disabled the provider stays null and the method returns without
        // touching the builder.
        if (client.adIdClientEnabled) {
            if (client.adIdClient == null) {
                Future future = client.adIdClientFuture;
                if (future != null) {
                    try {
                        // Waits at most 2000 ms for pending client setup. The future is cleared
                        // only on normal completion, so a failed or cancelled future is still
                        // checked by the next call.
                        future.get(2000, TimeUnit.MILLISECONDS);
                        client.adIdClientFuture = null;
                    } catch (ExecutionException | CancellationException ignored) {
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so callers higher up can still see the
                        // interruption.
                        Thread.currentThread().interrupt();
                    } catch (TimeoutException ignored) {
                        // On timeout the future is cancelled with interruption but not cleared, so
                        // later calls get a CancellationException at once and fall through without
                        // waiting.
                        this.client.adIdClientFuture.cancel(true);
                    }
                }
            }
            adIdProvider = client.adIdClient;
        } else {
            adIdProvider = null;
        }
        if (adIdProvider != null) {
            // An IOException from fetchInfo is swallowed and leaves the builder unchanged.
            try {
                AdIdProvider.IdInfo fetchInfo = adIdProvider.fetchInfo();
                // The raw ID is normalized first; if normalizeUuid yields null, no identifier,
                // tracking flag or identifier type is written.
                String normalizeUuid = MiscUtils.normalizeUuid(fetchInfo.id);
                if (normalizeUuid != null) {
                    synchronized (this.builder) {
                        this.builder.setAdIdentifier(normalizeUuid);
                        this.builder.setLimitAdTracking(fetchInfo.limitTracking);
                        Enums.Builder builder = this.builder;
                        Message2.IdentifierType identifierType = Message2.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
                        // If the builder was already built, copyOnWrite() runs and the flag is
                        // reset before setIdentifierType writes into builder.instance directly.
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        Message2.setIdentifierType((Message2) builder.instance, identifierType);
                    }
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Same logic as call(), so both entry points behave identically.
     */
    @Override
    public final Void callInternal() throws Exception {
        Client client = this.client;
        if (client.reflectionEnabled) {
            super.callInternal();
        } else if (client.useAdIdClient) {
            fetchAdId();
        }
        return null;
    }

    /**
     * Passes a fixed 24 to FieldSetter along with the class name, method name, builder and index.
     */
    public AdIdFetcher(Client client, String className, String methodName, Message2.MessageBuilder builder, int index) {
        super(client, className, methodName, builder, index, 24);
    }
}
