/*
 * Checks KeysetPrimitiveFactory over an AesCtrKeyManager. getPrimitive and getPrimitiveSet hand
 * out a KeyPrimitiveManager for AesCtrPrimitive, while asking for String throws
 * GeneralSecurityException.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class KeysetPrimitiveFactoryTest {

    @Test
    public void handsOutAManagerOnlyForASupportedPrimitive() throws Exception {
        KeysetPrimitiveFactory factory = new KeysetPrimitiveFactory(new AesCtrKeyManager());

        assertEquals(AesCtrPrimitive.class, ((KeyPrimitiveManager<?>) factory.getPrimitive(AesCtrPrimitive.class)).primitiveClass);
        // getPrimitiveSet takes no class and still yields the AesCtrPrimitive manager.
        assertEquals(AesCtrPrimitive.class, ((KeyPrimitiveManager<?>) factory.getPrimitiveSet()).primitiveClass);
        try {
            factory.getPrimitive(String.class);
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }
}
