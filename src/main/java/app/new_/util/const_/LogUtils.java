/*
 * Writes Android log entries tagged and prefixed with the calling class file, line number and
 * method, all read from the current stack trace. debug and error pass a level code and a message
 * to log, which builds that header and joins several arguments into numbered Param lines. It then
 * splits text longer than 4000 characters into pieces and hands each piece to logByType for the
 * matching android.util.Log call.
 */
package app.new_.util.const_;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    /**
     * Level codes used only by this class and routed by logByType; they are not android.util.Log's
     * priority constants, where VERBOSE is 2.
     */
    public static final int V = 0x1;
    public static final int D = 0x2;
    public static final int I = 0x3;
    public static final int W = 0x4;
    public static final int E = 0x5;
    public static final int A = 0x6;

    public static void debug(String msg) {
        log(D, null, msg);
    }

    public static void error(String msg) {
        log(E, null, msg);
    }

    // the tag argument is not used; the tag is always built from the calling class
    public static void log(int type, String tag, Object... objects) {
        // stack frame of the code that called debug/error: [0] log, [1] debug/error, [2] caller
        StackTraceElement ste = new Throwable().getStackTrace()[2];
        // Calling log directly, rather than through debug or error, makes frame 2 the caller's
        // caller, so the header then names the wrong place.
        String clsName = ste.getClassName();
        String[] cArr = clsName.split("\\.");
        if (cArr.length > 0) {
            clsName = cArr[cArr.length - 1];
            clsName += ".java";
        }
        // For example, app.explore.feed.HomeDataLoader$1 becomes HomeDataLoader$1.java above and
        // HomeDataLoader.java here, so anonymous and inner classes log under their outer file.
        if (clsName.contains("$")) {
            cArr = clsName.split("\\$");
            clsName = cArr[0];
            clsName += ".java";
        }

        String mtdName = ste.getMethodName();
        int mtdLine = ste.getLineNumber();
        // getLineNumber is negative when the line is unknown, and such a value is shown as 0.
        if (mtdLine < 0) mtdLine = 0;
        if (!TextUtils.isEmpty(clsName)) {
            tag = "LogUtils:" + clsName;
        } else {
            tag = "LogUtils";
        }
        String head = "[ (" + clsName + ":" + mtdLine + ") #### " + mtdName + " ] ";

        String msg;
        // Several arguments become one numbered line each, such as Param[0] = a and Param[1] =
        // null, while a single argument is used as it is. At least one argument must be passed,
        // because objects[0] throws otherwise.
        if (objects.length > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            for (int i = 0; i < objects.length; i++) {
                Object obj = objects[i];
                sb.append("Param").append("[").append(i).append("]").append(" = ");
                if (obj != null) {
                    sb.append(obj.toString());
                } else {
                    sb.append("null");
                }
                sb.append("\n");
            }
            msg = sb.toString();
        } else {
            Object obj = objects[0];
            msg = obj == null ? "null" : obj.toString();
        }
        String[] resArr1 = {tag, msg, head};
        tag = resArr1[0];
        msg = resArr1[1];
        head = resArr1[2];

        switch (type) {
            case V:
            case D:
            case I:
            case W:
            case E:
            case A:
                msg = head + msg;
                // logcat truncates long entries, so write them in 4000-char chunks
                int countOfSub = msg.length() / 4000;
                if (countOfSub > 0) {
                    int index = 0;
                    for (int i = 0; i < countOfSub; i++) {
                        String sub = msg.substring(index, index + 4000);
                        logByType(type, tag, sub);
                        index += 4000;
                    }
                    String sub = msg.substring(index, msg.length());
                    logByType(type, tag, sub);
                } else {
                    logByType(type, tag, msg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A type code outside V to A is dropped without logging.
     */
    public static void logByType(int type, String tag, String msg) {
        switch (type) {
            case V:
                Log.v(tag, msg);
                break;
            case D:
                Log.d(tag, msg);
                break;
            case I:
                Log.i(tag, msg);
                break;
            case W:
                Log.w(tag, msg);
                break;
            case E:
                Log.e(tag, msg);
                break;
            case A:
                Log.wtf(tag, msg);
                break;
            default:
                break;

        }
    }

}
