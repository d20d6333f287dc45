package app.ads.internal;

public interface ItemFetcher {
    SignalsModule fetchItem(Callback2 inParams, int outParams);
}
