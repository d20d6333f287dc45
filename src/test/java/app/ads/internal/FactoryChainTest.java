/*
 * Builds a FactoryChain over the single MessageInfoFactory instance and checks that a generated
 * message class is supported while String is not. Asking schemaFor for the unsupported type must
 * throw, with a message naming its class.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The ads protobuf runtime's chain of message-info factories. */
public class FactoryChainTest {

    @Test
    public void aTypeNoFactorySupportsIsRefused() {
        FactoryChain chain = new FactoryChain(MessageInfoFactory.INSTANCE);

        assertTrue(chain.isSupported(AesCmacKey.class));
        assertFalse(chain.isSupported(String.class));
        try {
            chain.schemaFor(String.class);
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals("No factory is available for message type: java.lang.String", e.getMessage());
        }
    }
}
