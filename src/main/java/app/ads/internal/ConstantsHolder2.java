package app.ads.internal;

public final class ConstantsHolder2 {
    public static final DefaultConstants INSTANCE;
    
    static {
        INSTANCE = new DefaultConstants();
    }
}
