/*
 * Declares read-only targeting details for an ad request: birthday, keywords, a test-device flag,
 * gender, location and age range, with several of them marked deprecated.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface AdsTargetingInfo {
    @Deprecated
    Date getBirthday();

    Set<String> getKeywords();

    @Deprecated
    boolean isTestDevice();

    boolean hasGender();

    int getGender();

    Location getLocation();

    @Deprecated
    int getAgeRange();
}
