package app.ads.internal;

/** The values of a key are all kept, joined with commas in the order they came. */
public final class SynchronizedKeyMapper extends KeyNameMapper {
    @Override
    public final String map(String previous, String value) {
        return previous == null || previous.isEmpty() ? value : previous + "," + value;
    }
}
