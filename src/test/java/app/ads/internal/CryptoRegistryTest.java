package app.ads.internal;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class CryptoRegistryTest {

    @Test
    public void loadingTheConfigRegistersTheEciesPairTheAeadManagersAndTheWrappers() throws Exception {
        Class.forName(CryptoRegistry.class.getName());

        assertTrue(KeyRegistry.managers.get("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey") instanceof EciesPrivateKeyManager);
        assertTrue(KeyRegistry.managers.get("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey") instanceof EciesPublicKeyManager);
        assertTrue(KeyRegistry.managers.get("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey") instanceof KmsEnvelopeAeadKeyManager);
        assertTrue(KeyRegistry.wrappers.get(ByteTransform.class) instanceof AesGcmKeyTypeFactory);
        assertTrue(KeyRegistry.wrappers.get(Decrypter.class) instanceof DecryptingWrapper);
    }

    @Test
    public void anEciesPublicKeyWhosePointIsOffItsCurveIsRefused() throws Exception {
        EcCurveParams kem = new EcCurveParams();
        kem.curve = 2;
        kem.hash = 3;
        EcdsaParamsProto params = new EcdsaParamsProto();
        params.curveParams = kem;
        params.encoding = 1;
        EcdsaPublicKeyProto key = new EcdsaPublicKeyProto();
        key.params = params;
        key.x = ByteString.copyFrom(new byte[] {1});
        key.y = ByteString.copyFrom(new byte[] {1});

        try {
            new EciesPublicKeyManager().getPrimitive(key, ByteTransform.class);
            fail();
        } catch (GeneralSecurityException expected) {
            assertTrue(expected.getMessage().contains("not on curve"));
        }
    }
}
