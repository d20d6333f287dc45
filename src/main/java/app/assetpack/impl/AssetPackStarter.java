/*
 * Returns the asset pack manager from the result provider, after setting the state of two
 * components in the app's own package to the same value 4. The two components are the extraction
 * service, named by string, and the dialog wrapper activity. Both state changes run on every get
 * call, before the null check on the manager.
 */
package app.assetpack.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.ads.util.Preconditions;
import oblanex.service.ValueProvider;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class AssetPackStarter implements ValueProvider<Object> {
    public final ValueProvider<Context> contextSupplier;
    public final ValueProvider<AssetPackManager> resultSupplier;

    public AssetPackStarter(ValueProvider<AssetPackManager> resultSupplier, ValueProvider<Context> contextSupplier) {
        this.resultSupplier = resultSupplier;
        this.contextSupplier = contextSupplier;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        // The manager is fetched first, so any work its provider does happens before the component
        // states change.
        AssetPackManager packManager = (AssetPackManager) this.resultSupplier.get();
        Context context = ((ContextSupplier) this.contextSupplier).get();
        PackageManager packageManager = context.getPackageManager();
        // The service is named by its class string rather than by a class reference, and it
        // resolves within the package of the running app.
        ComponentName componentName = new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService");
        Preconditions.setComponentState(packageManager, componentName, 4);
        // Built from the context, so it also resolves in the app's own package.
        Preconditions.setComponentState(packageManager, new ComponentName(context, PlayCoreDialogWrapperActivity.class), 4);
        Preconditions.checkNotNull(packManager);
        return packManager;
    }
}
