/*
 * Holds an immutable user property: the app it belongs to, its name, origin, timestamp and value.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


public final class UserPropertyDescriptor {
    public final String name;
    public final String origin;

    public final String appId;

    public final long timestamp;

    public final Object value;

    /**
     * The first argument is the app id and the second is the name. The app id and origin must be
     * non-empty and the value non-null, while the name is not checked.
     */
    public UserPropertyDescriptor(String str, String str2, String str3, long timestamp, Object obj) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str3);
        Preconditions.checkNotNull(obj);
        this.name = str2;
        this.appId = str;
        this.origin = str3;
        this.timestamp = timestamp;
        this.value = obj;
    }
}
