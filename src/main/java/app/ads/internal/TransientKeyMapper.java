package app.ads.internal;

/** The first value of a key is kept; later ones only fill it while it is unset. */
public final class TransientKeyMapper extends KeyNameMapper {
    @Override
    public final String map(String previous, String value) {
        return previous != null ? previous : value;
    }
}
