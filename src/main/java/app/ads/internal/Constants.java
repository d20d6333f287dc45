package app.ads.internal;

public final class Constants {

    public static final DefaultConstants INSTANCE = new DefaultConstants();

}
