package app.ads.internal;

/** CallbackListener's connection state record (no members are read in the tree). */
public final class ConnectionState {}
