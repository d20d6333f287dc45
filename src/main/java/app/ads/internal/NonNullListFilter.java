/*
 * Copies a list of ResultHolder2 items into a new list, dropping nulls and keeping order; the
 * input list is not modified.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Transformer {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final Transformer NON_NULL_FILTER = new NonNullListFilter();

    @Override
    public final Object apply(Object m) {
        // The cast is unchecked; a non-List argument throws ClassCastException.
        List<ResultHolder2> items = (List<ResultHolder2>) m;
        List result = new ArrayList();
        for (ResultHolder2 holder : items) {
            if (holder != null) {
                result.add(holder);
            }
        }
        return result;
    }
}
