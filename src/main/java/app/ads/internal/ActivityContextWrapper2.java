/*
 * Wraps a context so that its base is always the application context, while system services still
 * come from the context it was given. Activity starts go through that context when it is an
 * Activity. The constructor and every later setBaseContext call replace all three fields together,
 * so appContext, activity and baseContext always reflect the last context set.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper2 extends MutableContextWrapper {
    public Context appContext;
    public Activity activity;
    public Context baseContext;

    public ActivityContextWrapper2(Context base) {
        super(base);
        setBaseContext(base);
    }

    @Override
    public final Object getSystemService(String name) {
        return this.baseContext.getSystemService(name);
    }

    @Override
    public final void setBaseContext(Context base) {
        // getApplicationContext is called on base before any field is replaced, so a null base
        // throws here and leaves every field unchanged.
        this.appContext = base.getApplicationContext();
        this.activity = base instanceof Activity ? (Activity) base : null;
        this.baseContext = base;
        // The superclass receives the application context, not base. Inherited Context calls
        // therefore resolve against the application, while getSystemService above uses
        // baseContext.
        super.setBaseContext(this.appContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (this.activity != null) {
            this.activity.startActivity(intent);
            return;
        }
        // Without an Activity, setFlags replaces every flag already on the intent with this single
        // value before the start goes through the application context.
        intent.setFlags(268435456);
        this.appContext.startActivity(intent);
    }
}
