package app.measurement2;

public final class Placeholder<K, V> {
}
