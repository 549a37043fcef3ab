/*
 * Holds request options copied from a mutable Builder into final fields. The builder sets
 * everything to false or 0 except its int adSize field, which starts at 1, and it leaves its
 * AdOptions field null.
 */
package unnamed;

public final class RequestConfig2 {
    public final boolean testEnabled;
    public final int maxAdContentRating;
    public final boolean tagForChildDirected;
    public final int mediationExtras;
    public final AdOptions adSize;
    public final boolean debugMode;

    /**
     * Each field is read once, at construction, so later changes to the builder's fields do not
     * reach this object.
     */
    public RequestConfig2(Builder builder, UnusedHelper unused) {
        this.testEnabled = builder.testEnabled;
        this.maxAdContentRating = builder.maxAdContentRating;
        this.tagForChildDirected = builder.tagForChildDirected;
        this.mediationExtras = builder.adSize;
        this.adSize = builder.mediationExtras;
        this.debugMode = builder.debugMode;
    }

    public static final class Builder {
        public boolean testEnabled = false;
        public int maxAdContentRating = 0;
        public boolean tagForChildDirected = false;
        public int adSize = 1;
        public AdOptions mediationExtras;
        public boolean debugMode = false;
    }
}
