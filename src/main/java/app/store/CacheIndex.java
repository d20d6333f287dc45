/*
 * Keeps, under a few named slots, the hash codes of the links of video entries found in grouped
 * handles, so callers can later find which video items are not yet recorded in any slot. The index
 * map is the shared persistent cache, so each storeIndex call also writes through to preferences.
 * Slot names come from a string table filled in the static block, which must run after the int
 * table because the table's size and slot positions are read from it. collectHashes feeds both
 * storeIndex and collectUnmatched.
 */
package app.store;

import app.core.StringUtils;
import ui.source.Handle;
import app.media.stream.BaseItem2;
import app.media.stream.VideoItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// Records the link hashes of video items under named slots
public class CacheIndex {
    public static String[] stringTable;
    public static int[] intTable;

    static {
        // Order matters: initStringTable reads intTable for its size and indexes, and xorDecode
        // and decrypt read it as well.
        initIntTable();
        initStringTable();
    }
    /**
     * Static initializers run in text order, so this is set after the tables; it aliases
     * PersistentCache's shared map, so puts here persist.
     */
    public static Map<String, ArrayList<Integer>> indexMap = PersistentCache.getShared();


    public static void initIntTable(){
        intTable = new int[5];
        intTable[0] = 2;
        intTable[1] = 0;
        intTable[2] = 1;
        intTable[3] = 3;
        intTable[4] = 4;
    }

    public static void initStringTable(){
        // The table has four entries (intTable[4] is 4), filled at indexes 0 to 3 through
        // intTable.
        stringTable = new String[intTable[4]];
        stringTable[intTable[1]] = xorDecode("", "");

        stringTable[intTable[2]] = decrypt("",
                "");

        stringTable[intTable[0]] = xorDecode("", "");

        stringTable[intTable[3]] = xorDecode("","");

    }

    /**
     * Each indexSlot method picks one slot name through intTable; this one uses stringTable[0],
     * since intTable[1] is 0.
     */
    public static void indexSlotOne(Map<BaseItem2, Collection<Handle>> groups) {
        storeIndex(groups, stringTable[intTable[1]]);
    }

    public static void indexSlotTwo(Map<BaseItem2, Collection<Handle>> groups) {
        storeIndex(groups, stringTable[intTable[2]]);
    }

    public static void indexSlotThree(Map<BaseItem2, Collection<Handle>> groups) {
        storeIndex(groups, stringTable[intTable[3]]);
    }

    public static void indexSlotZero(Map<BaseItem2, Collection<Handle>> groups) {
        storeIndex(groups, stringTable[intTable[0]]);
    }

    /**
     * Stores only when the key is non-empty and groups is non-null and non-empty; an existing list
     * under the same key is replaced, not merged. If no video entries are found the list is empty
     * and PersistentCache drops it.
     */
    public static void storeIndex(Map<BaseItem2, Collection<Handle>> groups, String key){
        if(isZero(StringUtils.isEmpty(key) ? 1 : 0) && isNotSame(null, groups) && !isNonZero(groups.isEmpty() ? 1 : 0)){
            indexMap.put(key, collectHashes(groups));
        }
    }

    public static ArrayList<Integer> collectHashes(Map<BaseItem2, Collection<Handle>> groups){
        return collectHashes(groups, null);
    }

    // Collects the link hashes of all video entries; optionally maps each hash to its item
    public static ArrayList<Integer> collectHashes(Map<BaseItem2, Collection<Handle>> groups, Map<Integer, VideoItem> mapA){
        ArrayList<Integer> lst = new ArrayList<Integer>();
        if(isNotSame(null, groups) && !isNonZero(groups.isEmpty() ? 1 : 0)){
            for(Collection<Handle> cItems: groups.values()){
                if(isNotSame(null, cItems) && !isNonZero(cItems.isEmpty() ? 1 : 0)){
                    for(Handle item: cItems){
                        // Only handles whose type id equals intTable[0], which is 2, are cast to
                        // VideoItem.
                        if(intEquals(item.getTypeId(), intTable[0])){
                            VideoItem vData = (VideoItem)item.getObj();
                            if(isNotSame(null, vData) && !isNonZero(StringUtils.isEmpty(vData.getLink()) ? 1 : 0)){
                                // Only String.hashCode of the link is kept, so links with equal
                                // hashes count as one; repeated links add repeated entries, and
                                // mapA keeps the last item for each hash.
                                int s = vData.getLink().hashCode();
                                lst.add(s);
                                if(isNotSame(null, mapA)){
                                    mapA.put(s, vData);
                                }
                            }
                        }
                    }
                }
            }
        }
        return lst;
    }

    // Returns the video items whose link hash is not stored under any slot yet
    public static Collection<VideoItem> collectUnmatched(Map<BaseItem2, Collection<Handle>> groups) {
        // Returns null, not an empty collection, for null or empty groups. Otherwise builds a
        // hash-to-item map and removes every hash found in any slot's list. Example: links hashing
        // to 5 and 7 with a slot storing [7] leave only the item for 5.
        if(isNotSame(null, groups) && !isNonZero(groups.isEmpty() ? 1 : 0)){
            HashMap<Integer, VideoItem> indexes = new HashMap<Integer, VideoItem>();
            ArrayList<Integer> cIds = collectHashes(groups, indexes);
            for(ArrayList<Integer> v: indexMap.values()){
                for(Integer i: cIds){
                    if(isNonZero(v.contains(i) ? 1 : 0)){
                        indexes.remove(i);
                    }
                }
            }
            // The returned collection is a view backed by the local HashMap.
            return indexes.values();
        }
        return null;
    }

    public static String decrypt(String encryptedData, String secretKey) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE; the key is the digest of the secret's UTF-8 bytes.
            cipher.init(intTable[0], secretKeySpec);
            byte[] decodedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch(Exception t ) {
            // Any failure prints the trace and yields null, so a table entry can end up null.
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the source, then XORs each char with the secret's chars in turn, wrapping
     * with count modulo the secret length; both counters start at intTable[1], which is 0. The
     * secret must be non-empty whenever the decoded source has characters, since its length is the
     * modulus.
     */
    public static String xorDecode(String strSource, String secret){
        String strResult;
        strSource = new String(Base64.getDecoder().decode(strSource.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] array = secret.toCharArray();
        int count = intTable[1];
        char[] toCharArray = strSource.toCharArray();
        for (int i = intTable[1]; isLess(i, toCharArray.length); i++) {
            sb.append((char) (toCharArray[i] ^ array[count % array.length]));
            count++;
        }
        strResult = String.valueOf(sb);
        return strResult;
    }


    /**
     * Small comparison helpers used in the conditions above in place of direct operators.
     */
    public static boolean isZero(int s) {
        return s == 0;
    }

    public static boolean isNonZero(int s) {
        return s != 0;
    }

    public static boolean isNotSame(Object x, Object y) {
        return x != y;
    }

    public static boolean isLess(int a, int b) { return a < b; }
    public static boolean intEquals(int a, int b) { return a == b; }



}
