/*
 * Builds a LongPairMap from the string form of a LongPairParser that has only its first value set,
 * and checks firstValue reads 5 while secondValue stays -1.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LongPairMapTest {

    @Test
    public void aMissingSecondValueKeepsItsDefault() {
        LongPairParser pair = new LongPairParser(null);
        pair.first = 5L;

        LongPairMap map = new LongPairMap(pair.toString());

        assertEquals(5L, map.firstValue);
        assertEquals(-1L, map.secondValue);
    }
}
