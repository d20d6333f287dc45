package app.ads.internal;

public final class DefaultInstanceProvider implements InstanceFactory {

    @Override
    public final Object get() {
        return new SignalsHub();
    }
}
