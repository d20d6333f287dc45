/*
 * Tests RequestComponentHolder with fakes. A Component's AdSource echoes its request back, a
 * factory's builder ignores every setter and returns a given Component, and a Delegate executor
 * counts loads and answers "delegate". One test loads with a Callback2 input and expects the
 * echoed input and the fresh component; the other loads without one and expects the delegate's
 * result and component.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ads.util.Preconditions;

import org.junit.Test;

/**
 * A load with the request's own input (Callback2) builds a fresh request component and loads
 * through its ad source; a load without it goes to the wrapped executor, whose component is kept.
 */
public class RequestComponentHolderTest {

    /** A request component whose ad source answers with the request it was given. */
    static final class Component implements AdComponentsSource<Object> {
        /**
         * Echoing the request lets a test tell by identity which input reached the ad source.
         */
        final AdSource<Object> source = new AdSource<Object>() {
            @Override
            public ListenableFuture<Object> load(Object request) {
                return Preconditions.immediateFuture(request);
            }
        };

        @Override
        public AdSource<Object> getAdSource() {
            return source;
        }

        @Override
        public ListenerSet getConfig() {
            return null;
        }

        @Override
        public AdSession2 getClock() {
            return null;
        }
    }

    static RequestComponentFactory<Component> factoryOf(Component component) {
        // The factory ignores its arguments, and each setter returns the same builder, so build()
        // yields the given component.
        return args -> new RequestBuilder2<Component>() {
            @Override
            public RequestBuilder2<Component> setAdRequest(AdRequestParams adRequest) {
                return this;
            }

            @Override
            public RequestBuilder2<Component> setAdConfig(AdConfig adConfig) {
                return this;
            }

            @Override
            public Component build() {
                return component;
            }

            @Override
            public RequestBuilder2<Component> setRequestOptions(ComponentPair options) {
                return this;
            }
        };
    }

    /** The wrapped executor: remembers that it ran and which component it built. */
    static final class Delegate implements RequestExecutor3<Component, Object> {
        final Component component = new Component();
        int loads;

        @Override
        public ListenableFuture<Object> load(AdRequestHolder2 adRequest,
                RequestComponentFactory<Component> requestComponentFactory) {
            // Counted so a test can show whether the delegate was used.
            loads++;
            return Preconditions.immediateFuture("delegate");
        }

        @Override
        public Component getRequestComponent() {
            return component;
        }
    }

    @Test
    public void aLoadWithItsRequestInputUsesAFreshComponentsAdSource() throws Exception {
        Delegate delegate = new Delegate();
        RequestComponentHolder<Component, Object> holder = new RequestComponentHolder<>(delegate);
        Component fresh = new Component();
        Callback2 input = new Callback2();

        Object ad = holder.load(new AdRequestHolder2(null, input), factoryOf(fresh)).get();

        // assertSame shows the Callback2 itself came back from the fresh component's source.
        assertSame(input, ad);
        // After a load with input, the holder reports the component it built rather than the
        // delegate's.
        assertSame(fresh, holder.getRequestComponent());
        assertEquals(0, delegate.loads);
    }

    @Test
    public void aLoadWithoutRequestInputGoesToTheWrappedExecutorAndKeepsItsComponent() throws Exception {
        Delegate delegate = new Delegate();
        RequestComponentHolder<Component, Object> holder = new RequestComponentHolder<>(delegate);
        // Before any load the holder has no component to report.
        assertNull(holder.getRequestComponent());

        Object ad = holder.load(new AdRequestHolder2(null), factoryOf(new Component())).get();

        assertEquals("delegate", ad);
        assertEquals(1, delegate.loads);
        // Without input, the holder reports the delegate's component.
        assertSame(delegate.component, holder.getRequestComponent());
    }
}
