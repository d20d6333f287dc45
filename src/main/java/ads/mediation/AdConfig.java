/*
 * Deprecated constructor accepts date, gender, string set, flag and location, then ignores them.
 */
package ads.mediation;

import android.location.Location;

import ads.model.Gender;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdConfig {
    public AdConfig(Date date, Gender gender, Set<String> set, boolean z, Location location) {
    }
}
