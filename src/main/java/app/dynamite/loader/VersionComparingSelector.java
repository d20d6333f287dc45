package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparingSelector implements DynamiteModule.if__2 {
    @Override
    public final DynamiteModule.if__2.do__2 do__6(Context context, String str, DynamiteModule.if__2.if__3 versions)
            throws DynamiteModule.do__2 {
        DynamiteModule.if__2.do__2 result = new DynamiteModule.if__2.do__2();
        result.do__6 = versions.if__4(context, str);
        // The flag passed to do__6 is false when if__4 is nonzero, and true otherwise.
        result.if__4 = result.do__6 != 0 ? versions.do__6(context, str, false) : versions.do__6(context, str, true);
        if (result.do__6 == 0 && result.if__4 == 0) {
            result.for__4 = 0;
        } else if (result.do__6 >= result.if__4) {
            result.for__4 = -1;
        } else {
            result.for__4 = 1;
        }
        return result;
    }
}
