package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The dependency plumbing: cached providers and provider sets. */
public class CachingProviderTest {

    @Test
    public void cachedProviderBuildsOnce() {
        AtomicInteger builds = new AtomicInteger();
        ValueProvider<Object> cached = CachingProvider.of(() -> {
            builds.incrementAndGet();
            return new Object();
        });

        Object first = cached.get();

        assertSame(first, cached.get());
        assertSame(first, CachingProvider.lazy(cached).get());
        assertEquals(1, builds.get());
    }

    @Test
    public void providerSetGathersSingleAndCollectionProvidersOnEachGet() {
        AtomicInteger calls = new AtomicInteger();
        ProviderSetBuilder builder = ProviderSet.builder(1, 1);
        builder.individualProviders.add((ValueProvider<String>) () -> "a" + calls.incrementAndGet());
        builder.collectionProviders.add((ValueProvider<Set<String>>) () -> new HashSet<>(Arrays.asList("b", "c")));
        ProviderSet set = builder.build();

        assertEquals(new HashSet<>(Arrays.asList("a1", "b", "c")), set.get());
        assertEquals(new HashSet<>(Arrays.asList("a2", "b", "c")), set.get());
    }

    @Test
    public void providerSetRejectsANullElement() {
        ProviderSetBuilder builder = ProviderSet.builder(1, 0);
        builder.individualProviders.add((ValueProvider<String>) () -> null);
        try {
            builder.build().get();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
