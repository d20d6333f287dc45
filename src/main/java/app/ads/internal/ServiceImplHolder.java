package app.ads.internal;

public final class ServiceImplHolder {
    /**
     * One shared `ServiceImpl`, created when this class is first initialized.
     */
    public static final ServiceImpl INSTANCE = new ServiceImpl();
}
