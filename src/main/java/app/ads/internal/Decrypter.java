package app.ads.internal;

/** The hybrid decryption primitive (the ECIES private key's); declares no members. */
public interface Decrypter {
}
