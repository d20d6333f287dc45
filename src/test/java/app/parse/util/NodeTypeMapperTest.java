/*
 * Checks NodeTypeMapper, which wraps any object and reports a type code for it: NativeGroup maps
 * to 89 and Section to 85, while anything else, including null, maps to -1. The wrapped object is
 * always returned unchanged.
 */
package app.parse.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import model.group.NativeGroup;
import model.section.Section;

/** Each parsed page type is handed on under its own type code; anything else under -1. */
public class NodeTypeMapperTest {

    @Test
    public void mapsPageTypesToTheirCodes() {
        NativeGroup group = new NativeGroup();
        NodeTypeMapper node = new NodeTypeMapper(group);
        assertEquals(89, node.getType());
        assertSame(group, node.getObj());
        assertEquals(85, new NodeTypeMapper(new Section()).getType());
    }

    @Test
    public void otherValuesKeepTheirObjectUnderMinusOne() {
        NodeTypeMapper text = new NodeTypeMapper("text");
        assertEquals(-1, text.getType());
        assertEquals("text", text.getObj());

        // Null is accepted: the type is -1 and the object stays null.
        NodeTypeMapper none = new NodeTypeMapper(null);
        assertEquals(-1, none.getType());
        assertNull(none.getObj());
    }
}
