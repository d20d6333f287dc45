/*
 * Resolves five providers on every get and builds a new AdListener4 around SdkInfo for the
 * context. It attaches an AdRequestBuilder2 carrying the format, account name, tag and an
 * UploadRequestInfo derived from VersionInfo2. Nothing is cached, so each call returns fresh
 * objects.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class GassComponentFactory implements Factory {
  public final ValueProvider<EventRegistry.Format> builder;
  public final ValueProvider<Context> context;
  public final ValueProvider<String> accountName;
  public final ValueProvider<VersionInfo2> settings;
  public final ValueProvider<String> tag;

  /**
   * Parameter order differs from field order: the fourth provider feeds the builder field, the
   * fifth feeds the tag.
   */
  public GassComponentFactory(ValueProvider<Context> provider, ValueProvider<String> provider2,
      ValueProvider<VersionInfo2> provider3, ValueProvider<EventRegistry.Format> provider4,
      ValueProvider<String> provider5) {
    this.context = provider;
    this.accountName = provider2;
    this.settings = provider3;
    this.builder = provider4;
    this.tag = provider5;
  }

  public static GassComponentFactory create(
      ValueProvider<Context> provider,
      ValueProvider<String> provider2,
      ValueProvider<VersionInfo2> provider3,
      ValueProvider<EventRegistry.Format> provider4,
      ValueProvider<String> provider5) {
    return new GassComponentFactory(provider, provider2, provider3, provider4, provider5);
  }

  @Override
  public final Object get() {
    Context context = this.context.get();
    String accountName = this.accountName.get();
    VersionInfo2 versionInfo2 = this.settings.get();
    EventRegistry.Format builder = this.builder.get();
    String tag = this.tag.get();
    AdListener4 gassContext = new AdListener4(
        new SdkInfo(context));
    UploadRequestInfo.Builder configBuilder =
        (UploadRequestInfo.Builder) UploadRequestInfo.DEFAULT_INSTANCE.toBuilder();
    configBuilder.setPrimaryVersion((versionInfo2.major));
    configBuilder.setSecondaryVersion((versionInfo2.minor));
    // A release build maps to mode 0 and any other to mode 2; for example major 3, minor 1,
    // release false gives primary 3, secondary 1, mode 2.
    configBuilder.setVersionMode((versionInfo2.release ? 0 : 2));
    UploadRequestInfo versionConfig = (UploadRequestInfo) ((Enums) configBuilder.build());
    gassContext.setCallback(new AdRequestBuilder2(builder, accountName,
        versionConfig, tag));
    Preconditions.checkNotNull(gassContext, "Cannot return null from a non-@Nullable @Provides method");
    return gassContext;
  }
}
