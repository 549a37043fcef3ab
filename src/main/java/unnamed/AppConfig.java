/*
 * Immutable configuration record. Its constructor rejects a null configId with
 * NullPointerException, and any origin other than 1, 2 or 3 with IllegalArgumentException.
 */
package unnamed;

public class AppConfig {
    public final ConfigSource source;
    public final String configId;
    public final int origin;
    public final String extra;
    public final boolean enabled;

    public AppConfig(ConfigSource source, String configId, int origin, String extra, boolean enabled) {
        if (configId == null) {
            throw new NullPointerException("The Application Configuration ID may not be null");
        } else if (origin == 1 || origin == 2 || origin == 3) {
            this.source = source;
            this.configId = configId;
            this.origin = origin;
            this.extra = extra;
            this.enabled = enabled;
        } else {
            // Example: origin 4 is rejected here, while source and extra are stored as given, even
            // when null.
            throw new IllegalArgumentException("Invalid configuration origin.");
        }
    }
}
