/*
 * Builds a list of ObjectHolder items from a JSON object. The constructor passes the object to the
 * inherited parserJsonObj. When parserFake gets a name equal to the decoded STRINGS[0] and a JSON
 * object value, it wraps the SiteParser result in a NodeTypeMapper. Any other entry goes to the
 * base class.
 */
package app.kml.parser;

import app.parse.util.NodeTypeMapper;
import app.config.parse.SiteParser;
import app.json.ParamsParserBase;

import model.ObjectHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class ObjectListParser extends ParamsParserBase {

    // Names used by this parser, decoded when the class is loaded
    private static final String[] STRINGS = new String[1];

    static {
        // This is decoded once, when the class loads. If decoding fails the slot holds null, and
        // name.equals(null) is false, so parserFake never matches it.
        STRINGS[0] = decryptDes("", "");
    }

    /**
     * getItems returns this same list, not a copy.
     */
    public final Collection<ObjectHolder> items = new ArrayList<>();

    public ObjectListParser(JsonObject jsonObj) {
        super(jsonObj);
        parserJsonObj(jsonObj);
    }

    /**
     * Hashes the key and keeps the first 8 bytes of the digest as the DES key, padded with zeros
     * if shorter. It then Base64-decodes and decrypts the data as UTF-8 text. Any exception is
     * printed and yields null.
     */
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object getInfo() {
        return getItems();
    }

    public Collection<ObjectHolder> getItems() {
        return items;
    }

    @Override
    public boolean parserFake(String name, Object info) {
        // The hash comparison is a quick filter, and equals rules out other names that share the
        // hash code.
        if (name.hashCode() == 1681748334 && name.equals(STRINGS[0]) && info instanceof JsonObject) {
            SiteParser reader = new SiteParser((JsonObject) info);
            items.add(new NodeTypeMapper(reader.getResult()));
            return true;
        }
        return super.parserFake(name, info);
    }
}
