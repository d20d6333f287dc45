/*
 * Calls SettingsParser's parseSections through reflection on a parser built from an empty object.
 * It checks that each key of the JSON object passed in becomes one entry of the holder's section.
 */
package app.config2;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

import json.JsonObject;

/** What SettingsParser keeps of the objects it reads. */
public class SettingsParserTest {

    @Test
    public void eachPrefixedKeyOfTheSectionsBecomesAnItem() throws Exception {
        SettingsParser parser = new SettingsParser(new JsonObject());
        Method parseSections = SettingsParser.class.getDeclaredMethod("parseSections", JsonObject.class);
        // setAccessible lets invoke reach the method even though it is not public.
        parseSections.setAccessible(true);
        parseSections.invoke(parser, new JsonObject().put("k1", "v1").put("k2", "v2"));

        // Two keys go in, so two section entries are expected.
        assertEquals(2, parser.holder.getSection().size());
    }
}
