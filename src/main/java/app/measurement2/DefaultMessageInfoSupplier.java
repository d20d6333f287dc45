package app.measurement2;

import app.ads.util.Preconditions;

public final class DefaultMessageInfoSupplier implements PackStateDispatcher {

    public static DefaultMessageInfoSupplier INSTANCE = new DefaultMessageInfoSupplier();

    public final PackStateDispatcher<MessageInfo> supplier;

    public DefaultMessageInfoSupplier() {
        MessageInfoFactory messageInfoFactory = new MessageInfoFactory();
        ContextStateProvider provider = new ContextStateProvider<>(messageInfoFactory);
        this.supplier = Preconditions.memoize(provider);
    }

    @Override
    public final Object get() {
        return (MessageInfo) supplier.get();
    }

}
