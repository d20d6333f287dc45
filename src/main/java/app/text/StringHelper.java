/*
 * Static helpers that build strings from pieces, log or send the result, and do a few small int
 * and float sums. Nothing here keeps state, so each call works only on its arguments. Methods that
 * take a caller's StringBuilder append to it, so that builder keeps the added text after the call.
 * The capacity arguments only size the new StringBuilder: the text is the same for any
 * non-negative capacity, and a negative one throws NegativeArraySizeException. Several methods
 * only forward to others here, such as concatWithInts to concat and join to buildStringLong, and
 * give the same results.
 */
package app.text;

import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.new_.util.const_.LogUtils;
import app.core.codec.CharTable;
import app.core.codec.CodeMapper;
import app.core.codec.report.Reporter;
import app.core.logging.StringSource;
import app.messaging.MessageSink;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * The binder is read first and the parcel recycled after, so the caller must not use the
     * parcel once this returns; swapping the two steps would read from a recycled parcel.
     */
    public static ObjectWrapper obtainFromParcel(Parcel parcel) {
        ObjectWrapper wrapperStub = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapperStub;
    }

    public static void setViewsVisibility(BaseViewHolder holder, int viewId1, int visibility1, int viewId2, int visibility2)
    {
        // The two views are set one after the other, so if both ids are equal, visibility2 is what
        // remains.
        holder.findView(viewId1).setVisibility(visibility1);
        holder.findView(viewId2).setVisibility(visibility2);
    }

    // 字符串 + int
    public static String concatIntStringInt(int capacity, String text, int value) {
        // Appends text then value, so capacity 16, "id=" and 7 give "id=7".
        return (new StringBuilder(capacity).append(text).append(value)).toString();
    }

    // 字符串 + int
    public static String concatStringInt(String text, int value) {
        // String conversion turns a null text into "null", so (null, 5) gives "null5".
        return text + value;
    }

    public static String buildStringPair(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static StringBuilder logAndCreateBuilder(StringSource source, int level, String tag, String msgPrefix, String msg) {
        // The message goes to source before the builder is made, and the returned builder starts
        // empty; it does not hold the logged text.
        source.emit(level, tag, msgPrefix, msg);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWith(String prefix) {
        // The builder is left open for more appends, and a null prefix is added as "null".
        return new StringBuilder().append(prefix);
    }

    public static String concatPair(String category, String uuid) {
        return category + uuid;
    }

    public static String concatObject(String prefix, Object value) {
        // value goes through string conversion, so null gives "null" and any other object its
        // toString().
        return prefix + value;
    }

    public static StringBuilder buildMixed(String text1, int value, String text2) {
        return new StringBuilder().append(text1).append(value).append(text2);
    }

    public static String buildStringTriple(int capacity, String event, String funcName, String message) {
        return new StringBuilder(capacity).append(event).append(funcName).append(message).toString();
    }

    public static String buildStringLong(int capacity, String prefix, long value) {
        return (new StringBuilder(capacity).append(prefix).append(value)).toString();
    }

    public static StringBuilder buildMixedChain(int capacity, String prefix, int value, String suffix, int num) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).append(num);
    }

    // int 分步计算的快捷写法
    public static int scaleAdd(int scale, int numerator, int denominator, int addition) {
        // The product comes before the division, and integer division truncates toward zero: scale
        // 3, numerator 7, denominator 2 gives 21 / 2 = 10, plus addition 1 gives 11. A zero
        // denominator throws ArithmeticException, and a product past int range wraps before it is
        // divided.
        int result = scale * numerator / denominator;
        result += addition;
        return result;
    }

    public static String buildIntStringMix(int capacity, String prefix, int numerator, String sep, int addition) {
        return new StringBuilder(capacity).append(prefix).append(numerator).append(sep).append(addition).toString();
    }

    public static String buildFourStrings(int capacity, String prefix, String mid, String action, String target) {
        return new StringBuilder(capacity).append(prefix).append(mid).append(action).append(target).toString();
    }

    // StringBuilder 双 append(String)
    public static String appendAndGet(StringBuilder builder, String str1, String str2) {
        // The appends stay in the caller's builder, so a second call with the same builder returns
        // the text of both calls.
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static int lengthPlus(String content, int length) {
        // String.valueOf turns a null content into "null", so null counts as length 4: (null, 10)
        // gives 14.
        String s = String.valueOf(content);
        return s.length() + length;
    }

    public static StringBuilder buildLongMix(int capacity, String prefix, long position, String errorInfo) {
        return new StringBuilder(capacity).append(prefix).append(position).append(errorInfo);
    }

    // 日志输出到 LogUtils 的简写
    public static void appendAndLog(StringBuilder builder, String message) {
        // The whole builder is logged, including any text it held before this call, not just
        // message.
        builder.append(message);
        LogUtils.debug(builder.toString());
    }

    public static int lerpScaledOffset(int current, int start, int scaled, int base) {
        // Plain int math with no clamping: current 15, start 10, scaled 4, base 100 gives 5 * 4 +
        // 100 = 120, and a current below start gives a negative step.
        int diff = current - start;
        return diff * scaled + base;
    }

    public static float lerpScaled(float a, float b, float scale, float offset) {
        // The same shape in float: (2.5, 0.5, 3, 1) gives 2 * 3 + 1 = 7.
        return (a - b) * scale + offset;
    }

    public static String concatTriple(String s, String format, String s2) {
        return s + format + s2;
    }

    public static String buildStringLongString(int capacity, String prefix, long position, String possible) {
        return new StringBuilder(capacity).append(prefix).append(position).append(possible).toString();
    }

    public static String concatFragment(String prefix, Fragment championFragment, String startsWith) {
        return prefix + championFragment + startsWith;
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String error) {
        // The parser's position text comes first and error after it, both added to the caller's
        // builder.
        builder.append(parser.getPositionDescription());
        builder.append(error);
        return builder.toString();
    }

    public static char decodeCharAt(int id1, int id2, int id3, CodeMapper reference) {
        // The three ids are summed in int arithmetic, which wraps on overflow, and only the sum
        // reaches the mapper.
        int index = id1 + id2 + id3;
        return reference.mapChar(index);
    }

    public static void sendMessage(String format, String score, MessageSink appMessageSink) {
        // The message is format followed directly by score, with no separator.
        String text = format + score;
        appMessageSink.send(text);
    }

    public static int appendAndSend(StringBuilder stringBuilder, String text1, String text2, Reporter.TextReporter errorReporter) {
        stringBuilder.append(text1);
        stringBuilder.append(text2);
        // Returns whatever int the reporter gives back, and the builder keeps both appended texts.
        return errorReporter.report((stringBuilder.toString()));
    }

    public static String appendTwoValues(StringBuilder stringBuilder, String first, String second, StringBuilder resultBuilder) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        // The appends go into stringBuilder, but the result is built from resultBuilder. A null
        // resultBuilder yields "null".
        return String.valueOf(resultBuilder);
    }

    public static void logWarning(int length, String string, int integer, String TAG) {
        // The text is string then integer, logged at warning level under TAG; length only sizes
        // the builder.
        String text = new StringBuilder(length).append(string).append(integer).toString();
        Log.w(TAG, text);
    }

    public static void logFragment(StringBuilder stringBuilder, Fragment fragment, String TAG) {
        // The fragment's toString() is added to the caller's builder, then the whole builder is
        // logged at debug level.
        stringBuilder.append(fragment);
        Log.d(TAG, stringBuilder.toString());
    }

    /**
     * The label starts with a space and is added to the caller's builder, so it follows any text
     * already there.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // RecyclerView.exceptionLabel() is package-private; this is the same label built from public members.
        stringBuilder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String appendIntString(StringBuilder stringBuilder, int integer, String string) {
        // The number goes first, then the string: an empty builder with 3 and " items" gives "3
        // items".
        stringBuilder.append(integer);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    public static char decodeCharFrom(int id1, int id2, int id3, CharTable table) {
        // This is the same sum as decodeCharAt, but the index goes to a CharTable.
        int index = id1 + id2 + id3;
        return table.lookupChar(index);
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildFourStringsChain(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * newBuilder(String), builder and newBuilderWith all give a fresh builder that holds only
     * prefix.
     */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder newBuilder(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilder(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
    }

    public static StringBuilder sizedBuilder(String text, int extra) {
        // The builder is empty and only its capacity comes from text. A null text counts as length
        // 4 through String.valueOf, and a negative total throws NegativeArraySizeException.
        return new StringBuilder(String.valueOf(text).length() + extra);
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String concat(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concat(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concat(int capacity, String first, int value, String second, int value2) {
        return new StringBuilder(capacity).append(first).append(value).append(second).append(value2).toString();
    }

    public static String concatWithInts(int capacity, String first, int value, String second, int value2) {
        // Forwards to concat(int, String, int, String, int), so (8, "w=", 3, " h=", 4) gives "w=3
        // h=4".
        return concat(capacity, first, value, second, value2);
    }

    public static String concatWithCapacity(int capacity, String first, String second, String third, String fourth) {
        return buildFourStrings(capacity, first, second, third, fourth);
    }

    public static String concatNumber(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String buildMessage(int capacity, String text, long value) {
        return buildStringLong(capacity, text, value);
    }

    public static String join(int capacity, String text, long value) {
        // Same result as buildMessage, since both forward to buildStringLong.
        return buildStringLong(capacity, text, value);
    }

    public static int addLength(String content, int length) {
        return lengthPlus(content, length);
    }

    public static int mulDivAdd(int scale, int numerator, int denominator, int addition) {
        // Same as scaleAdd, including the truncation and the exception on a zero denominator.
        return scaleAdd(scale, numerator, denominator, addition);
    }

    public static boolean isBlank(String text) {
        // Delegates entirely to app.core.StringUtils.isBlank, where the rule for blank lives.
        return app.core.StringUtils.isBlank(text);
    }

    /** The value as text; null stays null. */
    public static String LookupString(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
