package app.ads.internal;

/** A handler CallbackListener.addListener keeps (no members are called in the tree). */
public interface ResponseHandler {}
