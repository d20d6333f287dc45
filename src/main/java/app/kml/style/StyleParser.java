/*
 * Parses a JSON object or array into ObjectHolder items that wrap navigation entries. parserFake
 * sorts a named entry into one of five kinds, by hash code and then by equality with a decoded
 * name. It builds the item with HeaderParser or PageParser, and two kinds also get a fixed icon
 * type. parserFakeObj handles an object that carries a nested info map: it parses the same object
 * again with a new StyleParser and copies the map into the extras of the resulting navigation
 * items. All results collect in items, which getInfo and getItems return.
 */
package app.kml.style;

import app.feed.model.InfoMapParser;
import app.parse.util.NodeTypeMapper;
import app.json.ParamsParserBase;
import app.json.PageParser;
import app.json.HeaderParser;

import model.NavigationContext;
import model.NavigationItem;
import model.ItemWrapper;
import model.ObjectHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonArray;
import json.JsonObject;

public class StyleParser extends ParamsParserBase {

    // Names used by this parser, decoded when the class is loaded
    private static final String[] STRINGS = new String[8];

    static {
        // The slots are decoded with three schemes. STRINGS[0] is the info-map key read by
        // parserFakeObj, slots 1 to 5 are entry names, and slots 6 and 7 are icon types. A failed
        // DES or full-key decode leaves null.
        STRINGS[0] = decryptXor("", "");
        STRINGS[1] = decryptFullKey("", "");
        STRINGS[2] = decryptXor("", "");
        STRINGS[3] = decryptFullKey("", "");
        STRINGS[4] = decryptFullKey("", "");
        STRINGS[5] = decryptDes("", "");
        STRINGS[6] = decryptDes("", "");
        STRINGS[7] = decryptDes("", "");
    }

    /**
     * getItems and getInfo return this live list, not a copy.
     */
    public final Collection<ObjectHolder> items = new ArrayList<>();

    /**
     * Field initialisers run as soon as super returns, so items already exists when parsing starts
     * on the next line.
     */
    public StyleParser(JsonArray jsonObj) {
        super(jsonObj);
        parserJsonArray(jsonObj);
    }

    public StyleParser(JsonObject jsonObj) {
        super(jsonObj);
        parserJsonObj(jsonObj);
    }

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

    /**
     * Unlike decryptDes, this uses the whole digest as the key, so the digest length must suit the
     * configured cipher. Exceptions are printed and give null.
     */
    private static String decryptFullKey(String data, String key) {
        try {
            SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the data, then XORs each character with the key characters in turn, wrapping
     * round. With a 3-character key, index 4 uses key index 1 (4 % 3). Nothing is caught here, and
     * the key must not be empty whenever there is data, because the index is taken modulo its
     * length.
     */
    private static String decryptXor(String data, String key) {
        String decoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] dataChars = decoded.toCharArray();
        int length = dataChars.length;
        for (int i = 0; i < length; i++) {
            builder.append((char) (dataChars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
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
        // The hash code is checked before the decoded name
        int kind = -1;
        // Maps the name to a kind. equals confirms each hash match, so a colliding name stays at
        // -1 and falls through to the base class.
        switch (name.hashCode()) {
            case -1830133836:
                if (name.equals(STRINGS[4])) {
                    kind = 3;
                }
                break;
            case 964369769:
                if (name.equals(STRINGS[2])) {
                    kind = 1;
                }
                break;
            case 1277415032:
                if (name.equals(STRINGS[3])) {
                    kind = 2;
                }
                break;
            case 1474826702:
                if (name.equals(STRINGS[5])) {
                    kind = 4;
                }
                break;
            case 1886728300:
                if (name.equals(STRINGS[1])) {
                    kind = 0;
                }
                break;
            default:
                break;
        }
        // Each case claims the entry only when info is a JSON object. Otherwise it breaks, and
        // super.parserFake decides.
        switch (kind) {
            case 3:
                if (info instanceof JsonObject) {
                    NavigationItem documentInfo = new HeaderParser((JsonObject) info).getTitleInfo();
                    // The icon type is set only on a non-null title, but a null title is still
                    // wrapped and added.
                    if (documentInfo != null) {
                        documentInfo.setIconType(STRINGS[6]);
                    }
                    items.add(new NodeTypeMapper(documentInfo));
                    return true;
                }
                break;
            case 4:
                if (info instanceof JsonObject) {
                    NavigationItem header = new HeaderParser((JsonObject) info).getTitleInfo();
                    // This mirrors kind 3 but applies the icon type from STRINGS[7].
                    if (header != null) {
                        header.setIconType(STRINGS[7]);
                    }
                    items.add(new NodeTypeMapper(header));
                    return true;
                }
                break;
            case 2:
                if (info instanceof JsonObject) {
                    // Kind 2 wraps the page's root info rather than a title.
                    PageParser pageParser = new PageParser((JsonObject) info);
                    items.add(new NodeTypeMapper(pageParser.getRootInfo()));
                    return true;
                }
                break;
            case 0:
            // Kinds 0 and 1 share the plain header result, with no icon type set.
            case 1:
                if (info instanceof JsonObject) {
                    HeaderParser reader = new HeaderParser((JsonObject) info);
                    items.add(new NodeTypeMapper(reader.getTitleInfo()));
                    return true;
                }
                break;
            default:
                break;
        }
        return super.parserFake(name, info);
    }

    @Override
    public boolean parserFakeObj(JsonObject jsonObj) {
        // Returns false when the nested info map is missing or yields no entries, leaving the
        // object untouched.
        JsonObject infoMap = jsonObj.getJsonObject(STRINGS[0]);
        if (infoMap == null) {
            return false;
        }
        Map<String, Object> infoMapParser = new InfoMapParser(infoMap).getInfoMap();
        if (infoMapParser == null || infoMapParser.isEmpty()) {
            return false;
        }
        // A fresh parser runs over the whole object, and its items are decorated before being
        // moved into this list. True is returned only if it produced at least one item.
        StyleParser dirParser = new StyleParser(jsonObj);
        Collection<ObjectHolder> dirNodes = dirParser.getItems();
        if (dirNodes != null && !dirNodes.isEmpty()) {
            for (ObjectHolder item : dirNodes) {
                // Null holders and holders without an object get no extras, but addAll below still
                // adds them.
                if (item == null || item.getObj() == null) {
                    continue;
                }
                Object navigationInfo = item.getObj();
                if (navigationInfo instanceof NavigationItem) {
                    mergeExtraInfo((NavigationItem) navigationInfo, infoMapParser);
                } else if (navigationInfo instanceof ItemWrapper) {
                    ItemWrapper extGroupNavigationItem = (ItemWrapper) navigationInfo;
                    mergeExtraInfo(extGroupNavigationItem.first, infoMapParser);
                    mergeExtraInfo(extGroupNavigationItem.second, infoMapParser);
                }
            }
            items.addAll(dirNodes);
            return true;
        }
        return false;
    }

    /**
     * Creates the navigation context and its extras object when either is missing, then puts every
     * map entry into extras. For example, a map with keys a and b merged into extras holding c
     * leaves keys a, b and c.
     */
    private void mergeExtraInfo(NavigationItem info, Map<String, Object> extraInfo) {
        if (info == null || extraInfo == null || extraInfo.isEmpty()) {
            return;
        }
        NavigationContext navigationInfo = info.getNavigationInfo();
        if (navigationInfo == null) {
            navigationInfo = new NavigationContext();
            info.setNavigationInfo(navigationInfo);
        }
        JsonObject extras = navigationInfo.extras;
        if (extras == null) {
            extras = new JsonObject();
            navigationInfo.extras = extras;
        }
        for (String key : extraInfo.keySet()) {
            extras.put(key, extraInfo.get(key));
        }
    }
}
