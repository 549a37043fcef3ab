/*
 * Turns a billing SKU's details and its optional IAPItem config into display values: name, icon,
 * trial flag and period, consumable flag, price description and promotion. The constructor derives
 * each field once from sku.skuDetails and iapItem, and the setters later overwrite them without
 * re-deriving anything. A missing iapItem is reported through Log2 but does not stop construction;
 * it leaves the name empty, the description null and the item not promoted.
 */
package co.solvaza.library.objects;

import androidx.annotation.Keep;

import co.solvaza.library.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Log2;

@Keep
public final class SkuInfo {
    private String displayName;
    private final IAPItem iapItem;
    private int icon;
    private boolean isConsumable;
    private boolean isPromoted;
    private boolean isTrial;
    private String moreDescription;
    private final AugmentedSkuDetails sku;
    private String trialPeriod;

    public SkuInfo(AugmentedSkuDetails sku, IAPItem iapItem) {
        String title;
        // sku must be non-null; a null makes the constructor throw at once.
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
        this.iapItem = iapItem;
        this.displayName = "";
        this.trialPeriod = "";
        boolean trial = true;
        // An empty free trial period string means no trial, and any other text marks a trial.
        // isTrial has to be set before parseTrialInfo runs below, because that method reads it.
        if (sku.skuDetails.getFreeTrialPeriod().length() == 0) {
            trial = false;
        }
        this.isTrial = trial;
        if (iapItem == null) {
            Log2.reportException(new RuntimeException("Missing IAP_ITEM_CONFIG: " + sku.skuDetails.getSku()));
        }
        this.trialPeriod = parseTrialInfo();
        if (iapItem != null) {
            title = iapItem.getTitle();
        } else {
            title = null;
        }
        this.displayName = title != null ? title : "";
        // Only the type "inapp" counts as consumable; "subs" or any other type gives false.
        this.isConsumable = Intrinsics.areEqual(sku.skuDetails.getType(), "inapp");
        // The price string is formatted by iapItem.parseFormat; without an iapItem there is no
        // description.
        this.moreDescription = iapItem != null ? iapItem.parseFormat(sku.skuDetails.getPrice()) : null;
        this.isPromoted = iapItem != null ? iapItem.isPromoted() : false;
        // Picks the icon from the SKU id: weekly gives ic_weekend and monthly gives ic_monthly,
        // while the test id, lifetime and any unknown id all get ic_lifetime, the last through the
        // fallback after the switch.
        switch (sku.skuDetails.getSku()) {
            case "00_test_subscription":
                this.icon = R.drawable.ic_lifetime;
                return;
            case "weekly":
                this.icon = R.drawable.ic_weekend;
                return;
            case "lifetime":
                this.icon = R.drawable.ic_lifetime;
                return;
            case "monthly":
                this.icon = R.drawable.ic_monthly;
                return;
            default:
                break;
        }
        this.icon = R.drawable.ic_lifetime;
    }

    public final AugmentedSkuDetails getSku() {
        return this.sku;
    }

    public final IAPItem getIapItem() {
        return this.iapItem;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Setters only replace their own value and recompute nothing else; the String setters reject
     * null.
     */
    public final void setDisplayName(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final boolean isConsumable() {
        return this.isConsumable;
    }

    public final void setConsumable(boolean isConsumable) {
        this.isConsumable = isConsumable;
    }

    public final boolean isTrial() {
        return this.isTrial;
    }

    public final void setTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public final String getTrialPeriod() {
        return this.trialPeriod;
    }

    public final void setTrialPeriod(String trialPeriod) {
        Intrinsics.checkNotNullParameter(trialPeriod, "<set-?>");
        this.trialPeriod = trialPeriod;
    }

    public final String getMoreDescription() {
        return this.moreDescription;
    }

    public final void setMoreDescription(String moreDescription) {
        this.moreDescription = moreDescription;
    }

    /**
     * Returns the formatted free trial period, or an empty string when isTrial is false.
     */
    private final String parseTrialInfo() {
        String result;
        if (this.isTrial) {
            result = Log2.formatPeriod(this.sku.skuDetails.getFreeTrialPeriod());
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Computed on each call, not stored: only "subs" SKUs get a formatted period, and every other
     * type gets an empty string.
     */
    public final String getSubscriptionPeriod() {
        String result;
        if (Intrinsics.areEqual(this.sku.skuDetails.getType(), "subs")) {
            result = Log2.formatPeriod(this.sku.skuDetails.getSubscriptionPeriod());
        } else {
            result = "";
        }
        return result;
    }

    public final boolean isPromoted() {
        return this.isPromoted;
    }

    public final void setPromoted(boolean isPromoted) {
        this.isPromoted = isPromoted;
    }
}
