/*
 * Static helpers for a media app. They convert between millisecond durations and "h:mm:ss" or
 * "m:ss" text, build color drawables and a two-layer rounded background with a random accent
 * color, share the app's store link through a chooser, and find a package's launcher activity. The
 * methods share no state; randomColor feeds both createColorDrawable and createBackground. The
 * static block reads the external cache directory from ContextHolder3's context as soon as the
 * class loads, so that context must be available before any method here is first called.
 */
package app.new_.util.const_;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;

import app.text.StringHelper;
import lib.debug.util.ArrayUtils;

import com.easy.music.seaplayer.R;

import java.util.List;
import java.util.Locale;

public class AppUtils {

    // Resolves the external cache directory when the class loads; the result is not kept.
    static {
        java.io.File externalCacheDir = ContextHolder3.getContext().getExternalCacheDir();
        if (externalCacheDir != null) externalCacheDir.getAbsolutePath();
        System.getProperty("file.separator");
    }

    /**
     * Reads colon-separated parts as h:m:s, m:s or s and returns milliseconds. For example
     * "1:02:03" gives 3600000 + 120000 + 3000 = 3723000, and "4:05" gives 245000. Null or empty
     * input returns -1, a part that is not a number throws NumberFormatException, and parts after
     * the third are ignored.
     */
    public static long parseDuration(String durationString){
        if (TextUtils.isEmpty(durationString)) return -1;
        long result=0, seconds =0, minutes=0, hours=0;
        String[] parts=durationString.split(":");
        StringHelper.appendAndLog(StringHelper.newBuilderWith("Time --------0------ ")
                , ArrayUtils.describe(parts));
        if (parts!=null) {
            if (parts.length > 2) {
                // The int factors are multiplied by a long, so the product is computed as a long
                // and large hour counts do not overflow int.
                hours = 60 * 60 * 1000 * Long.parseLong(parts[0]);
                minutes = 60 * 1000 * Long.parseLong(parts[1]);
                seconds = 1000 * Long.parseLong(parts[2]);
            } else {
                if (parts.length > 1) {
                    minutes = 60 * 1000 * Long.parseLong(parts[0]);
                    seconds = 1000 * Long.parseLong(parts[1]);
                } else if (parts.length == 1) {
                    seconds = 1000 * Long.parseLong(parts[0]);
                }
            }
            result = hours + minutes + seconds;
            LogUtils.debug("Time " + "-------------- " + result);
        }
        return result;
    }

    // Non-negative values are replaced by a random color; opaque ARGB colors are negative.
    public static Drawable createColorDrawable(int color){
        int fillColor = color >= 0 ? randomColor() : color;
        Drawable drawable = new ColorDrawable(fillColor);
        return drawable;
    }

    public static void shareApp(Context context) {
        if (context == null)
            return;

        // The chosen link is appended below the localized share text.
        String url = TextUtils.isEmpty("https://play.google.com/store/apps/details?id=com.example.player&referrer%3dutm_source%3dPAFU%26utm_medium%3dSeaShare")
                ? "https://play.google.com/store/apps/details?id=com.example.playe&referrer%3dutm_source%3dPAFU%26utm_medium%3dSeaShare"
                : "https://play.google.com/store/apps/details?id=com.example.player&referrer%3dutm_source%3dPAFU%26utm_medium%3dSeaShare";
        String content = context.getResources().getString(R.string.fragment_me_share_text);

        content = String.format(content);
        String validContent = StringHelper.concatTriple(content, "\n", url);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, validContent);
        // The chooser is titled with a localized string, and the analytics event is logged after
        // the chooser has been started.
        context.startActivity(Intent.createChooser(shareIntent,
                context.getResources().getString(R.string.share_use)));
        AnalyticsTracker.getInstance().logEvent("event_share");
    }

    public static int randomColor(){
        String[] colors={"#E066FF", "#A020F0", "#FF83FA", "#FF7256", "#f3ecda", "#e3efd9"};
        // Math.random() is in [0, 1), so the expression falls in [1, 7). The cast and the -1 then
        // give an index from 0 to 5, for example 0.5 * 6 + 1 = 4, which becomes index 3.
        int random=(int) (Math.random() * colors.length + 1)-1;
        return Color.parseColor(colors[random]);
    }

    public static Drawable createBackground(Context context){
        float r= 5;
        // Radii come in pairs in the order top-left, top-right, bottom-right, bottom-left, so this
        // rounds only the left corners and the next array rounds only the right ones.
        float[] topOuterR = {r, r, 0, 0, 0, 0, r, r};
        float[] bottomOuterR = {0, 0, r, r, r, r, 0, 0};
        int color=AppUtils.randomColor();
        int bgColor = context.getResources().getColor(R.color.contentBackground);
        RoundRectShape top=new RoundRectShape(topOuterR, null, null);
        ShapeDrawable defaultDrawable=new ShapeDrawable(top);
        defaultDrawable.getPaint().setColor(color);
        RoundRectShape bottom=new RoundRectShape(bottomOuterR, null, null);
        ShapeDrawable secondDrawable=new ShapeDrawable(bottom);
        secondDrawable.getPaint().setColor(bgColor);
        Drawable[] layers={defaultDrawable, secondDrawable};
        // Layer 0, the random color, is drawn first and layer 1, the content background, is drawn
        // over it. Layer 1 is inset 20 px on the left only, so the accent shows as a strip about
        // 19 px wide on the left edge, and layer 0's 1 px inset keeps it inside the covering layer
        // elsewhere.
        LayerDrawable layerDrawable=new LayerDrawable(layers);
        layerDrawable.setLayerInset(0, 1, 1, 1, 1);
        layerDrawable.setLayerInset(1, 20, 0, 0, 0);
        return layerDrawable;
    }

    /**
     * Returns the class name of the first launcher activity in the given package. It returns null
     * when the package is not installed or has no launcher activity.
     */
    public static String getLauncherActivity(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return null;
        }
        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Restricting the intent to the package keeps other apps' launcher activities out of the
        // query.
        launchIntent.setPackage(packageInfo.packageName);
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(
                launchIntent, 0 );
        if (apps.isEmpty()) {
            return null;
        }
        ResolveInfo resolveInfo = apps.iterator().next();
        if (resolveInfo != null) {
            return resolveInfo.activityInfo.name;
        }
        return null;
    }

    /**
     * Produces text that parseDuration reads back. For example 245000 gives 245 s, which is 4 min
     * 5 s, shown as "4:05". 3723000 gives 62 min, which crosses the 60 limit and becomes 1 h 2 min
     * 3 s, shown as "1:02:03".
     */
    public static String formatDuration(long millis) {

        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long remainderSeconds = seconds % 60;

        if (minutes < 60) {
            return String.format(Locale.getDefault(), "%01d:%02d", minutes, remainderSeconds);
        }
        long hours = minutes / 60;
        long remainderMinutes = minutes % 60;
        return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, remainderMinutes, remainderSeconds);
    }
}
