package app.util.supplier;

/**
 * The hook a flag supplier runs before it answers (FalseSupplier.get). The flags here are plain
 * constants, so there is nothing to load first.
 */
final class Warmup {

    private Warmup() {
    }

    static void warmUp() {
    }
}
