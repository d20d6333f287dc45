package app.ads.internal;

/** A handler CallbackListener.addListener keeps; declares no members. */
public interface ResponseHandler {}
