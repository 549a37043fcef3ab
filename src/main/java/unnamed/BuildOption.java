package unnamed;

/**
 * The app's build switches.
 */
public final class BuildOption {
    private BuildOption() {
    }

    /** Ads are shown to users who have not bought the premium tier. */
    public static final boolean SHOW_ADS = true;

    /** Ads load only on registered test devices. */
    public static final boolean TESTING_ADS = false;

    /** Analytics events are also written to the log. */
    public static final boolean LOG_EVENT_TRACKING = true;

    /** The store offers to consume purchases, for testing them again. */
    public static final boolean TESTING_PURCHASE = false;
}
