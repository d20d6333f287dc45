/*
 * Supplier that calls Warmup.warmUp() on each get and then always answers false.
 */
package app.util.supplier;

import com.google.common.base.Supplier;

public final class FalseSupplier implements Supplier<Boolean> {
    public static final Supplier<Boolean> INSTANCE = new FalseSupplier();

    @Override
    public final Boolean get() {
        Warmup.warmUp();
        return false;
    }
}
