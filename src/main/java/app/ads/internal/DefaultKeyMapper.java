package app.ads.internal;

/** The later value of a key replaces the earlier one. */
public final class DefaultKeyMapper extends KeyNameMapper {
    @Override
    public final String map(String previous, String value) {
        return value;
    }
}
