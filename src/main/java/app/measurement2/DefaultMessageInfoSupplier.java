/*
 * Supplies a MessageInfoFlag through one shared INSTANCE: a MessageInfoSource factory is wrapped
 * in a ContextStateProvider and then a MemoizedSupplier, and get delegates to that chain and casts
 * the result.
 */
package app.measurement2;


public final class DefaultMessageInfoSupplier implements PackStateDispatcher {

    public static DefaultMessageInfoSupplier INSTANCE = new DefaultMessageInfoSupplier();

    public final PackStateDispatcher<MessageInfoFlag> supplier;

    public DefaultMessageInfoSupplier() {
        MessageInfoSource messageInfoFactory = new MessageInfoSource();
        ContextStateProvider provider = new ContextStateProvider<>(messageInfoFactory);
        this.supplier = new MemoizedSupplier<>(provider);
    }

    @Override
    public final Object get() {
        return (MessageInfoFlag) supplier.get();
    }

}
