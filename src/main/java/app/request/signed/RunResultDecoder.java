/*
 * Extends RequestSigner and passes the constructor's parser, together with one decoded string, to
 * the parent constructor. run() takes the parent's result and passes it through the inherited
 * codeRun. That string is decoded in the static block at class load, before any constructor can
 * read it.
 */
package app.request.signed;

import app.media.stream.PlaylistActionParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 将父类的执行结果再经 codeRun 处理，出错时返回 null。
 */

public class RunResultDecoder extends RequestSigner {

    public static int[] indices = null;

    public static String[] strings = null;

    public RunResultDecoder( PlaylistActionParser videoStreamService) {
        // strings[0] is ready here because the static initializer runs before the first instance
        // is built.
        super(videoStreamService, strings[indices[0]]);
    }

    @Override
    public String run() {
        try {
            // An exception from super.run() or from codeRun returns null, so callers cannot tell
            // which step failed.
            return codeRun(super.run());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public static void initStrings() {
        // indices[1] is 1, so the table has exactly one slot.
        strings = new String[indices[1]];
        strings[indices[0]] = decodeXor("",
            "");
    }

    // Base64 解码后与密钥逐字符异或
    public static String decodeXor(String encryptedStr, String transKey) {
        final byte[] cryptedBytes = Base64.getDecoder().decode(
                encryptedStr.getBytes(StandardCharsets.UTF_8));
        final String cryptedStr = new String(cryptedBytes,
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] transKeyArr = transKey.toCharArray();
        // keyIndex starts at indices[0], which is 0, so the first character uses the first key
        // character.
        int keyIndex = indices[0];
        for (char ch : cryptedStr.toCharArray()) {
            result.append((char) (ch ^ transKeyArr[keyIndex % transKeyArr.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public static void initIndices() {
        indices = new int[2];
        indices[0] = 0;
        indices[1] = 1;
    }

    static {
        // Indices must exist before initStrings reads indices[0] and indices[1].
        initIndices();
        initStrings();
    }

}
