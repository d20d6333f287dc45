/*
 * Collects ad request settings through setters and builds a RequestSessionImpl from them in
 * createSession. Setters write into two holders: requestState gathers request values such as the
 * ad unit id, ad size, config and parcel, while adParams gathers the listener and factory objects.
 * createSession wraps adParams in an AppConfig, records which listener types and adapters are
 * present in requestState, fills in a default ad size, and hands everything on. Setters called
 * after createSession still change the same requestState object that was passed on.
 */
package app.ads.internal;

import android.content.Context;

import java.util.ArrayList;

import app.ads.view.AdParcelable;

/** Collects the settings of an ad request and creates the request session from them. */
public final class AdRequestSession extends BaseAdSession {

  /**
   * The next two fields are fixed at construction, while sessionCallback may be replaced by
   * setSessionCallback at any time before createSession reads it.
   */
  public final RequestComponent component;
  public final Context context;
  public RemoteAdListener sessionCallback;
  public final RequestState3 requestState = new RequestState3();
  public final MediationRegistry adParams = new MediationRegistry();

  public AdRequestSession(
          RequestComponent component, Context context, String requestId) {
    this.component = component;
    this.requestState.adUnitId = requestId;
    this.context = context;
  }

  @Override
  public final void setSessionCallback(
          RemoteAdListener sessionCallback) {
    this.sessionCallback = sessionCallback;
  }

  @Override
  public final void setCacheSettings(
          AdServiceInterface renderer,
          AdListener2 adSize) {
    adParams.cacheSettings = renderer;
    requestState.adSize = adSize;
  }

  @Override
  public final void setConfig(ParcelableConfig config) {
    requestState.config = config;
  }

  @Override
  public final void setMediaSettings(BannerRequest signalSink) {
    adParams.mediaSettings = signalSink;
  }

  @Override
  public final void setBaseSettings(RemoteCallback4 bidder) {
    adParams.baseSettings = bidder;
  }

  @Override
  public final void addFactories(
          String key,
          StringCallback value,
          ConnectionListener holder) {
    // The same key goes into both maps, so calling again with a key already present replaces the
    // earlier entry in each.
    adParams.bundleFactories.put(key, value);
    adParams.extraFactories.put(key, holder);
  }

  @Override
  public final void setConfigParcel(ConfigParcel finalSink) {
    requestState.configParcel = finalSink;
    // Each call also replaces requestState.flags with a new FlagsParcelable(false, true, false),
    // discarding any flags set earlier.
    requestState.flags = new FlagsParcelable(false, true, false);
  }

  @Override
  public final void setNetworkSettings(
          ServiceCallback3 tokenProvider) {
    adParams.networkSettings = tokenProvider;
  }

  @Override
  public final void setPlacement(CustomEventData placement) {
    requestState.placement = placement;
  }

  @Override
  public final void setAdParcel(AdParcelable parcel) {
    requestState.parcel = parcel;
    // A null parcel is stored as null, but enabled and remoteDelegate keep whatever an earlier
    // non-null parcel set.
    if (parcel != null) {
      requestState.enabled = parcel.enabled;
      requestState.remoteDelegate = parcel.remoteDelegate;
    }
  }

  @Override
  public final void setTrackingSettings(CallbackInterface trackingSink) {
    adParams.trackingSettings = trackingSink;
  }

  @Override
  public final ClientInterface createSession() {
    AppConfig mediationConfig =
            new AppConfig(adParams);
    // This local name refers to the same object as the field, so writes through either reach the
    // state handed to the session.
    RequestState3 requestState = this.requestState;

    // Record the numbers of the listener types that are set.
    ArrayList<String> adapterNames = new ArrayList<>();
    // Entries are added in the fixed order 6, 1, 2, 3, 7. For example, with only consent and at
    // least one adapter present, the list is ["6", "3"].
    if (mediationConfig.consent != null) {
      adapterNames.add(Integer.toString(6));
    }
    if (mediationConfig.adConfig != null) {
      adapterNames.add(Integer.toString(1));
    }
    if (mediationConfig.networkConfig != null) {
      adapterNames.add(Integer.toString(2));
    }
    if (mediationConfig.adapters.size() > 0) {
      adapterNames.add(Integer.toString(3));
    }
    if (mediationConfig.analytics != null) {
      adapterNames.add(Integer.toString(7));
    }
    requestState.adapterNames = adapterNames;

    // Copies each adapter key in index order, so adapterIds has exactly one entry per adapter and
    // is empty when there are none.
    ArrayList<String> adapters = new ArrayList<>(mediationConfig.adapters.size());
    for (int i = 0; i < mediationConfig.adapters.size(); i++) {
      adapters.add(mediationConfig.adapters.keyAt(i));
    }
    this.requestState.adapterIds = adapters;

    // Use the default ad size when none was set.
    if (this.requestState.adSize == null) {
      // This applies when setCacheSettings was never called or was passed a null size.
      this.requestState.adSize = AdListener2.getDefault();
    }
    return new RequestSessionImpl(
            context, component, this.requestState, mediationConfig, sessionCallback);
  }
}
