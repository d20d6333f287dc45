/*
 * Builds the navigation data for the catalog's entries and their page items when the class is
 * constructed. For each entry it first wraps every page reference as a tag, filling each item's
 * navigation context according to its icon type, and then replaces the entry's cover with a fixed
 * default context. Every JSON key, fixed value and match string is read from the static strings
 * table, whose slots are addressed through the indices table. The static block fills both tables
 * before any instance work, because the string decoders read indices.
 */
package app.feed.model;

import model.NavigationContext;
import model.NavigationItem;
import model.ItemWrapper;
import model.ObjectHolder;

import model.catalog.Catalog;
import model.catalog.CatalogEntry;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.StringUtils;
import app.parse.util.NodeTypeMapper;
import json.JsonArray;
import json.JsonObject;

import org.json.JSONObject;

/**
 * <p>
 *     Генерация {@link NavigationContext} для обложек в {@link CatalogEntry}
 *     в зависимости от одного из возможных вариантов {@link NavigationItem#getIconType()}
 * </p>
 */
public class NavigationBuilder {

    /**
     * The catalog is dereferenced without a null check; only its entry collection is guarded.
     */
    public NavigationBuilder(Catalog catalog) {
        Collection<CatalogEntry> collection = catalog.entries;

        // A null or empty entry collection returns at once, so no tags are added and no cover is
        // set.
        if (same(null, collection) || nonZero(collection.isEmpty() ? 1 : 0)) {
            return;
        }

        // Tags are collected before the cover is set for each entry, and every entry is processed
        // against the whole pageRefs list of the same catalog.
        for (CatalogEntry entry : collection) {
            collectChildren(catalog, entry);
            initNavigation(catalog, entry);
        }
    }

    /**
     * Every non-null page reference yields one tag on the entry, so two entries in one catalog
     * receive parallel tag lists. Objects that are neither a NavigationItem nor an ItemWrapper are
     * skipped silently.
     */
    private void collectChildren(Catalog model, CatalogEntry entry) {
        if (same(null, model) || same(null, entry)) {
            return;
        }

        for (ObjectHolder holder : model.pageRefs) {
            if (same(null, holder)) {
                continue;
            }

            Object object = holder.getObj();

            if (same(null, object)) {
                continue;
            }

            if (nonZero(object instanceof NavigationItem ? 1 : 0)) {
                // A new NavigationItem is built from the held object, and the icon data is set on
                // that instance before it is wrapped as a tag.
                NavigationItem item = new NavigationItem((NavigationItem) holder.getObj());
                applyNavigationIcon(model, entry, item);
                entry.tags.add(new NodeTypeMapper(item));
            } else if (nonZero(object instanceof ItemWrapper ? 1 : 0)) {
                ItemWrapper wrapper = new ItemWrapper((ItemWrapper) holder.getObj());
                // Both halves of the wrapper get icon data; a null half is stopped by the null
                // guard in applyNavigationIcon.
                applyNavigationIcon(model, entry, wrapper.first);
                applyNavigationIcon(model, entry, wrapper.second);
                entry.tags.add(new NodeTypeMapper(wrapper));
            }
        }
    }

    /**
     * <p>
     *     Генерация {@link NavigationContext} в {@link CatalogEntry#cover} - обложка с {@link NavigationItem} по умолчанию
     * </p>
     */
    private void initNavigation(Catalog catalog, CatalogEntry entry) {

        // The cover is rebuilt from scratch on each call, so any earlier entry.cover is replaced.
        NavigationContext data = new NavigationContext();
        JsonObject params = new JsonObject();

        // The flag value indices[1] != 0 is 1 != 0, so all three boolean parameters written here
        // are true.
        params.putBoolean(strings[indices[0]], indices[1] != 0);
        params.put(strings[indices[1]], strings[indices[2]]);
        params.putBoolean(strings[indices[3]], indices[1] != 0);
        params.put(strings[indices[4]], entry.title);
        // The nested object is built from fixed table text, so it has the same content for every
        // entry; only the title value varies.
        params.put(strings[indices[5]], new JsonObject(strings[indices[6]]));
        params.putBoolean(strings[indices[7]], indices[1] != 0);

        data.params = params;
        data.action = strings[indices[8]];
        entry.cover = data;
    }

    /**
     * <p>
     *     Заполнение {@link NavigationContext} элемента в зависимости от его {@link NavigationItem#getIconType()}
     * </p>
     */
    private void applyNavigationIcon(Catalog catalog, CatalogEntry entry, NavigationItem item) {
        // Nothing is changed when the catalog, item or entry is null or the entry title is blank,
        // so an item whose entry has no title keeps its navigation info.
        if (same(null, catalog) || same(null, item) || same(null, entry) || nonZero(StringUtils.isBlank(entry.title) ? 1 : 0)) {
            return;
        }

        String iconType = item.getIconType();

        // no icon type
        if (nonZero(StringUtils.isBlank(iconType) ? 1 : 0)) {
            return;
        }

        // Existing navigation data and params are reused and added to; new objects are created
        // only when they are missing.
        NavigationContext data = item.getNavigationInfo();

        if (same(null, data)) {
            data = new NavigationContext();
        }

        JsonObject params = data.params;

        if (same(null, params)) {
            params = new JsonObject();
        }

        // JSONObject.quote escapes the title and wraps it in double quotes, and the substring
        // drops those two quotes. For example, He said "hi" becomes He said \"hi\", which can sit
        // inside a JSON string in the text built below.
        String escapedTitle = JSONObject.quote(String.valueOf(entry.title));
        escapedTitle = escapedTitle.substring(1, escapedTitle.length() - 1);
        // type starts at indices[9], which is -1. An unknown icon type keeps -1 and reaches the
        // default branch of the next switch, which returns without touching the item.
        int type = indices[9];

        // The icon type is routed by String.hashCode and then confirmed with equals against one
        // table string, so a different string with the same hash keeps type -1. Traced through
        // indices, the cases give types 9, 4, 5, 0, 7, 6, 10, 2, 1, 3 and 8 in order.
        switch (iconType.hashCode()) {
            case -1905342203:
                if (nonZero(iconType.equals(strings[indices[19]]) ? 1 : 0)) {
                    type = indices[10];
                }
                break;
            case -1855298392:
                if (nonZero(iconType.equals(strings[indices[14]]) ? 1 : 0)) {
                    type = indices[4];
                }
                break;
            case -417344424:
                if (nonZero(iconType.equals(strings[indices[15]]) ? 1 : 0)) {
                    type = indices[5];
                }
                break;
            case 76348:
                if (nonZero(iconType.equals(strings[indices[10]]) ? 1 : 0)) {
                    type = indices[0];
                }
                break;
            case 2336663:
                if (nonZero(iconType.equals(strings[indices[17]]) ? 1 : 0)) {
                    type = indices[7];
                }
                break;
            case 78862271:
                if (nonZero(iconType.equals(strings[indices[16]]) ? 1 : 0)) {
                    type = indices[6];
                }
                break;
            case 125409354:
                if (nonZero(iconType.equals(strings[indices[20]]) ? 1 : 0)) {
                    type = indices[11];
                }
                break;
            case 364729150:
                if (nonZero(iconType.equals(strings[indices[12]]) ? 1 : 0)) {
                    type = indices[2];
                }
                break;
            case 1160903504:
                if (nonZero(iconType.equals(strings[indices[11]]) ? 1 : 0)) {
                    type = indices[1];
                }
                break;
            case 1544558301:
                if (nonZero(iconType.equals(strings[indices[13]]) ? 1 : 0)) {
                    type = indices[3];
                }
                break;
            case 1888724594:
                if (nonZero(iconType.equals(strings[indices[18]]) ? 1 : 0)) {
                    type = indices[8];
                }
                break;
            default:
                break;
        }

        // Types 0, 5 and 7 to 10 also copy the item's tracking params onto the context; types 1 to
        // 4 leave them as they were.
        switch (type) {
            case 0: {
                data.trackingParams = item.getTrackingParams();
                // Type 0 writes the same key layout as the default cover: three true flags, a
                // fixed text value, the raw entry title and a fixed nested object. The keys come
                // from table slots 20 to 27, not the cover's slots.
                params.putBoolean(strings[indices[21]], indices[1] != 0);
                params.put(strings[indices[22]], strings[indices[23]]);
                params.putBoolean(strings[indices[24]], indices[1] != 0);
                params.put(strings[indices[25]], entry.title);
                params.put(strings[indices[26]], new JsonObject(strings[indices[27]]));
                params.putBoolean(strings[indices[28]], indices[1] != 0);
                break;
            }
            case 1:
            case 2: {
                // The escaped title is placed between two fixed table strings, and the joined text
                // is passed to the JsonArray constructor.
                params.put(strings[indices[29]], new JsonArray(new StringBuilder().append(strings[indices[30]]).append(escapedTitle).append(strings[indices[31]]).toString()));
                break;
            }
            case 3: case 4: {
                // no channel id or empty index
                if (nonZero(StringUtils.isBlank(entry.summary) ? 1 : 0) || same(null, catalog.indexMap) || nonZero(catalog.indexMap.isEmpty() ? 1 : 0)) {
                    return;
                }

                // empty channel id
                String id = entry.summary;
                if (nonZero(StringUtils.isBlank(id) ? 1 : 0)) {
                    return;
                }

                // channel not found in index
                JsonObject channel = catalog.indexMap.get(id);
                if (same(null, channel)) {
                    return;
                }

                String link = null;

                // linkType also starts at -1. Type 3 (hash 1544558301) can give 0 and type 4 (hash
                // -1855298392) can give 1, but only when equals matches table slots 31 and 32.
                // These are checked separately from the first switch, so an unmatched string
                // leaves link null.
                int linkType = indices[9];
                int hashCode = iconType.hashCode();

                if (hashCode != -1855298392) {
                    if (hashCode == 1544558301 && nonZero(iconType.equals(strings[indices[32]]) ? 1 : 0)) {
                        linkType = indices[0];
                    }
                } else if (nonZero(iconType.equals(strings[indices[33]]) ? 1 : 0)) {
                    linkType = indices[1];
                }

                switch (linkType) {
                    case 0: {
                        link = channel.getString(strings[indices[34]]);
                        break;
                    }
                    case 1:
                        link = channel.getString(strings[indices[35]]);
                        break;
                }

                // no link found
                if (nonZero(StringUtils.isBlank(link) ? 1 : 0)) {
                    return;
                }

                // The single link is stored as a one-element JSON array under its key.
                JsonArray clickTracking = new JsonArray();
                clickTracking.add(link);
                params.put(strings[indices[36]], clickTracking);
                break;
            }
            case 5: {
                data.trackingParams = item.getTrackingParams();
                params.putBoolean(strings[indices[37]], indices[1] != 0);
                // Type 5 sets one true flag and then builds an array from the escaped title placed
                // between two table strings, like types 1 and 2 but with different slots.
                params.put(strings[indices[38]], new JsonArray(new StringBuilder().append(strings[indices[39]]).append(escapedTitle).append(strings[indices[40]]).toString()));
                break;
            }
            // Type 6 adds no parameters, yet it still reaches the code after the switch, so the
            // item gets a context, possibly with a newly created empty params object.
            case 6:
                break;
            case 7:
            case 8:
            case 9:
            case 10: {
                data.trackingParams = item.getTrackingParams();
                // Types 7 to 10 place the escaped title inside fixed table text and parse the
                // result as a nested JsonObject under one key.
                params.put(strings[indices[41]], new JsonObject(new StringBuilder().append(strings[indices[42]]).append(escapedTitle).append(strings[indices[43]]).toString()));
                break;
            }
            default:
                return;
        }

        // Only the cases that break reach here. The possibly new params and context are attached,
        // so an item that had no context now owns the one built above.
        data.params = params;
        item.setNavigationInfo(data);
    }

    /**
     * Index table: traced through initIndices, slots 0 to 8 hold their own position, slot 9 holds
     * -1 and slots 10 to 44 hold their position minus one.
     */
    public static int[] indices;
    /**
     * Decoded text table of 43 slots, read by every JSON key and match string above.
     */
    public static String[] strings;

    static {
        // initIndices must run first, since initStrings sizes its array from indices[44] and
        // addresses every slot through indices.
        initIndices();
        initStrings();
    }

    public static boolean notSame(Object a, Object b) {
        return a != b;
    }

    public static boolean same(Object a, Object b) {
        return a == b;
    }

    public static boolean nonZero(int i) {
        return i != 0;
    }

    public static boolean zero(int i) {
        return i == 0;
    }

    /**
     * strings has indices[44] = 43 slots, and slots 0 to 42 are each set once. indices[9] = -1 is
     * never used as a slot. A decoder that fails leaves null in its slot.
     */
    public static void initStrings() {
        strings = new String[indices[44]];
        strings[indices[0]] = decryptCipher("", "");
        strings[indices[1]] = decodeXorBase64("", "");
        strings[indices[2]] = decryptCipher("", "");
        strings[indices[3]] = decryptDes("", "");
        strings[indices[4]] = decryptCipher("", "");
        strings[indices[5]] = decryptCipher("", "");
        strings[indices[6]] = decodeXorBase64("", "");
        strings[indices[7]] = decryptDes("", "");
        strings[indices[8]] = decryptCipher("", "");
        strings[indices[10]] = decryptDes("", "");
        strings[indices[11]] = decryptCipher("", "");
        strings[indices[12]] = decryptDes("", "");
        strings[indices[13]] = decryptCipher("", "");
        strings[indices[14]] = decryptDes("", "");
        strings[indices[15]] = decryptCipher("", "");
        strings[indices[16]] = decodeXorBase64("", "");
        strings[indices[17]] = decryptCipher("", "");
        strings[indices[18]] = decryptDes("", "");
        strings[indices[19]] = decryptCipher("", "");
        strings[indices[20]] = decryptDes("", "");
        strings[indices[21]] = decryptCipher("", "");
        strings[indices[22]] = decodeXorBase64("", "");
        strings[indices[23]] = decryptCipher("", "");
        strings[indices[24]] = decryptCipher("", "");
        strings[indices[25]] = decryptCipher("", "");
        strings[indices[26]] = decodeXorBase64("", "");
        strings[indices[27]] = decodeXorBase64("", "");
        strings[indices[28]] = decryptDes("", "");
        strings[indices[29]] = decryptDes("", "");
        strings[indices[30]] = decodeXorBase64("", "");
        strings[indices[31]] = decryptDes("", "");
        strings[indices[32]] = decryptCipher("", "");
        strings[indices[33]] = decryptDes("", "");
        strings[indices[34]] = decodeXorBase64("", "");
        strings[indices[35]] = decryptDes("", "");
        strings[indices[36]] = decodeXorBase64("", "");
        strings[indices[37]] = decodeXorBase64("", "");
        strings[indices[38]] = decodeXorBase64("", "");
        strings[indices[39]] = decryptCipher("", "");
        strings[indices[40]] = decodeXorBase64("", "");
        strings[indices[41]] = decryptCipher("", "");
        strings[indices[42]] = decodeXorBase64("", "");
        strings[indices[43]] = decodeXorBase64("", "");
    }

    public static void initIndices() {
        int length = 45;
        indices = new int[length];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 4;
        indices[5] = 5;
        indices[6] = 6;
        indices[7] = 7;
        indices[8] = 8;
        indices[9] = -1;
        indices[10] = 9;
        indices[11] = 10;
        indices[12] = 11;
        indices[13] = 12;
        indices[14] = 13;
        indices[15] = 14;
        indices[16] = 15;
        indices[17] = 16;
        indices[18] = 17;
        indices[19] = 18;
        indices[20] = 19;
        indices[21] = 20;
        indices[22] = 21;
        indices[23] = 22;
        indices[24] = 23;
        indices[25] = 24;
        indices[26] = 25;
        indices[27] = 26;
        indices[28] = 27;
        indices[29] = 28;
        indices[30] = 29;
        indices[31] = 30;
        indices[32] = 31;
        indices[33] = 32;
        indices[34] = 33;
        indices[35] = 34;
        indices[36] = 35;
        indices[37] = 36;
        indices[38] = 37;
        indices[39] = 38;
        indices[40] = 39;
        indices[41] = 40;
        indices[42] = 41;
        indices[43] = 42;
        // indices[length - 1] is indices[44], the string table length read by initStrings.
        indices[length - 1] = 43;
    }

    public static boolean less(int l, int r) {
        return l < r;
    }

    /**
     * The input is Base64-decoded and read as UTF-8, and each character is XORed with the key
     * character at the same position, cycling the key. For example, with a three-character key,
     * character 4 uses key character 1.
     */
    public static String decodeXorBase64(String str, String key) {
        String base64Str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder r = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int j = indices[0];
        char[] config = base64Str.toCharArray();
        for (int i = indices[0]; less(i, config.length); i++) {
            final char xored = (char) (config[i] ^ keyChars[j % keyChars.length]);
            r.append(xored);
            j++;
        }

        return String.valueOf(r);
    }

    /**
     * The key is hashed with a MessageDigest, the digest bytes become the secret key, and the
     * Base64-decoded input is decrypted. Mode indices[2] is 2, the value of Cipher.DECRYPT_MODE.
     * Any exception prints a stack trace and returns null.
     */
    public static String decryptCipher(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(
                    md.digest(key.getBytes(StandardCharsets.UTF_8))
                    , "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indices[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptDes(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hashedKey = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf cuts or zero-pads the digest to indices[8] = 8 bytes, the key length
            // DES expects.
            byte[] adjustedKey = Arrays.copyOf(hashedKey, indices[8]);

            SecretKeySpec secretKey = new SecretKeySpec(adjustedKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // indices[2] = 2 puts the cipher in Cipher.DECRYPT_MODE. As in decryptCipher, any
            // failure prints the trace and yields null.
            cipher.init(indices[2], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
