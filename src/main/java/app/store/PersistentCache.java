/*
 * Concurrent map of string keys to integer lists that loads its contents from a SharedPreferences
 * file when built and writes every accepted put back to it. Each value is Java-serialized,
 * gzip-compressed to a string by GzipCodec and stored under the same key; the constructor reverses
 * this for every string entry it finds. One shared instance is built at class load and handed out
 * by getShared. The preferences file name comes from the string table, so the static block must
 * run before that instance is built.
 */
package app.store;

import app.new_.util.const_.ContextHolder3;
import app.core.GzipCodec;
import app.core.StringUtils;

import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// Map of hash lists that is mirrored to SharedPreferences as serialized strings
public class PersistentCache extends ConcurrentHashMap<String, ArrayList<Integer>> {
    public static String[] stringTable;
    /**
     * Held so each put can write through without reopening the file.
     */
    public SharedPreferences prefs;
    public static int[] intTable;

    static {
        // intTable must be filled first, as initStringTable and decryptBlowfish index into it.
        initIntTable();
        initStringTable();
    }

    /**
     * Built after the static block because it needs stringTable; ContextHolder3 must already hold
     * a context when this class loads.
     */
    public static Map<String, ArrayList<Integer>> shared = new PersistentCache();

    public static Map<String, ArrayList<Integer>> getShared() {
        return shared;
    }

    public PersistentCache() {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = ContextHolder3.getContext().getSharedPreferences(stringTable[intTable[0]], intTable[0]);
        Map<String, ?> all = prefs.getAll();
        if(isSame(null, all)){
            return;
        }
        Iterator<String> iterator = all.keySet().iterator();
        while (isNonZero(iterator.hasNext() ? 1 : 0)) {
            String key = iterator.next();
            Object v = all.get(key);
            // Non-string entries are skipped; entries that fail to decode or are not ArrayList are
            // dropped silently while their stored preference stays.
            if(isSame(null, v) || isZero(v instanceof String ? 1 : 0)){
                continue;
            }
            try {
                Serializable obj = decodeValue((String) v);
                if(isNonZero(obj instanceof ArrayList ? 1 : 0)) {
                    ArrayList<Integer> list = (ArrayList<Integer>) obj;
                    // super.put is used so loading does not write the same values back to
                    // preferences.
                    super.put(key, list);
                }
            }catch (Exception ignored){
            }
        }
    }

    /**
     * Every put, including those made through CacheIndex.indexMap, goes through putAndPersist.
     */
    @Override
    public ArrayList<Integer> put(String key, ArrayList<Integer> vals) {
        return (ArrayList<Integer>) putAndPersist(key, vals);
    }

    public ArrayList<Integer> putAndPersist(String key, ArrayList<Integer> vals) {
        // An empty key, null list or empty list returns null and changes neither the map nor
        // preferences.
        if (isZero(StringUtils.isEmpty(key) ? 1 : 0) && isNotNull(vals) && !isNonZero(vals.isEmpty() ? 1 : 0)) {
            try {
                return super.put(key, vals);
            } finally {
                try {
                    // Runs in finally after the map update; apply writes asynchronously and errors
                    // are swallowed, so the in-memory entry stays even when storing fails.
                    prefs.edit().putString(key, encodeValue(vals)).apply();
                } catch (Exception ex) {

                }
            }
        }
        return null;
    }

    private Serializable decodeValue(String val) throws Exception{
        // Empty input yields null, which the constructor's instanceof check then drops.
        if(isNonZero(StringUtils.isEmpty(val) ? 1 : 0)){
            return null;
        }
        byte[] bytes = GzipCodec.gunzipLatin1(val);
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ObjectInputStream is = new ObjectInputStream(bis);
        Serializable obj = (Serializable) is.readObject();
        is.close();
        bis.close();
        return obj;
    }

    private String encodeValue(Serializable ref) {
        if(isSame(null, ref)){
            // A null argument ends in a NullPointerException; serialization failures below return
            // null instead of throwing.
            throw null;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(ref);
            os.flush();
            byte[] bytes = bos.toByteArray();
            String val = GzipCodec.gzipCompressToString(bytes);
            os.close();
            bos.close();
            return val;
        }catch(Exception ex){
            return null;
        }
    }

    /**
     * Each value equals its index; entry 2 selects Cipher.DECRYPT_MODE and entry 0 the private
     * preferences mode.
     */
    public static void initIntTable(){
        intTable = new int[3];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 2;
    }

    public static void initStringTable(){
        // One-entry table holding the preferences file name.
        stringTable = new String[intTable[1]];
        stringTable[intTable[0]] = decryptBlowfish("", "");
    }


    public static String decryptBlowfish(String encryptedData, String secretKey) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intTable[2], secretKeySpec);
            byte[] decodedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch(Exception t ) {
            // Prints the trace and returns null on any failure.
            t.printStackTrace();
            return null;
        }
    }


    public static boolean isNonZero(int s) {
        return s != 0;
    }

    public static boolean isSame(Object x, Object y) {
        return x == y;
    }
    public static boolean isZero(int s) {
        return s == 0;
    }

    public static boolean isNotNull(Object x) {
        return x != null;
    }
}
