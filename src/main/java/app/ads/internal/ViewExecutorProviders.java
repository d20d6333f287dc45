package app.ads.internal;

/** The executor the full-screen ad's view tracker and overlay work on: the UI executor. */
public final class ViewExecutorProviders {
    public static final MainExecutorFactory INSTANCE = MainExecutorFactoryHolder.INSTANCE;
}
