/*
 * Fills in navigation parameters for the items attached to a catalog. The constructor walks the
 * catalog's links and then its extras. processCommands unwraps each holder, recursing into an
 * ItemWrapper's children before it handles the wrapper's first item, and passes each
 * NavigationItem it finds to applyNavigation. applyNavigation chooses one of eight icon-type
 * cases, grouped into four parameter layouts, and writes the result back into the item's
 * NavigationContext. All parameter keys and icon type names come from the static strings table,
 * which is filled once at class load.
 */
package app.feed.model;

import model.NavigationContext;
import model.NavigationItem;
import model.ItemWrapper;
import model.ObjectHolder;
import model.catalog.Catalog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.StringUtils;
import json.JsonArray;
import json.JsonObject;

import org.json.JSONObject;

public class NavigationBuilder2 {

    public NavigationBuilder2(Catalog current) {
        processCommands(current, current.links);
        processCommands(current, current.extras);
    }
    /**
     * Does nothing when the catalog or the collection is null, or when the collection is empty.
     * Null holders, holders with a null object, and objects of any other type are skipped, and the
     * loop carries on.
     */
    public void processCommands(Catalog target, Collection<ObjectHolder> objectHolderList) {
        if (isNotSame(null, target) && isNonNull(objectHolderList)) {
            if (!isNonZero(objectHolderList.isEmpty() ? 1 : 0)) {
                Iterator<ObjectHolder> iterator = objectHolderList.iterator();
                while (isNonZero(iterator.hasNext() ? 1 : 0)) {
                    ObjectHolder objectHolder = iterator.next();
                    if (isSame(null, objectHolder)) {
                        continue;
                    }
                    Object obj = objectHolder.getObj();
                    if (isSame(null, obj)) {
                        continue;
                    }
                    NavigationItem navigationItem;
                    if (isNonZero(obj instanceof NavigationItem ? 1 : 0)) {
                        navigationItem = (NavigationItem)objectHolder.getObj();
                    } else {
                        if (!isNonZero(obj instanceof ItemWrapper ? 1 : 0)) {
                            continue;
                        }
                        ItemWrapper itemWrapper = (ItemWrapper)objectHolder.getObj();
                        // Children are processed before the wrapper's own first item, so nested
                        // wrappers are handled depth first at any depth. A null items collection
                        // is stopped by the null check at the top of the recursive call.
                        this.processCommands(target, itemWrapper.items);
                        // first may be null; applyNavigation ignores a null item.
                        navigationItem = itemWrapper.first;
                    }
                    this.applyNavigation(target, navigationItem);
                }

            }
        }
    }

    private void applyNavigation(Catalog target, NavigationItem navigationItem) {
        // Items with a null or blank icon type are left untouched.
        if (isNotSame(null, target) && !isSame(null, navigationItem)) {
            String ITT = navigationItem.getIconType();
            if (!StringUtils.isBlank(ITT)) {
                NavigationContext ctx = navigationItem.getNavigationInfo();
                // A missing context or params object is created here but attached to the item only
                // at the end. An item without navigation info therefore gains one only when its
                // icon type matches a known case.
                if (ctx == null) ctx = new NavigationContext();
                JsonObject navigationParams = ctx.params;

                if (navigationParams == null) {
                    navigationParams = new JsonObject();
                }

                // resolve the icon type to a branch index
                int t = indexTable[0];
                // Maps the icon type onto strings[0] to strings[7] by hash and then equals.
                // indexTable[k] holds k-1, so a type equal to strings[4] with hash -1855298392
                // sets t to indexTable[5], which is 4. Any other type leaves t at -1 and reaches
                // the default branch.
                switch (ITT.hashCode()) {
                    case -1855298392:
                        if (ITT.equals(strings[indexTable[5]])) {
                            t = indexTable[5];
                        }
                        break;
                    case -984470754:
                        if (ITT.equals(strings[indexTable[2]])) {
                            t = indexTable[2];
                        }
                        break;
                    case -417344424:
                        if (ITT.equals(strings[indexTable[8]])) {
                            t = indexTable[8];
                        }
                        break;
                    case 76348:
                        if (ITT.equals(strings[indexTable[3]])) {
                            t = indexTable[3];
                        }
                        break;
                    case 364729150:
                        if (ITT.equals(strings[indexTable[6]])) {
                            t = indexTable[6];
                        }
                        break;
                    case 994417311:
                        if (ITT.equals(strings[indexTable[1]])) {
                            t = indexTable[1];
                        }
                        break;
                    case 1160903504:
                        if (ITT.equals(strings[indexTable[7]])) {
                            t = indexTable[7];
                        }
                        break;
                    case 1544558301:
                        if (ITT.equals(strings[indexTable[4]])) {
                            t = indexTable[4];
                        }
                        break;
                }
                JsonArray openStyleArray;
                // The default branch returns before the context is written back, so an unknown
                // icon type leaves the item unchanged.
                switch (t) {
                    case 0:
                    case 1:
                    case 2:
                        // These types build on any existing params rather than replacing them. Two
                        // further checks against specific icon types change the layout:
                        // strings[11] adds a second flag, and strings[13] stores the catalog path
                        // where the other types in this group store its label.
                        navigationParams.putBoolean(strings[indexTable[9]], true);
                        navigationParams.put(strings[indexTable[10]], strings[indexTable[11]]);
                        if (strings[indexTable[12]].equals(ITT)) {
                            navigationParams.putBoolean(strings[indexTable[13]], true);
                        }

                        if (strings[indexTable[14]].equals(ITT)) {
                            navigationParams.put(strings[indexTable[15]], target.path);
                        } else {
                            navigationParams.put(strings[indexTable[16]], target.label);
                        }

                        navigationParams.putBoolean(strings[indexTable[17]], true);
                        break;
                    case 3:
                    case 4:
                        // These types discard any existing params.
                        navigationParams = new JsonObject();
                        // quote escapes the title for JSON and wraps it in quotes. Dropping the
                        // first and last characters leaves only the escaped text, which is spliced
                        // between strings[19] and strings[20] and parsed as JSON. For the title He
                        // said "hi", the spliced text is He said \"hi\". A null title becomes the
                        // text null.
                        String escapedTitle = JSONObject.quote(String.valueOf(target.title));
                        navigationParams.put(strings[indexTable[18]], new JsonObject(strings[indexTable[19]]+escapedTitle.substring(1, escapedTitle.length() - 1)+strings[indexTable[20]]));
                        break;
                    case 5:
                    case 6:
                        navigationParams.put(strings[indexTable[21]], target.label);
                        // Existing params are kept. The entry stored under strings[22] is an array
                        // holding a single null element.
                        openStyleArray = new JsonArray();
                        openStyleArray.add(null);
                        navigationParams.put(strings[indexTable[22]], openStyleArray);
                        break;
                    case 7:
                        navigationParams = new JsonObject();
                        // Copies the item's tracking params onto the context, and the params
                        // object starts fresh.
                        ctx.trackingParams = navigationItem.getTrackingParams();
                        navigationParams.putBoolean(strings[indexTable[23]], true);
                        navigationParams.put(strings[indexTable[24]], target.label);
                        break;
                    default:
                        return;
                }
                // The context is written back even when it came from the item, so a context
                // created above gets attached here.
                ctx.params = navigationParams;
                navigationItem.setNavigationInfo(ctx);
            }
        }
    }


    public static int[] indexTable;
    public static String[] strings;
    static {
        initIntTable();initStringTable();
    }
    public static void initIntTable(){
        indexTable = new int[]{ -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 };
    }

    // decrypts the string constants
    public static void initStringTable(){
        // indexTable[25] is 24, which gives one slot for each string from index 0 to 23.
        strings = new String[indexTable[25]];
        strings[indexTable[1]] = decryptBase64Des("", "");
        strings[indexTable[2]] = decryptXor("", "");
        strings[indexTable[3]] = decryptBase64Des("", "");
        strings[indexTable[4]] = decryptBase64Digest("", "");
        strings[indexTable[5]] = decryptBase64Digest("", "");
        strings[indexTable[6]] = decryptBase64Des("", "");
        strings[indexTable[7]] = decryptXor("", "");
        strings[indexTable[8]] = decryptXor("", "");
        strings[indexTable[9]] = decryptBase64Des("", "");
        strings[indexTable[10]] = decryptBase64Des("", "");
        strings[indexTable[11]] = decryptBase64Des("", "");
        strings[indexTable[12]] = decryptBase64Des("", "");
        strings[indexTable[13]] = decryptBase64Digest("", "");
        strings[indexTable[14]] = decryptBase64Digest("", "");
        strings[indexTable[15]] = decryptBase64Des("", "");
        strings[indexTable[16]] = decryptBase64Digest("", "");
        strings[indexTable[17]] = decryptXor("", "");
        strings[indexTable[18]] = decryptBase64Des("", "");
        strings[indexTable[19]] = decryptBase64Digest("", "");
        strings[indexTable[20]] = decryptXor("", "");
        strings[indexTable[21]] = decryptBase64Digest("", "");
        strings[indexTable[22]] = decryptBase64Digest("", "");
        strings[indexTable[23]] = decryptBase64Digest("", "");
        strings[indexTable[24]] = decryptBase64Des("", "");
    }


    public static boolean isNonZero(int a) {
        return a != 0;
    }

    public static boolean isLessThan(int row, int n) {
        return row < n;
    }

    public static boolean isSame(Object obj, Object instance) {
        return obj==instance;
    }

    public static boolean isNotSame(Object obj, Object instance) {
        return  obj!=instance;
    }

    public static boolean isNonNull(Object obj) {
        return obj !=null;
    }

    /**
     * Base64-decodes the input into a UTF-8 string and XORs each character with the key character
     * at the same position modulo the key length. With a two-character key, the third character
     * reuses the first key character.
     */
    public static String decryptXor(String encryptedBase64, String key) {
        String encryptedBase = encryptedBase64;
        String encodedAlgorithm = key;
        StringBuilder stringBuilder = new StringBuilder();
        String encrypted = new String(java.util.Base64.getDecoder().decode(encryptedBase.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        char[] encryptedCharArray = encodedAlgorithm.toCharArray();
        int i = 0;
        for (final char c : encrypted.toCharArray()) {
            stringBuilder.append((char)(c ^ encryptedCharArray[i % encryptedCharArray.length]));
            ++i;
        }
        return stringBuilder.toString();
    }

    /**
     * Hashes the key with a MessageDigest and uses the full digest as the secret key. It decrypts
     * the Base64-decoded input in mode indexTable[3], which is 2, the value of
     * Cipher.DECRYPT_MODE. Any failure is printed and the method returns null.
     */
    public static String decryptBase64Digest(String base64, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indexTable[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as decryptBase64Digest, except the digest is cut to indexTable[9],
     * which is 8 bytes, the length of a DES key.
     */
    public static String decryptBase64Des(String base64, String key) {
        try {

            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, indexTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
