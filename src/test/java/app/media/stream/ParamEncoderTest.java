/*
 * Checks ParamEncoder, which fills its fields from a string map and writes them out as a
 * form-encoded query. Because the map's iteration order is not fixed, queries are compared as
 * unordered sets of key=value pairs.
 */
package app.media.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tracking query built from given parameters. */
@RunWith(RobolectricTestRunner.class)
public class ParamEncoderTest {

    /**
     * Splitting on "&" and collecting into a set makes the comparison independent of pair order.
     */
    private static Set<String> pairs(String query) {
        return new HashSet<>(Arrays.asList(query.split("&")));
    }

    @Test
    public void givenParamsAreSentEncodedAndThePlayStateIsKept() {
        ParamEncoder encoder = new ParamEncoder();
        Map<String, String> params = new HashMap<>();
        params.put("state", "paused");
        params.put("muted", "1");
        params.put("idpj", "-3");
        params.put("ldpj", "a b&c");
        encoder.loadFromMap(params);

        // Form encoding turns the space into "+" and "&" into "%26", so "a b&c" is sent as
        // "a+b%26c".
        assertEquals(pairs("state=paused&muted=1&idpj=-3&ldpj=a+b%26c"), pairs(encoder.toQueryString()));
    }

    @Test
    public void mosFexpAndInviewNeverSurviveTheMapAndUnknownKeysAreIgnored() {
        ParamEncoder encoder = new ParamEncoder();
        Map<String, String> params = new HashMap<>();
        params.put("mos", "1");
        params.put("fexp", "23");
        params.put("inview", "yes");
        params.put("notAField", "x");
        encoder.loadFromMap(params);

        // The map named mos, fexp, inview and an unknown key, and none of them may appear in the
        // output.
        String query = encoder.toQueryString();
        assertFalse(query.contains("mos="));
        assertFalse(query.contains("fexp="));
        assertFalse(query.contains("inview="));
        assertFalse(query.contains("notAField"));
        // With no state given, the query still carries state=playing.
        assertTrue(pairs(query).contains("state=playing"));
    }
}
