/*
 * Read-only view of request targeting data: location, test mode, orientation and keywords, plus
 * deprecated birthday, gender and family getters.
 */
package app.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface RequestInfo
{
    @Deprecated
    Date getBirthday();

    @Deprecated
    int getGender();

    @Deprecated
    boolean isDesignedForFamilies();

    Location getLocation();

    boolean isTestMode();

    int getOrientation();

    Set<String> getKeywords();
}
