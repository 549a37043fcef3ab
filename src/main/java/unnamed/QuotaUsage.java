package unnamed;

/**
 * One quota type's use: how often it was used, against its quota (QuotaManager.quotas; the mirror
 * screen's taps are "mirror_click").
 */
public final class QuotaUsage {
    public int usedCount;
    public final Quota quota;

    public QuotaUsage(int usedCount, Quota quota) {
        this.usedCount = usedCount;
        this.quota = quota;
    }

    /** How many uses the quota allows. */
    public static final class Quota {
        public final int limit;

        public Quota(int limit) {
            this.limit = limit;
        }
    }
}
