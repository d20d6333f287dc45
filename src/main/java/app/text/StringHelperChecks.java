package app.text;

import android.os.RemoteException;

import app.ads.internal.MappingKey;
import app.ads.internal.ValueProvider;
import app.ads.util.Preconditions;

import java.util.LinkedHashMap;

/**
 * The helpers of StringHelper that check their arguments with the ads Preconditions; kept apart so
 * that StringHelper does not depend on the ads classes.
 */
public class StringHelperChecks {
    public static void putPairsInto(String s1, String s2, ValueProvider provider, String subjectName,
                             LinkedHashMap map, String key, ValueProvider value) {
        // Only s1 and provider are checked. key and value go into the map as given.
        Preconditions.checkNotNull(s1, s2);
        Preconditions.checkNotNull(provider, subjectName);
        map.put(key, value);
    }

    public static RemoteException newRemoteException(String text, Throwable thrown) {
        // The cause goes only to recordCause. The RemoteException is returned, not thrown, and
        // carries no message or cause.
        Preconditions.recordCause(text, thrown);
        return new RemoteException();
    }

    public static void putMappingInto(MappingKey mappingKey, String keyName, ValueProvider provider, String providerName,
                                      LinkedHashMap map, MappingKey key, ValueProvider value) {
        // Only mappingKey and provider are checked. key and value go into the map as given.
        Preconditions.checkNotNull(mappingKey, keyName);
        Preconditions.checkNotNull(provider, providerName);
        map.put(key, value);
    }
}
