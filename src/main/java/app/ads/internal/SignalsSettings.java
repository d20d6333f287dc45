package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings SignalsModule is built with (the app and request values its signal sources read):
 * the fields its readers read (SignalsModule/SignalsCallableFactory, StringProvider, the module's
 * value providers); the one who builds the module fills them.
 */
public final class SignalsSettings {
    public final Params settings = new Params();
    public final Callbacks callbacks = new Callbacks();
    public final StringPair stringPair = new StringPair();
    public int apiVersion;
    public String userAgent;

    /** The request's app values: experiment ids, extras, the app's package info. */
    public static final class Params {
        public List<String> stringValues = new ArrayList<>();
        public Bundle extras = new Bundle();
        public PackageInfo packageInfo;
    }

    /** The app side: whether debug mode is on, and the app's ApplicationInfo. */
    public static final class Callbacks {
        public boolean debugMode;
        public ApplicationInfo applicationInfo;
    }

    /** The tag the event logger's entries carry (StringProvider). */
    public static final class StringPair {
        public String value;
    }
}
