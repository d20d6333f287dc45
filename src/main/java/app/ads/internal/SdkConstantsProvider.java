/*
 * Provides an SdkConstantsClient for a context, backed by an AsyncPipeline that calls the
 * getSdkConstants method on an engine from the logger sink's client, with JSON used in both
 * directions. Each call to get builds a new client and pipeline.
 */
package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

public final class SdkConstantsProvider implements Factory {
    public final ValueProvider<Context> contextProvider;

    public SdkConstantsProvider(ValueProvider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        EngineHolder versionInfo = SignalsModule.instance.loggerSink.getClient(context, VersionInfo2.defaultInstance());
        Codec<JSONObject> jsonCodec = SignalsConstants.jsonCodec;
        AsyncClient engine = versionInfo.engine;
        EngineHolder pipelineVersionInfo = SignalsModule.instance.loggerSink.getClient(context, VersionInfo2.defaultInstance());
        Codec pipelineCodec = SignalsConstants.jsonCodec;
        // The same JSON codec serializes the request and parses the response.
        SdkConstantsClient adRequestRunner = new SdkConstantsClient(context, new AsyncPipeline<>(pipelineVersionInfo.engine, "google.afma.sdkConstants.getSdkConstants", pipelineCodec, pipelineCodec));
        // A null client is rejected with the provider message.
        Preconditions.checkNotNull(adRequestRunner, "Cannot return null from a non-@Nullable @Provides method");
        return adRequestRunner;
    }
}
