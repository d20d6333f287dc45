/*
 * Holds request targeting data behind the RequestInfo getters. Each getter returns the stored
 * field as is, and the Date, Set and Location are not copied.
 */
package app.ads.internal;

import android.location.Location;

import app.ads.mediation.RequestInfo;
import java.util.Date;
import java.util.Set;

public final class TargetingInfo implements RequestInfo {
    public final Date birthday;
    public final int orientation;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testMode;
    public final int gender;
    public final boolean designedForFamilies;

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    public final int getGender() {
        return this.gender;
    }

    /**
     * Marked deprecated, yet it still returns the value given to the constructor unchanged.
     */
    @Override
    @Deprecated
    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    @Override
    @Deprecated
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }

    @Override
    public final boolean isTestMode() {
        return this.testMode;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    /**
     * A null keywords set, birthday or location is stored as null and later returned as null by
     * its getter.
     */
    public TargetingInfo(Date birthday, int orientation, Set<String> keywords, Location location, boolean testMode, int gender, boolean designedForFamilies, int flags, String extra) {
        this.birthday = birthday;
        this.orientation = orientation;
        this.keywords = keywords;
        this.location = location;
        this.testMode = testMode;
        this.gender = gender;
        this.designedForFamilies = designedForFamilies;
    }
}
