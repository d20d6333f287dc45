/*
 * Turns an EC public key proto into an EcPublicKeyData. The curve named in the proto's params
 * selects a parameter spec, and the x and y bytes form a point that is checked against that curve.
 * The platform "EC" key factory then builds the public key, which is bundled with the key id, hash
 * type, encoding type and a HashProvider.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

/** Builds an {@link EcPublicKeyData} from an EC public key proto. */
public final class EcPublicKeyFactory extends KeyFactory {
    public EcPublicKeyFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createKey(Object keyProto) throws GeneralSecurityException {
        EcdsaPublicKeyProto ecProto = (EcdsaPublicKeyProto) keyProto;
        EcdsaParamsProto keyParams = ecProto.getParams();
        EcCurveParams curveParams = keyParams.getCurveParams();

        EcCurve curve = Preconditions.getCurve(curveParams.getCurve());
        byte[] xCoord = ecProto.x.toByteArray();
        byte[] yCoord = ecProto.y.toByteArray();
        ECParameterSpec curveSpec = Preconditions.getCurveSpec(curve);
        // Signum 1 reads the coordinate bytes as unsigned big-endian, so a leading byte of 0x80 or
        // above still yields a positive value.
        ECPoint point = new ECPoint(new BigInteger(1, xCoord), new BigInteger(1, yCoord));
        Preconditions.checkPointOnCurve(point, curveSpec.getCurve());
        ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(point, curveSpec);
        ECPublicKey pub = (ECPublicKey) EngineFactory.KEY_FACTORY
                .getInstance("EC").generatePublic(publicKeySpec);

        HashProvider hash = new HashProvider(keyParams.getHashParams().getHash());

        return new EcPublicKeyData(pub,
                curveParams.keyId.toByteArray(),
                Preconditions.getHashType(curveParams.getHash()),
                Preconditions.getEncodingType(keyParams.getEncodingType()),
                hash);
    }

}
