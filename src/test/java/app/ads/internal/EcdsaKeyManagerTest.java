package app.ads.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EcdsaKeyManagerTest {

    @Test
    public void aP256KeyFormatMakesAPrivateKeyOfItsCurve() throws Exception {
        EcCurveParams curve = new EcCurveParams();
        curve.curve = 2;
        curve.hash = 3;
        EcdsaParamsProto params = new EcdsaParamsProto();
        params.curveParams = curve;
        params.encoding = 1;
        EcdsaKeyFormatProto format = new EcdsaKeyFormatProto();
        format.params = params;

        EcdsaPrivateKeyProto key = (EcdsaPrivateKeyProto) new EciesPrivateKeyManager().getKeyFactory().createKey(format);

        assertEquals(2, key.publicKey.getParams().getCurveParams().getCurve());
    }
}
