/*
 * Builds and carries the description of an ad overlay. The constructors fill the fields and turn
 * listener objects into binders through wrap. putInto stores the parcel in an intent's bundle
 * extra, and fromIntent reads it back with this class's loader. writeToParcel lays the fields out
 * as numbered safe-parcel fields and skips number 15, so the creator's numbering has to match this
 * layout.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.signals.AppSettings;
import ads.webview.overlay.AdOverlayInfoParcelCreator;
import ads.webview.overlay.IntentInfoParcel;
import ads.webview.overlay.OverlayActionListener;
import ads.webview.overlay.OverlayLifecycle;
import app.ads.internal.ActionListener;
import app.tasks.parcel.ObjectWrapper2;
import app.ads.internal.VersionInfo2;
import app.parcel2.AbstractSafeParcelable;

/**
 * What the ad code hands the ad overlay activity: the overlay type, the page or intent to show, its
 * orientation and interstitial parameters, and the binders of its listeners (fields 2 to 18, read
 * by AdOverlayInfoParcelCreator). It travels in the activity's intent as a bundle extra.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    /**
     * The creator reads what writeToParcel writes, so a field number changed on one side has to
     * change on the other too.
     */
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();
    /**
     * Used both as the intent extra name and as the key inside that extra's bundle, by putInto and
     * fromIntent alike.
     */
    public static final String EXTRA_KEY = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";

    public final IntentInfoParcel intentInfo;
    public final IBinder clickListenerBinder;
    public final IBinder overlayListenerBinder;
    public final IBinder webViewBinder;
    public final IBinder appEventBinder;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder leaveApplicationBinder;
    /**
     * The intent constructor sets -1; otherwise this is the value the caller passed.
     */
    public final int orientation;
    /**
     * The intent constructor sets 4 and the web view constructor sets 1.
     */
    public final int type;
    public final String url;
    public final VersionInfo2 versionInfo;
    public final String debugSignals;
    public final AppSettings appState;
    public final IBinder metadataBinder;

    public AdOverlayInfoParcel(IntentInfoParcel intentInfo, IBinder clickListenerBinder, IBinder overlayListenerBinder,
            IBinder webViewBinder, IBinder appEventBinder, String baseUrl, boolean customClose, String html,
            IBinder leaveApplicationBinder, int orientation, int type, String url, VersionInfo2 versionInfo,
            String debugSignals, AppSettings appState, IBinder metadataBinder) {
        this.intentInfo = intentInfo;
        this.clickListenerBinder = clickListenerBinder;
        this.overlayListenerBinder = overlayListenerBinder;
        this.webViewBinder = webViewBinder;
        this.appEventBinder = appEventBinder;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.leaveApplicationBinder = leaveApplicationBinder;
        this.orientation = orientation;
        this.type = type;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.appState = appState;
        this.metadataBinder = metadataBinder;
    }

    /**
     * An overlay that opens the intent (type 4, no orientation); the listeners travel wrapped as
     * binders, a null listener as a null binder.
     */
    public AdOverlayInfoParcel(IntentInfoParcel intentInfo, ActionListener clickListener,
            OverlayLifecycle overlayListener, OverlayActionListener leaveApplicationListener,
            VersionInfo2 versionInfo) {
        // Arguments are in field order. The web view, app event, base URL, html, url, debug
        // signals, app state and metadata are null, and customClose is false.
        this(intentInfo, wrap(clickListener), wrap(overlayListener), null, null, null, false, null,
                wrap(leaveApplicationListener), -1, 4, null, versionInfo, null, null, null);
    }

    /**
     * A first-party full-screen ad's overlay (type 1, as DelayedSignals opens it) over the ad's web
     * view, its lifecycle told to the overlay listener; the strings take their slots in field order.
     */
    public AdOverlayInfoParcel(OverlayLifecycle overlayListener, Object webView, int orientation,
            VersionInfo2 versionInfo, String debugSignals, AppSettings appState, String baseUrl, String html) {
        // Here only the overlay listener and the web view are wrapped; the intent and the click,
        // app-event, leave-application and metadata binders are null.
        this(null, null, wrap(overlayListener), wrap(webView), null, baseUrl, false, html, null, orientation, 1,
                null, versionInfo, debugSignals, appState, null);
    }

    /**
     * A null object gives a null binder. Any other object is wrapped in an ObjectWrapper2, and
     * ObjectWrapper2.unwrap gets the object back only from such a wrapper.
     */
    public static IBinder wrap(Object listener) {
        return listener == null ? null : new ObjectWrapper2<>(listener).asBinder();
    }

    /** The overlay info an intent carries, or null when it carries none. */
    public static AdOverlayInfoParcel fromIntent(Intent intent) {
        // Any exception while reading the bundle gives null, the same as a missing extra.
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA_KEY);
            if (bundle == null) {
                return null;
            }
            // The loader is set before getParcelable so the bundle can find this class and its
            // nested parcelables when it unparcels.
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    public static void putInto(Intent intent, AdOverlayInfoParcel info) {
        // A one-entry bundle holds the parcel under EXTRA_KEY, and that bundle goes into the
        // intent under the same key, which is the nesting fromIntent expects.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(EXTRA_KEY, info);
        intent.putExtra(EXTRA_KEY, bundle);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, which finishObjectHeader needs to write
        // the object's total size once every field is written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, intentInfo, flags, false);
        SafeParcelWriter.writeIBinder(out, 3, clickListenerBinder, false);
        SafeParcelWriter.writeIBinder(out, 4, overlayListenerBinder, false);
        SafeParcelWriter.writeIBinder(out, 5, webViewBinder, false);
        SafeParcelWriter.writeIBinder(out, 6, appEventBinder, false);
        SafeParcelWriter.writeString(out, 7, baseUrl, false);
        SafeParcelWriter.writeBoolean(out, 8, customClose);
        SafeParcelWriter.writeString(out, 9, html, false);
        SafeParcelWriter.writeIBinder(out, 10, leaveApplicationBinder, false);
        SafeParcelWriter.writeInt(out, 11, orientation);
        SafeParcelWriter.writeInt(out, 12, type);
        SafeParcelWriter.writeString(out, 13, url, false);
        SafeParcelWriter.writeParcelable(out, 14, versionInfo, flags, false);
        // No field 15 is written; debugSignals goes under 16.
        SafeParcelWriter.writeString(out, 16, debugSignals, false);
        SafeParcelWriter.writeParcelable(out, 17, appState, flags, false);
        SafeParcelWriter.writeIBinder(out, 18, metadataBinder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
