/*
 * Immutable safe-parcelable value holding either a set of intent description strings or a
 * ready-made Intent. The two shorter constructors fill one group, leave the other null and
 * delegate to the full constructor. writeToParcel writes fields 2 to 9 inside an object header,
 * and IntentInfoParcelCreator reads the same numbers back, so the two must stay in step.
 */
package ads.webview.overlay;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

/**
 * Parcelable holding intent information.
 */
public final class IntentInfoParcel extends AbstractSafeParcelable {
    /**
     * The Parcelable mechanism looks up this static field to rebuild instances.
     */
    public static final Parcelable.Creator<IntentInfoParcel> CREATOR = new IntentInfoParcelCreator();

    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String intentAction;
    public final String intentData;
    public final String intentType;
    public final Intent intent;

    /**
     * Wraps an existing Intent; all seven strings become null.
     */
    public IntentInfoParcel(Intent intent) {
        this(null, null, null, null, null, null, null, intent);
    }

    /**
     * Describes the target by strings only; intent stays null.
     */
    public IntentInfoParcel(String url, String mimeType, String packageName, String componentName, String intentAction, String intentData, String intentType) {
        this(url, mimeType, packageName, componentName, intentAction, intentData, intentType, null);
    }

    public IntentInfoParcel(String url, String mimeType, String packageName, String componentName, String intentAction, String intentData, String intentType, Intent intent) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.intentAction = intentAction;
        this.intentData = intentData;
        this.intentType = intentType;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves space for the object's length and returns its position, and
        // finishObjectHeader fills that length in later so readers can find the end.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null value is omitted instead of written, so on reading it keeps the
        // creator's null default.
        SafeParcelWriter.writeString(out, 2, this.url, false);
        SafeParcelWriter.writeString(out, 3, this.mimeType, false);
        SafeParcelWriter.writeString(out, 4, this.packageName, false);
        SafeParcelWriter.writeString(out, 5, this.componentName, false);
        SafeParcelWriter.writeString(out, 6, this.intentAction, false);
        SafeParcelWriter.writeString(out, 7, this.intentData, false);
        SafeParcelWriter.writeString(out, 8, this.intentType, false);
        // flags is passed through to the Intent's own writeToParcel.
        SafeParcelWriter.writeParcelable(out, 9, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
