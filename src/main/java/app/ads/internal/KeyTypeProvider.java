/*
 * Turns a stored EC private key message into a decrypter in one call, keeping no state between
 * calls.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

/** Makes the ECIES private key's decrypter: the key value on its curve, with the KEM and DEM params of its public key. */
public final class KeyTypeProvider extends KeyFactory<Decrypter, EcdsaPrivateKeyProto> {
    public KeyTypeProvider(Class<Decrypter> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Decrypter createKey(EcdsaPrivateKeyProto key) throws GeneralSecurityException {
        // A missing public key is read as the default instance, so its default params are used
        // instead of a NullPointerException.
        EcdsaParamsProto params = (key.publicKey == null ? EcdsaPublicKeyProto.DEFAULT_INSTANCE : key.publicKey).getParams();
        EcCurveParams curveParams = params.getCurveParams();
        ECParameterSpec spec = Preconditions.getCurveSpec(Preconditions.getCurve(curveParams.getCurve()));
        ECPrivateKey privateKey = (ECPrivateKey) EngineFactory.KEY_FACTORY.getInstance("EC")
                .generatePrivate(new ECPrivateKeySpec(new BigInteger(1, key.keyValue.toByteArray()), spec));
        return new EcKeyDecrypter(privateKey, curveParams.keyId.toByteArray(),
                Preconditions.getHashType(curveParams.getHash()),
                Preconditions.getEncodingType(params.getEncodingType()),
                new HashProvider(params.getHashParams().getHash()));
    }
}
