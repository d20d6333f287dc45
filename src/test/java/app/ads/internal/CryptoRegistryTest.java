package app.ads.internal;

import static org.junit.Assert.assertEquals;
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

    /** Curve 2 (P-256) with hash 3, encoded as 1. */
    private static EcdsaParamsProto p256Params() {
        EcCurveParams curve = new EcCurveParams();
        curve.curve = 2;
        curve.hash = 3;
        EcdsaParamsProto params = new EcdsaParamsProto();
        params.curveParams = curve;
        params.encoding = 1;
        return params;
    }

    @Test
    public void aP256KeyFormatMakesAPrivateKeyOfItsCurve() throws Exception {
        EcdsaKeyFormatProto format = new EcdsaKeyFormatProto();
        format.params = p256Params();

        EcdsaPrivateKeyProto key = (EcdsaPrivateKeyProto) new EciesPrivateKeyManager().getKeyFactory().createKey(format);

        assertEquals(2, key.publicKey.getParams().getCurveParams().getCurve());
    }

    @Test
    public void anEciesPublicKeyWhosePointIsOffItsCurveIsRefused() throws Exception {
        EcdsaPublicKeyProto key = new EcdsaPublicKeyProto();
        key.params = p256Params();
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
