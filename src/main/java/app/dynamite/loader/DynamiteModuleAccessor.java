package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleAccessor implements DynamiteModule.if__2.if__3 {
    @Override
    public final int do__6(Context context, String str, boolean z) throws DynamiteModule.do__2 {
        return DynamiteModule.try__4(context, str, z);
    }

    @Override
    public final int if__4(Context context, String str) {
        // Passes straight through; unlike do__6, declares no checked exception.
        return DynamiteModule.do__6(context, str);
    }
}
