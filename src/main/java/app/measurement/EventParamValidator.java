/*
 * Validates and normalizes analytics event names, parameter names, parameter values and user
 * properties, and records any rejection inside the params bundle as _err, _ev and _el entries. It
 * also supplies helpers for random ids, signature and component checks, referrer parsing, deferred
 * deep links and binder callbacks. filterEventParams is the main path: it copies the caller's
 * bundle, checks each non-exempt name, checks each value with validateParamValue (which recurses
 * into nested Bundles through validateBundleParams), and caps custom params at a per-origin limit.
 * normalizeBundle and normalizeParamValue then reduce the surviving values to Long, Double, String
 * or Bundle[]. Methods that call requireSetup expect setup to have happened, and onInitialize
 * seeds the id counter that generateRandomLong uses.
 */
package app.measurement;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import app.measurement2.BundleCallback;
import app.measurement2.ConfigSource;
import app.measurement2.FeatureFlags;
import app.measurement2.FlagsProvider;

import app.ads.util.Preconditions;
import app.pkg.validation.PackageInfoProvider;
import app.pkg.validation.PackageInfoProviders;
import app.tasks.model.VersionInfo;
import app.tasks.model.bundle.BundleValues;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

public final class EventParamValidator extends InitializableComponent
{
    /**
     * Checked by checkReservedName before any per-type reserved list; a name starting with any of
     * these prefixes is rejected even if it is also on an allowed list.
     */
    public static final String[] RESERVED_PREFIXES = { "firebase_", "google_", "ga_" };
    public static final String[] RESERVED_NAMES = { "_err" };

    /**
     * Created lazily by getSecureRandom and then reused for the life of this instance.
     */
    public SecureRandom secureRandom;
    /**
     * Incremented on each fallback call to generateRandomLong and added to the Random draw, so two
     * fallback calls seeded with the same value still return different results.
     */
    public int nonceCounter;
    /**
     * Lazily filled by getTimeSeconds; null means it has not been computed yet.
     */
    public Integer cachedSeconds = null;
    /**
     * Seeded by onInitialize; zero means no secure seed is available, which makes
     * generateRandomLong use its Random fallback.
     */
    public final AtomicLong randomId;

    public EventParamValidator(AppComponent3 component)
    {
        super(component);
        // Starts at zero, so generateRandomLong takes the fallback path until onInitialize stores
        // a seed.
        this.randomId = new AtomicLong(0L);
    }

    // Total number of items held in Parcelable[] values of the given params.
    public static long countArrayParamItems(BundleWrapper wrapper)
    {
        // Only top-level values are counted; items inside a nested Bundle are not, and a null
        // wrapper yields zero.
        long count = 0L;
        if(wrapper == null) return 0L;
        for(String key : wrapper.bundle.keySet())
        {
            Object value = wrapper.getValue(key);
            if(value instanceof Parcelable[]) count += (long)((Parcelable[])value).length;
        }
        return count;
    }

    public static boolean stringsEqual(String s1, String s2)
    {
        // Null-tolerant equality: two nulls are equal, and a single null on either side is
        // unequal.
        if(s1 == null && s2 == null) return true;
        if(s1 == null) return false;
        return s1.equals((Object)s2);
    }

    public static long daysBetween(long t1, long t2)
    {
        long delta = t2*60000L+t1;
        return delta/86400000L;
    }

    // True when the package is signed with the Android debug certificate, or when it can't be checked.
    public final boolean checkCertificate(Context context, String pkg)
    {
        // Subject name of the standard Android debug signing certificate, compared against the
        // package's first signature.
        X500Principal fakeAuthor = new X500Principal("CN=Android Debug,O=Android,C=US");
        try
        {
            PackageInfoProvider instance = PackageInfoProviders.getInstance(context);
            PackageManager manager = instance.context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(pkg,PackageManager.GET_SIGNATURES);
            // A package with no signatures skips the comparison and falls through to the final
            // return true.
            if(info != null && info.signatures != null && info.signatures.length > 0)
            {
                // Only the first signature is parsed; any further signing certificates are
                // ignored.
                Signature sign = info.signatures[0];
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                X509Certificate cert = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(sign.toByteArray()));
                return cert.getSubjectX500Principal().equals(fakeAuthor);
            }
        }
        catch (CertificateException e)
        {
            this.getLogger().errorLogger.logWithValue("Error obtaining certificate", e);
        }
        catch (PackageManager.NameNotFoundException e2)
        {
            this.getLogger().errorLogger.logWithValue("Package name not found", e2);
        }
        // Reached on any caught exception or when there are no signatures, so failure to check is
        // treated the same as a debug signature.
        return true;
    }

    public static boolean isMeasurementServiceEnabled(Context context)
    {
        Preconditions.checkNotNull(context);
        // API level 24 and later use the job-service class name and older releases use the plain
        // service class; the result depends on that component being declared and enabled.
        return isComponentEnabled(context, (Build.VERSION.SDK_INT >= 24) ?"com.google.android.gms.measurement.AppMeasurementJobService" : "com.google.android.gms.measurement.AppMeasurementService");
    }

    public static boolean isComponentEnabled(Context context, String name)
    {
        try
        {
            PackageManager manager = context.getPackageManager();
            if(manager == null) return false;
            ComponentName cn = new ComponentName(context,name);
            // getServiceInfo throws NameNotFoundException for an undeclared component, which the
            // catch turns into false.
            ServiceInfo si = manager.getServiceInfo(cn, 0);
            return si != null && si.enabled;
        }
        catch (PackageManager.NameNotFoundException ex)
        {
            return false;
        }
    }

    public static boolean isGoogleReferrer(Intent intent)
    {
        String referer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        // An exact, case-sensitive match against three fixed referrer values; a missing extra is
        // null and matches none of them.
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referer) || "https://www.google.com".equals(referer) || "android-app://com.google.appcrawler".equals(referer);
    }

    public final boolean checkPermission(String perm)
    {
        this.requireSetup();
        PackageInfoProvider instance = PackageInfoProviders.getInstance(this.owner.context);
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result is logged at debug
        // level and reported as false.
        int res = instance.context.checkCallingOrSelfPermission(perm);
        if(res == 0) return true;
        this.getLogger().debugLogger.logWithValue("Permission not granted", perm);
        return false;
    }

    public static boolean startsWithUnderscore(String s)
    {
        // Empty or null strings return false rather than throwing.
        return !TextUtils.isEmpty(s) && s.startsWith("_");
    }

    public final boolean isDebugAppPackage(String app)
    {
        if(TextUtils.isEmpty(app)) return false;
        // Compared against the device system property; the default applies when the property is
        // unset.
        String expected = this.owner.flags.getSystemProperty("debug.firebase.analytics.app","");
        return expected.equals(app);
    }

    public static boolean isNestedParamValue(Object value)
    {
        // These are the container types the validators treat as nested values;
        // validateBundleParams rejects them outright, and validateParamValue accepts them only for
        // array-enabled events.
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    public static boolean isCustomParamName(String name)
    {
        Preconditions.checkNotEmpty(name);
        // Every name not starting with an underscore counts as custom, and "_ep" is custom despite
        // its underscore; custom names count toward the per-event parameter cap.
        return name.charAt(0) != '_' || name.equals("_ep");
    }

    public final long generateRandomLong()
    {
        // Read outside the lock, so a stored seed always routes the call to the sequential branch,
        // while zero routes it to the Random fallback.
        long r1 = this.randomId.get();
        synchronized(this.randomId)
        {
            if(r1 != 0L)
            {
                // Stepping from -1 to 1 keeps the sequence from ever returning -1 or 0; for
                // example, a counter at -1 becomes 1, this call returns 1, and the next returns 2.
                this.randomId.compareAndSet(-1L, 1L);
                return this.randomId.getAndIncrement();
            }

            // Fallback seed: the nano clock XORed with the owner's wall clock, drawn fresh on
            // every call rather than kept.
            long seed = System.nanoTime()^this.owner.clock.currentTimeMillis();
            Random r = new Random(seed);
            long increment = (long)(++this.nonceCounter);
            return increment+r.nextLong();
        }
    }

    public final SecureRandom getSecureRandom()
    {
        // Requires setup before the generator is created or returned.
        this.requireSetup();
        if(this.secureRandom == null)
        {
            this.secureRandom = new SecureRandom();
        }
        return this.secureRandom;
    }

    @Override
    public final void onInitialize()
    {
        this.requireSetup();
        SecureRandom random = new SecureRandom();
        long nextLong = random.nextLong();
        // Zero is the "unseeded" marker for randomId, so a zero draw is retried once; if the
        // second draw is also zero it is stored anyway and generateRandomLong keeps using its
        // fallback.
        if(nextLong == 0L)
        {
            nextLong = random.nextLong();
            if(nextLong == 0L)
            {
                this.getLogger().warnLogger.log("Utils falling back to Random for random id");
            }
        }
        this.randomId.set(nextLong);
    }

    @Override
    public final boolean isEnabled()
    {
        return true;
    }

    public final void sendInt(BundleCallback callback, int value)
    {
        Bundle bundle = new Bundle();
        // Every send helper wraps its result under the single key "r" so the receiving side reads
        // one fixed key whatever the value type.
        bundle.putInt("r", value);
        try {
            // A RemoteException from the remote callback is logged and swallowed, so the caller
            // never sees the delivery failure; the other send helpers below follow the same
            // pattern.
            callback.onResult(bundle);
        }
        catch (RemoteException e)
        {
            this.owner.getLogger().warnLogger.logWithValue("Error returning int value to wrapper",e);
        }
    }

    public final void sendLong(BundleCallback callback, long value)
    {
        Bundle bundle = new Bundle();
        bundle.putLong("r",value);
        try
        {
            callback.onResult(bundle);
        }
        catch (RemoteException e)
        {
            this.owner.getLogger().warnLogger.logWithValue("Error returning long value to wrapper",e);
        }
    }

    public final void sendByteArray(BundleCallback callback, byte[] value)
    {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", value);
        try
        {
            callback.onResult(bundle);
        }
        catch (RemoteException e) {
            this.owner.getLogger().warnLogger.logWithValue("Error returning byte array to wrapper", e);
        }
    }

    public final void sendBoolean(BundleCallback callback, boolean value)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r",value);
        try
        {
            callback.onResult(bundle);
        }
        catch (RemoteException e)
        {
            this.owner.getLogger().warnLogger.logWithValue("Error returning boolean value to wrapper",e);
        }
    }

    public final void sendString(BundleCallback callback, String value)
    {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        try
        {
            callback.onResult(bundle);
        }
        catch (RemoteException e)
        {
            this.owner.getLogger().warnLogger.logWithValue("Error returning string value to wrapper",e);
        }
    }

    public final void sendBundle(BundleCallback callback, Bundle bundle)
    {
        try {
            // Unlike the other send helpers, the bundle is passed as given, without an "r"
            // wrapper.
            callback.onResult(bundle);
        }
        catch (RemoteException e)
        {
            this.owner.getLogger().warnLogger.logWithValue("Error returning bundle value to wrapper",e);
        }

    }

    public final void sendBundleList(BundleCallback callback, ArrayList<Bundle> list)
    {
        Bundle bundle = new Bundle();
        // Stored as a parcelable array list under "r"; a null list is put as-is.
        bundle.putParcelableArrayList("r",list);
        try
        {
            callback.onResult(bundle);
        }
        catch (RemoteException e)
        {
            this.owner.getLogger().warnLogger.logWithValue("Error returning bundle list to wrapper",e);
        }
    }

    @SuppressLint("ApplySharedPref")
    public final boolean persistDeferredDeepLink(String deepLink, double timestamp)
    {
        try
        {
            // Mode 0 is Context.MODE_PRIVATE, so the prefs file is private to the app.
            SharedPreferences.Editor editor = this.owner.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
            editor.putString("deeplink", deepLink);
            // The double is stored as its raw bit pattern in a long slot, so a reader must apply
            // Double.longBitsToDouble to the stored long to get the timestamp back.
            editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
            // commit writes synchronously and its boolean is returned, so false means the write
            // did not land; any exception also yields false after logging.
            return editor.commit();
        }
        catch (Exception e)
        {
            this.getLogger().errorLogger.logWithValue("Failed to persist Deferred Deep Link. exception", e);
            return false;
        }
    }

    public static boolean areValuesDifferent(String a, String b, String c, String d)
    {
        boolean cond1 = TextUtils.isEmpty(a);
        boolean cond2 = TextUtils.isEmpty(b);
        // When a and b are both non-empty they alone decide: for example, a="x" and b="y" gives
        // true, whatever c and d are.
        if(!cond1 && !cond2) return !a.equals(b);
        if(cond1 && cond2)
        {
            // With a and b both empty, c and d are compared if both are present; otherwise the
            // result is true exactly when d is non-empty.
            if(!TextUtils.isEmpty(c) && !TextUtils.isEmpty(d)) return !c.equals(d);
            return !TextUtils.isEmpty(d);
        }
        if(!cond1 && cond2)
        {
            // With a present and b empty, an empty d means no difference; otherwise a missing or
            // different c counts as different.
            if(TextUtils.isEmpty(d)) return false;
            return TextUtils.isEmpty(c) || !c.equals(d);
        }
        // Remaining case: a empty and b non-empty; the result is true when c is empty or c differs
        // from d.
        return TextUtils.isEmpty(c) || !c.equals(d);
    }

    public static String truncate(String str, int maxLen, boolean ellipses)
    {
        if(str == null) return null;
        // Length is measured in code points, so a surrogate pair counts as one character.
        if(str.codePointCount(0, str.length()) <= maxLen) return str;
        // Example with maxLen 3 and input "abcdef": ellipses true gives "abc..." (six characters,
        // the suffix is not counted); ellipses false gives null, so the value is dropped rather
        // than shortened.
        return ellipses?String.valueOf(str.substring(0,str.offsetByCodePoints(0,maxLen))).concat("..."):null;
    }

    public final Bundle extractInstallReferrer(Uri uri)
    {
        if(uri == null) return null;
        String campaign = null;
        String source = null;
        String medium = null;
        String gclid = null;
        try
        {
            // A non-hierarchical URI leaves all four fields null, which makes the empty check
            // below return null.
            if(uri.isHierarchical())
            {
                campaign = uri.getQueryParameter("utm_campaign");
                source = uri.getQueryParameter("utm_source");
                medium = uri.getQueryParameter("utm_medium");
                gclid = uri.getQueryParameter("gclid");
            }

        }catch (UnsupportedOperationException ex)
        {
            this.getLogger().warnLogger.logWithValue("Install referrer url isn't a hierarchical URI", ex);
            return null;
        }

        // At least one of campaign, source, medium or gclid must be present; the remaining
        // parameters are only added when one of them is.
        if(TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source) && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid)) return null;

        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(campaign)) bundle.putString("campaign",campaign);
        if(!TextUtils.isEmpty(source)) bundle.putString("source",source);
        if(!TextUtils.isEmpty(medium)) bundle.putString("medium",medium);
        if(!TextUtils.isEmpty(gclid)) bundle.putString("gclid",gclid);
        // These optional fields are read only after the required-field gate, and each empty value
        // is simply omitted from the bundle.
        String term = uri.getQueryParameter("utm_term");
        if(!TextUtils.isEmpty(term)) bundle.putString("term",term);
        String content = uri.getQueryParameter("utm_content");
        if(!TextUtils.isEmpty(content)) bundle.putString("content",content);
        String aclid = uri.getQueryParameter("aclid");
        if(!TextUtils.isEmpty(aclid)) bundle.putString("aclid",aclid);
        String cp1 = uri.getQueryParameter("cp1");
        if(!TextUtils.isEmpty(cp1)) bundle.putString("cp1",cp1);
        String anid = uri.getQueryParameter("anid");
        if(!TextUtils.isEmpty(anid)) bundle.putString("anid",anid);

        return bundle;
    }

    public static void setErrorParam(Bundle bundle, int errorCode, String key, Object value)
    {
        // Only the first error is recorded: when _err is already set, neither _ev nor _el is
        // changed.
        if(setErrorIfAbsent(bundle, errorCode))
        {
            // _ev names the offending key, cut to 40 code points plus "..." when longer.
            bundle.putString("_ev",truncate(key,40,true));
            if(value != null)
            {
                Preconditions.checkNotNull(bundle);
                if(value instanceof String || value instanceof CharSequence)
                {
                    // _el holds the UTF-16 char length of a textual value; non-text values,
                    // including the Boolean passed by filterEventParams, record no _el.
                    bundle.putLong("_el",String.valueOf(value).length());
                }
            }
        }
    }

    public static boolean setErrorIfAbsent(Bundle bundle, int errorCode)
    {
        if(bundle == null) return false;
        // getLong returns 0 for a missing key, so both an absent entry and a stored 0 count as "no
        // error yet"; passing errorCode 0 therefore leaves the slot open for a later error.
        if(bundle.getLong("_err") == 0L)
        {
            bundle.putLong("_err", (long)errorCode);
            return true;
        }
        return false;
    }

    public final void sendSimpleErrorEvent(EventErrorListener listener, int errorCode, String p3, String p4, int p5)
    {
        // Delegates with a null event name, which is what the listener receives in the listener
        // path.
        sendErrorEventWithParam(listener, null, errorCode, p3, p4, p5);
    }

    public final void sendErrorEventWithParam(EventErrorListener listener, String event, int errorCode, String param, String value, int truncatedValueSize)
    {
        Bundle bundle = new Bundle();
        setErrorIfAbsent(bundle, errorCode);
        // The offending param is copied only when both its name and its value are non-empty.
        if(!TextUtils.isEmpty(param) && !TextUtils.isEmpty(value)) bundle.putString(param,value);
        // _el carries the truncated value size only for error codes 2, 6 and 7.
        if(errorCode == 6 || errorCode == 7 || errorCode == 2) bundle.putLong("_el",(long)truncatedValueSize);
        // With both flags on, the error bundle goes to the caller's listener; otherwise it is
        // logged as an "_err" event with origin "auto".
        if(FlagsProvider.instance.get().isEnabled() && this.owner.flags.isEnabled(AnalyticsFlags.ERROR_LOGGING))
        {
            listener.onEvent(event,bundle);
            return;
        }
        this.owner.getEventManager().logEvent("auto","_err",bundle);
    }

    public static long bytesToLong(byte[] bytes)
    {
        Preconditions.checkNotNull(bytes);
        // Only the last eight bytes are used, read big-endian; for example {0x01, 0x02} gives 2 +
        // (1 << 8) = 258, and a longer array drops its leading bytes.
        Preconditions.checkArgument(bytes.length > 0);
        long result = 0L;
        int shift = 0;
        for(int i = bytes.length-1; i >= 0 && i >= bytes.length-8; --i)
        {
            // Masking with 255 stops sign extension, so a byte such as 0xFF adds 255 rather than
            // -1.
            result += (255&(long)bytes[i])<<shift;
            shift += 8;
        }
        return result;
    }

    public static ArrayList<Bundle> conditionalPropertiesToBundles(List<ConditionalUserProperty> properties)
    {
        // A null list maps to an empty list, never to null.
        if(properties == null) return new ArrayList<Bundle>(0);
        ArrayList<Bundle> result = new ArrayList<Bundle>(properties.size());
        for(ConditionalUserProperty property : properties)
        {
            Bundle bundle = new Bundle();
            bundle.putString("app_id",property.appId);
            bundle.putString("origin",property.origin);
            bundle.putLong("creation_timestamp",property.creationTimestamp);
            bundle.putString("name", property.value.name);
            // Writes the property value under a key chosen by BundleValues according to the
            // value's type.
            BundleValues.putValue(bundle, property.value.getValue());
            bundle.putBoolean("active",property.active);
            // Optional event names and params are written only when present, so a reader must
            // treat each of these keys as possibly missing.
            if(property.name != null) bundle.putString("trigger_event_name",property.name);
            if(property.timedOutEvent != null)
            {
                bundle.putString("timed_out_event_name",property.timedOutEvent.name);
                // Params are copied with copyBundle before being stored in the output bundle.
                if(property.timedOutEvent.params != null) bundle.putBundle("timed_out_event_params",property.timedOutEvent.params.copyBundle());
            }

            bundle.putLong("trigger_timeout",property.triggerTimeout);
            if(property.triggerEvent != null)
            {
                bundle.putString("triggered_event_name",property.triggerEvent.name);
                if(property.triggerEvent.params != null) bundle.putBundle("triggered_event_params",property.triggerEvent.params.copyBundle());
            }
            // triggered_timestamp comes from the property value's own timestamp, not from the
            // trigger event.
            bundle.putLong("triggered_timestamp",property.value.timestamp);
            bundle.putLong("time_to_live",property.timeToLive);
            if(property.expiredEvent != null)
            {
                bundle.putString("expired_event_name",property.expiredEvent.name);
                if(property.expiredEvent.params != null) bundle.putBundle("expired_event_params",property.expiredEvent.params.copyBundle());
            }

            result.add(bundle);
        }

        return result;
    }

    public static Bundle toBundle(List<UploadInfo> properties)
    {
        Bundle bundle = new Bundle();
        if(properties == null) return bundle;
        for(UploadInfo next : properties)
        {
            String stringValue = next.stringValue;
            // Precedence is string, then long, then double; an entry with all three null is
            // skipped, and a later entry with the same name overwrites an earlier one.
            if(stringValue != null)
            {
                bundle.putString(next.name,stringValue);
            }
            else
            {
                Long longValue = next.longValue;
                if(longValue != null)
                {
                    bundle.putLong(next.name,longValue);

                }
                else
                {
                    Double doubleValue = next.doubleValue;
                    if(doubleValue != null) bundle.putDouble(next.name,doubleValue);
                }
            }
        }

        return bundle;
    }

    public static MessageDigest getMd5Digest()
    {
        int attempts = 0;
        // Asks for an MD5 digest up to two times and returns null if both attempts fail, so
        // callers must handle null.
        while(attempts < 2)
        {
            try
            {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if(digest != null) return digest;
            }
            catch (NoSuchAlgorithmException e) {}

            ++attempts;
        }

        return null;
    }

    public static byte[] parcelToBytes(Parcelable parcelable)
    {
        if(parcelable == null) return null;
        Parcel parcel = Parcel.obtain();

        byte[] result;
        try
        {
            // The Parcel is recycled in finally even when writeToParcel throws, so the pooled
            // Parcel is always returned.
            parcelable.writeToParcel(parcel, 0);
            result = parcel.marshall();
        }
        finally
        {
            parcel.recycle();
        }

        return result;
    }

    public static boolean containsName(String name, String[] names)
    {
        Preconditions.checkNotNull(names);
        for(String str : names)
        {
            // Uses stringsEqual, so a null name matches a null entry in the array.
            if(stringsEqual(name, str)) return true;
        }
        return false;
    }

    public final Object normalizeUserProperty(String name, Object obj)
    {
        // "_ldl" values are truncated with an ellipsis to fit its 2048 limit; other user-property
        // strings that exceed their limit become null.
        boolean ldl = "_ldl".equals(name);
        int maximumParamLength = this.getMaxParamLength(name);
        if(ldl)
        {
            return this.normalizeValue(maximumParamLength, obj, true, false);
        }
        return this.normalizeValue(maximumParamLength, obj, false, false);
    }

    public final Object normalizeParamValue(String name, Object obj)
    {
        if("_ev".equals(name))
        {
            // "_ev" is always kept, truncated with an ellipsis to 256, because it names the
            // failing param and must not be dropped.
            return this.normalizeValue(256, obj, true, true);
        }

        // Names starting with an underscore allow 256 code points and other names 100; over-long
        // strings are not truncated here, so they become null.
        int l = !EventParamValidator.startsWithUnderscore(name)?100:256;
        return this.normalizeValue(l, obj, false, true);
    }

    public final Object normalizeValue(int maxLen, Object obj, boolean truncate, boolean stripArrays)
    {
        if(obj == null) return null;
        // Integral types widen to Long, Float widens to Double and Boolean becomes 1 or 0, so only
        // Long, Double, String and Bundle[] leave this method.
        if(obj instanceof Long || obj instanceof Double) return obj;
        if(obj instanceof Integer) return (long)(Integer)obj;
        if(obj instanceof Byte) return (long)(Byte)obj;
        if(obj instanceof Short) return (long)(Short)obj;
        if(obj instanceof Boolean) return (Boolean)obj?1L:0L;
        if(obj instanceof Float) return ((Float)obj).doubleValue();
        if(obj instanceof String || obj instanceof Character || obj instanceof CharSequence)
        {
            return truncate(String.valueOf(obj),maxLen, truncate);
        }
        else
        {
            // Arrays survive only when stripArrays is set and the value is a Parcelable[]; an
            // ArrayList or any other type returns null.
            if(!stripArrays || !(obj instanceof Bundle[]) && !(obj instanceof Parcelable[])) return null;
            ArrayList<Bundle> cleaned = new ArrayList<Bundle>();
            Parcelable[] input = (Parcelable[])obj;
            for(Parcelable parcelable : input)
            {
                if(parcelable instanceof Bundle)
                {
                    // Each inner Bundle is normalized recursively, and bundles that end up empty
                    // are dropped; non-Bundle elements are skipped silently.
                    Bundle normalized = this.normalizeBundle(((Bundle)parcelable));
                    if(!normalized.isEmpty()) cleaned.add(normalized);
                }
            }
            return (Bundle[]) cleaned.toArray(new Bundle[cleaned.size()]);
        }

    }

    public final void addEngagementTime(Bundle bundle, long time)
    {
        long et = bundle.getLong("_et");
        // An existing _et is kept and added to, not replaced; for example 500 already present plus
        // time 200 stores 700, with a warning.
        if(et != 0L) this.getLogger().warnLogger.logWithValue("Params already contained engagement", et);
        bundle.putLong("_et",et+time);
    }

    public final Bundle normalizeBundle(Bundle source)
    {
        Bundle target = new Bundle();

        if(source != null)
        {
            for(String key : source.keySet())
            {
                Object value = source.get(key);
                Object normalized = this.normalizeParamValue(key,value);
                // A null result means the value had an unsupported type or an over-long string;
                // the key is left out of the target bundle with a warning.
                if(normalized == null) this.getLogger().warnNoCrash.logWithValue("Param value can't be null", this.getFormatter().formatParamName(key));
                else this.putParamValue(target, key, normalized);
            }
        }

        return target;
    }

    public final void putParamValue(Bundle bundle, String name, Object value)
    {
        if(bundle == null) return;

        // Only Long, String, Double and Bundle[] are written; any other type is logged and
        // skipped, which matches what normalizeValue can return.
        if(value instanceof Long)
        {
            bundle.putLong(name,((Long)value).longValue());
            return;
        }

        if(value instanceof String)
        {
            bundle.putString(name, String.valueOf(value));
            return;
        }
        else if(value instanceof Double)
        {
            bundle.putDouble(name, ((Double)value).doubleValue());
            return;
        }
        else if(value instanceof Bundle[])
        {
            bundle.putParcelableArray(name, (Bundle[])value);
            return;
        }
        else if(name != null)
        {
            String str = value != null?value.getClass().getSimpleName():null;
            this.getLogger().warnNoCrash.logWithTwoValues("Not putting event parameter. Invalid value type. name, type", this.getFormatter().formatParamName(name), str);
        }
    }

    public final int getTimeSeconds()
    {
        if(this.cachedSeconds == null)
        {
            // Computed once from VersionInfo.getApkVersion divided by 1000 with integer division,
            // then reused from the cache.
            int v = VersionInfo.getApkVersion(this.owner.context);
            this.cachedSeconds = v/1000;
        }

        return this.cachedSeconds;
    }

    public final int getMaxParamLength(String name)
    {
        // Per-name value limits: 2048 for "_ldl", 256 for "_id", 100 for "_lgclid" when the LGCLID
        // flag is on, and 36 for every other name.
        if("_ldl".equals(name)) return 2048;
        if("_id".equals(name)) return 256;
        if(this.owner.flags.isEnabled(AnalyticsFlags.LGCLID) && "_lgclid".equals(name)) return 100;

        return 36;
    }

    public final void validateBundleParams(String origin, String event, String key, Bundle bundle, List<String> reservedParams, boolean reservedNamesChecks)
    {
        if(bundle == null) return;
        int count = 0;
        // Iterates over a sorted copy of the keys because entries are removed during the loop;
        // sorting also makes the order of recorded errors deterministic.
        for(String childKey : new TreeSet<String>(bundle.keySet()))
        {
            boolean exempt = reservedParams != null && reservedParams.contains(childKey);
            // Exempt names skip both checks; otherwise reservedNamesChecks adds the stricter
            // letter-first check, and the underscore-tolerant check runs only when that one
            // passed.
            int nameError = exempt?0:(reservedNamesChecks?this.checkEventParamName(childKey):0);
            if(nameError == 0 && !exempt) nameError = this.checkEventParamNameWithUnderscore(childKey);

            if(nameError != 0)
            {
                // For error 3 the name itself is passed as the value, so _el records the length of
                // the bad name.
                setErrorParam(bundle,nameError,childKey, nameError == 3?childKey:null);
                bundle.remove(childKey);
            }
            else
            {
                int valueError = 0;
                if(isNestedParamValue(bundle.get(childKey)))
                {
                    this.getLogger().warnNoCrash.logWithThreeValues("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", event, key, childKey);
                    // Inside an item bundle any nested container is rejected with 22, without
                    // calling validateParamValue.
                    valueError = 22;
                }
                else valueError = this.validateParamValue(origin, event, childKey, bundle.get(childKey), bundle, reservedParams, reservedNamesChecks, false);

                // An error on "_ev" is not recorded and the key is kept, so the error marker
                // itself survives.
                if(valueError != 0 && !"_ev".equals(childKey))
                {
                    setErrorParam(bundle, valueError, childKey, bundle.get(childKey));
                    bundle.remove(childKey);
                }
                else if(isCustomParamName(childKey) && !containsName(childKey,ParamNameRules.exemptParams))
                {
                    ++count;
                    if(count > 0)
                    {
                        this.getLogger().errorNoCrash.logWithTwoValues("Item cannot contain custom parameters", this.getFormatter().formatEventName(event), this.getFormatter().formatParams(bundle));
                        setErrorIfAbsent(bundle,23);
                        bundle.remove(childKey);
                    }
                }
            }
        }
    }

    public final int validateParamValue(String origin, String event, String key, Object value, Bundle bundle, List<String> reservedParams, boolean reservedNamesChecks, boolean allowArrays)
    {
        int valueError = 0;
        this.requireSetup();
        if(isNestedParamValue(value))
        {
            // Error 21: a nested value on an event that does not allow arrays; error 20: the param
            // name is not in ParamNameRules.arrayParams.
            if(!allowArrays) return 21;
            if(!containsName(key,ParamNameRules.arrayParams)) return 20;

            ServiceClient client = this.owner.getServiceClient();
            // connect and awaitReady run before the availability check, so this path can wait on
            // the service client.
            client.connect();
            client.awaitReady();
            boolean allowed = true;
            // An available client reporting getTimeSeconds below 200900 rejects arrays with error
            // 25.
            if(client.isAvailable() && client.getUtils().getTimeSeconds() < 200900) allowed = false;
            if(!allowed) return 25;

            boolean valid2 = true;
            if(value instanceof Parcelable[])
            {
                int len = ((Parcelable[])value).length;
                if(len > 200)
                {
                    this.getLogger().warnNoCrash.logWithThreeValues("Parameter array is too long; discarded. Value kind, name, array length", "param", key, len);
                    valid2 = false;
                }
            }
            else if(value instanceof ArrayList)
            {
                int len2 = ((ArrayList)value).size();
                if(len2 > 200)
                {
                    this.getLogger().warnNoCrash.logWithThreeValues("Parameter array is too long; discarded. Value kind, name, array length", "param", key, len2);
                    valid2 = false;
                }
            }

            if(!valid2)
            {
                // Error 17 does not reject the param: the stored copy is cut to its first 200
                // elements and validation continues.
                valueError = 17;
                if(value instanceof Parcelable[])
                {
                    Parcelable[] input = (Parcelable[])value;
                    if(input.length > 200)
                    {
                        // Writes the shortened array into the caller's bundle under the same key,
                        // replacing the over-long original.
                        bundle.putParcelableArray(key,Arrays.copyOf(input,200));
                    }
                }
                else if(value instanceof ArrayList)
                {
                    ArrayList<Parcelable> input2 = (ArrayList)value;
                    if(input2.size() > 200)
                    {
                        bundle.putParcelableArrayList(key,new ArrayList(input2.subList(0,200)));
                    }
                }
            }
        }

        int lengthLimit;
        // The 256 limit applies when the origin's LONG_PARAM_NAMES flag is on and the event name
        // starts with an underscore, or when the key itself does; otherwise 100 applies.
        if((this.owner.flags.getBooleanFlag(origin, AnalyticsFlags.LONG_PARAM_NAMES) && startsWithUnderscore(event)) || startsWithUnderscore(key))
        {
            lengthLimit = 256;
        }
        else lengthLimit = 100;

        // Scalars and short strings return here with 0, or 17 if an array was truncated; nested
        // values always fail this check and go on to the array path.
        if(checkValueLength("param", key, lengthLimit, value)) return valueError;

        if(allowArrays)
        {
            // Nested values are only accepted when every element is a Bundle.
            boolean valid3 = true;
            if(value instanceof Bundle)
            {
                // Inner bundles are validated in place through validateBundleParams, which may
                // remove their entries and record errors inside them.
                validateBundleParams(origin, event,key,(Bundle)value,reservedParams,reservedNamesChecks);
            }
            else if(value instanceof Parcelable[])
            {
                for(Parcelable parcelable : (Parcelable[])value)
                {
                    if(!(parcelable instanceof Bundle))
                    {
                        // The first non-Bundle element stops the scan and leads to error 4;
                        // Bundles checked before it have already been modified.
                        this.getLogger().warnNoCrash.logWithTwoValues("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), key);
                        valid3 = false;
                        break;
                    }
                    else validateBundleParams(origin, event,key,(Bundle)parcelable,reservedParams, reservedNamesChecks);
                }
            }
            else if(value instanceof ArrayList)
            {
                for(Object parcelable : (ArrayList)value)
                {
                    if(!(parcelable instanceof Bundle))
                    {
                        this.getLogger().warnNoCrash.logWithTwoValues("All ArrayList elements must be of type Bundle. Value type, name", parcelable.getClass(),key);
                        valid3 = false;
                        break;
                    }
                    else validateBundleParams(origin, event,key,(Bundle)parcelable,reservedParams, reservedNamesChecks);
                }
            }
            else valid3 = false;

            if(valid3) return valueError;
        }

        // Error 4 covers over-long strings, unsupported types and arrays holding non-Bundle
        // elements.
        return 4;
    }

    public final int checkEventName(String name, boolean checkReservedParams)
    {
        // Error 2 means a bad character or a name over 40 code points; error 13 means a reserved
        // name.
        if(!checkNameStartsWithLetterOrUnderscore("event", name)) return 2;
        if(checkReservedParams)
        {
            // With checkReservedParams, names in EventNames.ALLOWED pass even though they are also
            // in EventNames.RESERVED; without it, no exception applies.
            if(!checkReservedName("event", EventNames.RESERVED, EventNames.ALLOWED, name)) return 13;
        }
        else if(!checkReservedName("event", EventNames.RESERVED, null, name)) return 13;
        return !checkNameLength("event", 40, name)?2:0;

    }

    public final int checkEventParamName(String event)
    {
        // Strict variant: the name must start with a letter, so an underscore-led name returns 3
        // here.
        if(!checkNameStartsWithLetter("event param", event)) return 3;
        // With null word lists only the reserved prefixes are checked, which returns 14 on a
        // match.
        if(!checkReservedName("event param", null, null, event)) return 14;
        return !checkNameLength("event param", 40, event)?3:0;
    }

    public final int checkEventParamNameWithUnderscore(String event)
    {
        // Same as checkEventParamName, except that a leading underscore is allowed.
        if(!checkNameStartsWithLetterOrUnderscore("event param", event)) return 3;
        if(!checkReservedName("event param", null, null, event)) return 14;
        return !checkNameLength("event param", 40, event)?3:0;
    }

    public final int checkUserPropertyValue(String name, Object value)
    {
        // Uses the per-name limit from getMaxParamLength, so most user properties allow 36 code
        // points; error 7 means too long or an unsupported type.
        return !checkValueLength("_ldl".equals(name)?"user property referrer":"user property", name, this.getMaxParamLength(name), value)?7:0;
    }

    public final int checkUserPropertyName(String name)
    {
        // Error 6 covers bad characters and names over 24 code points; error 15 covers reserved
        // names.
        if(!checkNameStartsWithLetterOrUnderscore("user property", name)) return 6;
        if(!checkReservedName("user property", UserPropertyNames.RESERVED, null, name)) return 15;
        return !checkNameLength("user property", 24, name)?6:0;
    }

    public final boolean checkReservedName(String type, String[] reservedWords, String[] specialWords, String name)
    {
        if(name == null)
        {
            this.getLogger().errorNoCrash.logWithValue("Name is required and can't be null. Type", type);
            return false;
        }

        // Effectively a no-op after the explicit null check above.
        Preconditions.checkNotNull(name);

        boolean valid = true;
        String[] firebasePrefixes = EventParamValidator.RESERVED_PREFIXES;
        int firebasePrefixesCount = firebasePrefixes.length;

        boolean hasFirebasePrefix = false;
        // The loop does not stop at the first match; all prefixes are tested, but one match is
        // enough to reject the name.
        for(int curIdx = 0; curIdx < firebasePrefixesCount; ++curIdx)
        {
            String prefix = firebasePrefixes[curIdx];
            if(name.startsWith(prefix)) hasFirebasePrefix = true;
        }

        if(hasFirebasePrefix)
        {
            this.getLogger().errorNoCrash.logWithTwoValues("Name starts with reserved prefix. Type, name", type, name);
            valid = false;
        }
        else
        {
            if(reservedWords != null && containsName(name, reservedWords))
            {
                if(specialWords != null)
                {
                    // A reserved name listed in specialWords is allowed through without logging.
                    if(containsName(name, specialWords)) return valid;
                }
                valid = false;
                this.getLogger().errorNoCrash.logWithTwoValues("Name is reserved. Type, name", type, name);
            }
        }
        return valid;
    }

    public final boolean checkNameLength(String type, int maxLen, String name)
    {
        if(name == null)
        {
            this.getLogger().errorNoCrash.logWithValue("Name is required and can't be null. Type", type);
            return false;
        }

        // Counts code points, so for example a 40-letter name passes a limit of 40 while a
        // 41-letter name fails.
        if(name.codePointCount(0, name.length()) > maxLen)
        {
            this.getLogger().errorNoCrash.logWithThreeValues("Name is too long. Type, maximum supported length, name", type, maxLen, name);
            return false;
        }

        return true;
    }

    public final boolean checkValueLength(String type, String name, int maxLen, Object value)
    {
        if(value == null) return true;
        // Numbers and booleans always pass whatever their size; only textual values are measured
        // against maxLen.
        if(!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double))
        {
            // Any other type, including containers, fails without a log, which the callers treat
            // as "not a plain value".
            if(!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) return false;
            String targetStr = String.valueOf(value);
            if(targetStr.codePointCount(0, targetStr.length()) > maxLen)
            {
                // The logged length is in UTF-16 chars, while the check itself is in code points.
                this.getLogger().warnNoCrash.logWithThreeValues("Value is too long; discarded. Value kind, name, value length", type, name, targetStr.length());
                return false;
            }
        }

        return true;
    }

    public final boolean checkNameStartsWithLetterOrUnderscore(String type, String name)
    {
        if(name == null)
        {
            this.getLogger().errorNoCrash.logWithValue("Name is required and can't be null. Type", type);
            return false;
        }
        else if(name.length() == 0)
        {
            this.getLogger().errorNoCrash.logWithValue("Name is required and can't be empty. Type", type);
            return false;
        }
        else
        {
            int codePoint = name.codePointAt(0);
            // Code point 95 is the underscore, as the error message states.
            if(!Character.isLetter(codePoint) && codePoint != 95)
            {
                this.getLogger().errorNoCrash.logWithTwoValues("Name must start with a letter or _ (underscore). Type, name", type, name);
                return false;
            }
            else
            {
                int cpCount = name.length();
                // Steps by code point size so a supplementary character is read whole; for example
                // "a1_b" passes, "1a" fails at the first check and "a-b" fails here.
                for(int i = Character.charCount(codePoint); i < cpCount; i += Character.charCount(codePoint))
                {
                    codePoint = name.codePointAt(i);
                    if(codePoint != 95 && !Character.isLetterOrDigit(codePoint))
                    {
                        this.getLogger().errorNoCrash.logWithTwoValues("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final boolean checkNameStartsWithLetter(String type, String name)
    {
        if(name == null)
        {
            this.getLogger().errorNoCrash.logWithValue("Name is required and can't be null. Type", type);
            return false;
        }
        else if(name.length() == 0)
        {
            this.getLogger().errorNoCrash.logWithValue("Name is required and can't be empty. Type", type);
            return false;
        }
        else
        {
            int codePoint = name.codePointAt(0);
            // Unlike the method above, a leading underscore fails here.
            if(!Character.isLetter(codePoint))
            {
                this.getLogger().errorNoCrash.logWithTwoValues("Name must start with a letter. Type, name", type, name);
                return false;
            }
            else
            {
                int cpCount = name.length();
                for(int startIdx = Character.charCount(codePoint); startIdx < cpCount; startIdx += Character.charCount(codePoint))
                {
                    codePoint = name.codePointAt(startIdx);
                    if(codePoint != 95 && !Character.isLetterOrDigit(codePoint))
                    {
                        this.getLogger().errorNoCrash.logWithTwoValues("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final boolean validateAppIds(String googleAppId, String firebaseAppId, String appInstanceId)
    {
        if(!TextUtils.isEmpty(googleAppId))
        {
            Preconditions.checkNotNull(googleAppId);
            // Accepts ids of the form 1:<digits>:android:<lowercase hex> or anything starting with
            // ca-app-pub-; a mismatch is logged only for a debuggable owner but always returns
            // false.
            if(!googleAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$"))
            {
                if(this.owner.debuggable)
                {
                    this.getLogger().errorNoCrash.logWithValue("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", AppLogger.wrapRawString(googleAppId));
                }
                return false;
            }
        }
        else if(!FeatureFlags.isEnabled() || !this.owner.flags.isEnabled(AnalyticsFlags.GOOGLE_APP_ID_FALLBACK) || TextUtils.isEmpty(appInstanceId))
        {
            if(TextUtils.isEmpty(firebaseAppId))
            {
                if(this.owner.debuggable)
                {
                    this.getLogger().errorNoCrash.log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                }
                return false;
            }
            else
            {
                Preconditions.checkNotNull(firebaseAppId);
                // The second id must match the same pattern; this error is logged whether or not
                // the owner is debuggable.
                if(!firebaseAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$"))
                {
                    this.getLogger().errorNoCrash.logWithValue("Invalid admob_app_id. Analytics disabled.", AppLogger.wrapRawString(firebaseAppId));
                    return false;
                }
            }
        }

        return true;
    }

    public final void copyMissingParams(Bundle from, Bundle to)
    {
        if(to == null) return;
        // Entries of the second bundle whose keys are absent from the first are written into the
        // first, so existing values in the first are never overwritten.
        for(String key : to.keySet())
        {
            if(!from.containsKey(key))
            {
                // Goes through putParamValue, so values of types other than Long, String, Double
                // or Bundle[] are logged and not copied.
                this.putParamValue(from,key,to.get(key));
            }
        }
    }

    public final void trimEventParams(EventParams params, int maxParams)
    {
        int paramCount = 0;
        // Sorted so that the same params are kept across runs; for example with maxParams 2 and
        // custom keys a, b and c, c is removed and error 5 is recorded.
        TreeSet<String> names = new TreeSet<String>(params.bundle.keySet());
        for(String key : names)
        {
            if(isCustomParamName(key))
            {
                ++paramCount;
                if(paramCount > maxParams)
                {
                    String msg = new StringBuilder(48).append("Event can't contain more than ").append(maxParams).append(" params").toString();
                    this.getLogger().errorNoCrash.logWithTwoValues(msg, this.getFormatter().formatEventName(params.name), this.getFormatter().formatParams(params.bundle));
                    setErrorIfAbsent(params.bundle,5);
                    params.bundle.remove(key);
                }
            }
        }
    }

    public final Bundle filterEventParams(String origin, String event, Bundle argsU, List<String> reservedParams, boolean reservedNamesChecks)
    {
        if(argsU == null) return null;
        // All removals and error markers go to this copy; the loop keys and the values passed on
        // are read from the caller's original bundle.
        Bundle args = new Bundle(argsU);
        int paramCount = 0;
        // Nested values are accepted (allowArrays) only for events listed in
        // EventNames.ITEM_EVENTS; other events get error 21 for them.
        boolean clearId = containsName(event,EventNames.ITEM_EVENTS);
        // The parameter cap comes from the origin's config flag.
        int maxParams = this.owner.flags.getIntFlagOrDefault(origin);
        // Sorted iteration is only used when SORTED_EVENT_PARAMS is on for the origin, so which
        // params exceed the cap depends on that flag.
        Set<String> paramNames = (this.owner.flags.getBooleanFlag(origin, AnalyticsFlags.SORTED_EVENT_PARAMS))?new TreeSet<String>(argsU.keySet()):argsU.keySet();
        for(String key : paramNames)
        {
            boolean exempt = reservedParams != null && reservedParams.contains(key);
            // Same name checks as validateBundleParams: exempt names skip them, and the strict
            // check runs only with reservedNamesChecks.
            int nameValidation = exempt?0:(reservedNamesChecks?this.checkEventParamName(key):0);
            if(nameValidation == 0 && !exempt) nameValidation = this.checkEventParamNameWithUnderscore(key);
            if(nameValidation != 0)
            {
                setErrorParam(args,nameValidation,key, nameValidation == 3?key:null);
                args.remove(key);
            }
            else
            {
                int errorCode = validateParamValue(origin, event,key,argsU.get(key),args,reservedParams,reservedNamesChecks,clearId);
                boolean good = true;
                // Error 17 keeps the truncated array that validateParamValue stored and only
                // records the error; the param still counts toward the cap.
                if(errorCode == 17)
                {
                    Bundle errorBundle = args;
                    setErrorParam(errorBundle, errorCode, key, false);
                }
                else if(errorCode != 0 && !"_ev".equals(key))
                {
                    // For error 21 the event name goes into _ev instead of the param key, since
                    // the rejection is about the event not allowing arrays.
                    setErrorParam(args,errorCode, errorCode == 21?event:key,argsU.get(key));
                    args.remove(key);
                    good = false;
                }

                // Params that failed validation are removed and not counted, except "_ev" and
                // error 17 params, which stay and count if custom.
                if(good && isCustomParamName(key))
                {
                    ++paramCount;
                    if(paramCount > maxParams)
                    {
                        String msg = new StringBuilder(48).append("Event can't contain more than ").append(maxParams).append(" params").toString();
                        // The log shows the original params, not the partly filtered copy.
                        this.getLogger().errorNoCrash.logWithTwoValues(msg, this.getFormatter().formatEventName(event), this.getFormatter().formatParams(argsU));
                        setErrorIfAbsent(args,5);
                        args.remove(key);
                    }
                }
            }
        }

        return args;
    }

    public final EventInfo createConditionalProperty(String origin,String event,Bundle params,String expired,long creationTime,boolean redact,boolean allowStringValues)
    {
        if(TextUtils.isEmpty(event)) return null;
        // Null or empty event names return null, while a malformed name throws
        // IllegalArgumentException after logging.
        if(this.checkEventName(event, allowStringValues) != 0)
        {
            this.getLogger().errorLogger.logWithValue("Invalid conditional property event name", this.getFormatter().formatName(event));
            throw new IllegalArgumentException();
        }
        else
        {
            Bundle cloneParams = params != null ?new Bundle(params):new Bundle();
            // The expired argument is stored under "_o", which is passed as the only exempt name
            // to filterEventParams so its leading underscore is never rejected.
            cloneParams.putString("_o",expired);
            // reservedNamesChecks is false, so param names are checked only by the
            // underscore-tolerant rule and the reserved prefixes.
            Bundle args = this.filterEventParams(origin, event, cloneParams, Collections.singletonList("_o"), false);
            // With redact set, values also go through normalizeBundle, which turns them into Long,
            // Double, String or Bundle[] and drops those it can't represent.
            Bundle processedParams = redact ?this.normalizeBundle(args):args;
            return new EventInfo(event,new BundleWrapper(processedParams),expired,creationTime);
        }
    }

}
