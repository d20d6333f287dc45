package app.ads.internal;

public interface Callback {

  void dispatch(Request.RequestBuilderCallback callback);

}
