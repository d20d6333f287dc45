/*
 * Builds one TreeNode, pageData, from a thread payload given as a JSON object (through load) or as
 * a JSON array (through readArray). matches sorts the keys it recognizes into the node: two keys
 * may add a child NodeValue, one stores the raw object as pageData.json, and one sets
 * pageData.config from a ConfigHandler. CommentPager2 parses fetched pages with the array
 * constructor and takes getPageData as its new root. It later reads cursor fields from that root's
 * json. The static initializer fills indexTable before stringTable, because the decoders read it.
 */
package app.comment.replies;

import app.media.stream.tree.NodeValue;
import app.media.stream.tree.TreeNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThreadParser extends BaseRequest<TreeNode> {
    // Lookup tables filled once by the static initializer
    public static int[] indexTable;
    public static String[] stringTable;
    /**
     * Created in each constructor before parsing starts; matches appends to its children and sets
     * its json and config.
     */
    public final TreeNode pageData;

    static {
        initIndexTable();
        initStringTable();
    }

    public static boolean isTrue(int condition) {
        return condition != indexTable[1];
    }

    // Picks a branch from the key's hash and exact match, then consumes the value
    @Override
    public boolean matches(String key, Object value) {
        // -1 selects no branch and sends the key to super.matches; a hash match without an equals
        // match also stays -1.
        int switchIndex = indexTable[0];
        String str = key;
        switch (str.hashCode()) {
            case -1755598548:
                if (isTrue(str.equals(stringTable[indexTable[2]]) ? 1 : 0)) {
                    switchIndex = indexTable[2];
                }
                break;
            case -773632483:
                if (isTrue(str.equals(stringTable[indexTable[4]]) ? 1 : 0)) {
                    switchIndex = indexTable[4];
                }
                break;
            case -87527532:
                if (isTrue(str.equals(stringTable[indexTable[3]]) ? 1 : 0)) {
                    switchIndex = indexTable[3];
                }
                break;
            case 1318634562:
                if (isTrue(str.equals(stringTable[indexTable[1]]) ? 1 : 0)) {
                    switchIndex = indexTable[1];
                }
                break;
        }
        if (switchIndex != 0) {
            if (switchIndex != 1) {
                if (switchIndex != 2) {
                    if (switchIndex == 3 && isTrue(value instanceof JSONObject ? 1 : 0)) {
                        // A later occurrence of this key replaces the config set by an earlier
                        // one.
                        this.pageData.config = new ConfigHandler((JSONObject) value).getDelegate();
                        return isTrue(indexTable[2]);
                    }
                } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    // This is the json from which CommentPager2.loadFromJson reads the next cursor
                    // and offset.
                    this.pageData.json = (JSONObject) value;
                    return isTrue(indexTable[2]);
                }
            } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                TreeNode treeNode = this.pageData;
                // getStore may yield null, in which case nothing is added but the key still counts
                // as handled.
                NodeValue resolvedValue = new CommentActions((JSONObject) value).getStore();
                if (resolvedValue != null) {
                    treeNode.children.add(resolvedValue);
                }
                return isTrue(indexTable[2]);
            }
        } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
            // A new empty NodeValue is appended for every object under this key, after a
            // ProfileConfigHandler is built from that object.
            NodeValue nodeValue = new NodeValue();
            new ProfileConfigHandler((JSONObject) value).getDelegate();
            TreeNode treeNode = this.pageData;
            treeNode.children.add(nodeValue);
            return isTrue(indexTable[2]);
        }
        return super.matches(key, value);
    }

    @Override
    public Object getInfo() {
        TreeNode pageData = getPageData();
        return pageData;
    }

    public TreeNode getPageData() {
        return this.pageData;
    }

    public ThreadParser(JSONObject root) {
        TreeNode treeNode = new TreeNode();
        this.pageData = treeNode;
        load(root);
    }

    /**
     * Used by CommentPager2.loadPage, whose fetched replies are parsed as a JSON array.
     */
    public ThreadParser(JSONArray root) {
        TreeNode treeNode = new TreeNode();
        this.pageData = treeNode;
        readArray(root);
    }

    public static void initIndexTable() {
        // Index 0 is -1, indices 1 to 5 hold 0 to 4, and index 6 holds 8, the DES key length used
        // by decryptDes.
        int[] table = new int[7];
        indexTable = table;
        table[0] = -1;
        indexTable[1] = 0;
        indexTable[2] = 1;
        indexTable[3] = 2;
        indexTable[4] = 3;
        indexTable[5] = 4;
        indexTable[6] = 8;
    }

    public static void initStringTable() {
        // Four slots, sized by indexTable[5] = 4.
        stringTable = new String[indexTable[5]];
        stringTable[indexTable[1]] = decryptDes("", "");
        stringTable[indexTable[2]] = decryptAes("", "");
        stringTable[indexTable[3]] = decryptDes("", "");
        stringTable[indexTable[4]] = decryptDes("", "");
    }

    public static String decryptAes(String value, String password) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // Mode indexTable[3] is 2, the value of Cipher.DECRYPT_MODE; a failure prints a stack
            // trace and returns null.
            cipher.init(indexTable[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String value, String password) {
        try {
            // The password digest is cut to indexTable[6] = 8 bytes to form the DES key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), indexTable[6]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
