package app.ads.internal;

/** The hybrid-decrypt primitive wrapper: a keyset's decrypter is its primary key's. */
public final class DecryptingWrapper implements PrimitiveFactory<Decrypter> {
    @Override
    public final Class<Decrypter> getPrimitiveClass() {
        return Decrypter.class;
    }

    @Override
    public final Decrypter create(SubscriberRegistry<Decrypter> keyset) {
        return keyset.wildcardSubscriber.value;
    }
}
