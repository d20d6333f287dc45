package app.measurement;

import core.util.parcel.ParcelHelper;

public final class UserPropertyDescriptor {
    public final String name;
    public final String origin;

    public final String appId;

    public final long timestamp;

    public final Object value;

    /**
     * appId (first argument) and origin (third) must be non-empty and the value non-null. The name
     * is not checked.
     */
    public UserPropertyDescriptor(String str, String str2, String str3, long timestamp, Object obj) {
        ParcelHelper.checkNotEmpty(str);
        ParcelHelper.checkNotEmpty(str3);
        ParcelHelper.checkNotNull(obj);
        this.name = str2;
        this.appId = str;
        this.origin = str3;
        this.timestamp = timestamp;
        this.value = obj;
    }
}
