package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstSelector implements DynamiteModule.if__2 {
    @Override
    public final DynamiteModule.if__2.do__2 do__6(Context context, String str, DynamiteModule.if__2.if__3 versions)
            throws DynamiteModule.do__2 {
        DynamiteModule.if__2.do__2 result = new DynamiteModule.if__2.do__2();
        // if__4 is queried only when do__6 gives 0.
        result.if__4 = versions.do__6(context, str, true);
        if (result.if__4 != 0) {
            // Nonzero do__6 result gives 1. When both are 0, for__4 is left unset.
            result.for__4 = 1;
        } else {
            result.do__6 = versions.if__4(context, str);
            if (result.do__6 != 0) {
                result.for__4 = -1;
            }
        }
        return result;
    }
}
