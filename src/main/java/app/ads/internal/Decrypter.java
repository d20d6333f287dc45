package app.ads.internal;

/** The hybrid decryption primitive (the ECIES private key's); the tree decrypts nothing, so it has no member. */
public interface Decrypter {
}
