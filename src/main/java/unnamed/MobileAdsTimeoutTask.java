package unnamed;

/**
 * Marks the Mobile Ads adapter as timed out if initialization has not finished yet.
 */
public final class MobileAdsTimeoutTask implements Runnable {
    public final rs2 tracker;

    public MobileAdsTimeoutTask(rs2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        rs2 tracker = this.tracker;
        synchronized (tracker) {
            if (!tracker.b) {
                int elapsed = (int) (lx0.B.j.c() - tracker.c);
                tracker.m.put("com.google.android.gms.ads.MobileAds", new vd1("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                tracker.d.b(new Exception());
            }
        }
    }
}
