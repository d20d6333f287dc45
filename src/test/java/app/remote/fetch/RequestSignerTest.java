/*
 * Checks that a RequestSigner built while the default locale has a language but no country reports
 * failure through its callback's err method within five seconds. The success method is left empty,
 * so only the error path can release the latch.
 */
package app.remote.fetch;

import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.callback.Callback;

/** A request the signer gives up on still tells its caller. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {
    /**
     * Captured when the test instance is created, before the test changes the default, so
     * restoreLocale can put it back and later tests in the same JVM see the usual locale.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void aLocaleWithoutCountryEndsInAnError() throws Exception {
        Locale.setDefault(new Locale("en"));
        CountDownLatch failed = new CountDownLatch(1);

        new RequestSigner(new Callback<Object, Set<String>>() {
            @Override
            public void suc(Object param, Set<String> result) {
            }

            @Override
            public void err(Object param) {
                failed.countDown();
            }
        });

        assertTrue(failed.await(5, TimeUnit.SECONDS));
    }
}
