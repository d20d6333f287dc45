/*
 * Supplies app version info in two forms: a fixed default built once when the class loads, or one
 * built from the package name and the versionCode that PackageManager reports.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ads.util.Preconditions;

public final class PackageVersionSource
    implements VersionInfoProvider
{

    public static final Message2 DEFAULT_INFO;

    @Override
    public final Message2 getDefaultInfo()
    {
        return DEFAULT_INFO;
    }

    @Override
    public final Message2 getVersionInfo(Context context)
        throws PackageManager.NameNotFoundException
    {
        // Flags 0 asks for the basic PackageInfo. This throws NameNotFoundException if the package
        // cannot be resolved.
        PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // versionCode is turned into its decimal string, so 42 becomes "42".
        return Preconditions.createVersionInfo(context, context.getPackageName(), Integer.toString(packageinfo.versionCode));
    }

    static 
    {
        Enums.Builder builder = Message2.newBuilder();
        // After copyOnWrite, isBuilt is cleared so the builder's instance can be modified by
        // initialize below.
        if (builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Message2.initialize((Message2)builder.instance, "");
        DEFAULT_INFO = (Message2)builder.buildPartial();
    }
}
