package app.json.crypto.codec;

/**
 * Turns an enciphered stream token into its link. The decipher steps belong to the player
 * version named by the tag and are not held by the app, so decode gives null and the caller keeps
 * no link.
 */
public class LinkDecoder {
    public String token;
    public String tag;

    public LinkDecoder(String token, String tag) {
        this.token = token;
        this.tag = tag;
    }

    public String decode() {
        return null;
    }
}
