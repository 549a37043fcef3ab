/*
 * Runs a subscription store screen that lists the products named in a remote store config and
 * moves one free-trial product onto its own button. When product details arrive,
 * onSkuDetailsLoaded matches the configured ids against the loaded details, keeps the first usable
 * trial in trialSku, hands the rest to the adapter, and fills the trial text from a JSON config.
 * refreshSubscriptionUi wires the exit, privacy, terms, rewarded-ad and trial controls. The trial
 * listener reads trialSku, so a tap before details load does nothing. Every view lookup goes
 * through findViewCached.
 */
package co.solvaza.firestick.view.directStoreView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.directStore.DirectStoreAdapter;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.BenefitAdapter;
import unnamed.BillingCallback;
import unnamed.BuildOption;
import unnamed.Log2;
import unnamed.RemoteConfigDefaults;
import unnamed.ResourceIds;

public final class DirectStoreTwoView extends Hilt_DirectStoreTwoView {

    /**
     * This field and the two below are returned unchanged by the matching getters; this class
     * never assigns them, so they stay null until set from outside.
     */
    public AdsManager adsManager;

    public BillingClientManager billingClientManager;

    public QuotaManager quotaManager;

    /**
     * Maps view id to the looked-up view; findViewCached creates it on first use and is the only
     * reader and writer.
     */
    public HashMap<Integer, View> viewCache;

    public DirectStoreTwoView() {
        // The adapter starts with an empty list, and onSkuDetailsLoaded fills it later through
        // updateList.
        super(new DirectStoreAdapter(new ArrayList<>(), BuildOption.TESTING_PURCHASE, R.layout.item_direct_store, R.layout.item_promotion, -1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.direct_store_two_view;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(ResourceIds.listView);
        // Nested scrolling is switched off each time the list is handed out, so the list does not
        // join nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    /**
     * Written by onSkuDetailsLoaded and read by the trial button listener; null before details
     * load or when no configured product has a non-empty trial period.
     */
    public SkuInfo trialSku;
    @Override
    public void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetail, List<SkuInfo> showingSkuDetail) {
        super.onSkuDetailsLoaded(fullSkuDetail, showingSkuDetail);
        // A missing config or item list becomes an empty list, so the adapter gets nothing and the
        // trial views are hidden.
        StoreConfigItem storeConfig = StoreConfigItem.Companion.getDirectStoreConfig(RemoteConfigDefaults.storeConfigs.getSecond().toString());
        List<String> paymentConfigIds = storeConfig != null ? storeConfig.getItems() : null;
        if (paymentConfigIds == null) {
            paymentConfigIds = CollectionsKt.emptyList();
        }
        ArrayList<SkuInfo> paymentSkus = new ArrayList<SkuInfo>(Log2.collectionSizeOrDefault(paymentConfigIds, 10));
        // Each configured id takes the first loaded SKU with the same product id, and an unmatched
        // id adds null so config order is kept. Example: ids [a, b, c] with details for c and a
        // give [a, null, c], then [a, c] after the filter below.
        for (String localId : paymentConfigIds) {
            SkuInfo matchingSku = null;
            for (SkuInfo skuInfo : fullSkuDetail) {
                if (Objects.equals(skuInfo.getSku().skuDetails.getSku(), localId)) {
                    matchingSku = skuInfo;
                    break;
                }
            }
            paymentSkus.add(matchingSku);
        }
        // ids without a matching sku are dropped here
        List<SkuInfo> mutablePaymentSkus = CollectionsKt.filterNotNull(paymentSkus);
        SkuInfo foundTrial = null;
        // Only the first SKU in config order that is flagged as trial and has a non-empty trial
        // period is chosen.
        for (SkuInfo skuInfo : mutablePaymentSkus) {
            if (skuInfo.isTrial() && !Objects.equals(skuInfo.getTrialPeriod(), "")) {
                foundTrial = skuInfo;
                break;
            }
        }
        trialSku = foundTrial;
        ArrayList<SkuInfo> filterPaymentSku = new ArrayList<SkuInfo>();
        // The trial SKU is removed by product id so it shows only on the trial button. Example:
        // [a(trial), c] sends [c] to the adapter and a becomes trialSku; with no trial every SKU
        // is kept.
        for (SkuInfo skuInfo : mutablePaymentSkus) {
            if (trialSku == null || !Objects.equals(skuInfo.getSku().skuDetails.getSku(), trialSku.getSku().skuDetails.getSku())) {
                filterPaymentSku.add(skuInfo);
            }
        }
        adapter.updateList(filterPaymentSku);
        // showTrialButton is true when no trial was found, and in that case the button and both
        // description lines are hidden.
        boolean showTrialButton = trialSku == null;
        findViewCached(ResourceIds.trialButton).setVisibility(showTrialButton ? View.GONE : View.VISIBLE);
        findViewCached(ResourceIds.trialDescriptionLine1).setVisibility(showTrialButton ? View.GONE : View.VISIBLE);
        findViewCached(ResourceIds.trialDescriptionLine2).setVisibility(showTrialButton ? View.GONE : View.VISIBLE);
        if (trialSku != null) {
            String storageDataTrialDescription = (String) RemoteConfigDefaults.directStoreTwoTrialDescriptionConfig.getSecond();
            // default-argument form: only the string is passed, the second argument is defaulted
            Log2.log(storageDataTrialDescription, null, 1);
            Gson json = Log2.getJsonParser();
            // The first line's %s takes the trial period; in the second line %s1 takes the price
            // and %s2 the subscription period. Example: "then %s1 every %s2" with price P and
            // period Q becomes "then P every Q".
            DirectStoreTrialText trialText = json.fromJson(storageDataTrialDescription, DirectStoreTrialText.class);
            ((AppCompatTextView) findViewCached(ResourceIds.trialDescriptionLine1)).setText(StringsKt.replace(trialText.getFirstLine(), "%s", trialSku.getTrialPeriod(), false));
            ((AppCompatTextView) findViewCached(ResourceIds.trialDescriptionLine2)).setText(
                    StringsKt.replace(
                            StringsKt.replace(
                                    trialText.getSecondLine(), "%s1",
                                    trialSku.getSku().skuDetails.getPrice(), false)
                            , "%s2", trialSku.getSubscriptionPeriod(), false));
        }
    }

    @Override
    public AdsManager getAdsManager() {
        return adsManager;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        return billingClientManager;
    }

    @Override
    public QuotaManager getQuotaManager() {
        return quotaManager;
    }

    @Override
    public AppCompatTextView getPriceView() {
        return (AppCompatTextView) findViewCached(ResourceIds.termTextView);
    }

    @Override
    public void setSubscriptionTerms(List<String> stringList) {
        // Each call builds a new BenefitAdapter over the given terms and attaches it vertically to
        // benefitList.
        BenefitAdapter termOneAdapter = new BenefitAdapter(stringList, R.layout.small_direct_store_term_item);
        RecyclerView result = (RecyclerView) findViewCached(ResourceIds.benefitList);
        result.setNestedScrollingEnabled(false);
        // default-argument form: the 0 stands in for the defaulted third argument
        termOneAdapter.setRecycleView(result, RecyclerView.VERTICAL);
    }

    @Override
    public void refreshSubscriptionUi() {
        ((AppCompatImageView) findViewCached(ResourceIds.exitButton)).setOnClickListener(view -> {
            finish();
        });
        // The privacy and terms listeners are attached only when findViewCached finds these views.
        RippleView privacyRippleView = (RippleView) findViewCached(ResourceIds.privacyTextView);
        if (privacyRippleView != null) {
            privacyRippleView.setOnRippleCompleteListener(v -> {
                openPrivacyPolicy();
            });
        }
        RippleView termRippleView = (RippleView) findViewCached(ResourceIds.termAndConditionsTextView);
        if (termRippleView != null) {
            termRippleView.setOnRippleCompleteListener(v -> {
                openTermsAndConditions();
            });
        }

        // The rewarded-ad button is visible only when the launching intent sets ENABLE_ADS_REWARDS
        // to true, but its listener is attached either way.
        findViewCached(ResourceIds.watchRewardsAdsButton).setVisibility(getIntent().getBooleanExtra("ENABLE_ADS_REWARDS", false) ? View.VISIBLE : View.GONE);
        ((RippleView) findViewCached(ResourceIds.watchRewardsAdsButton)).setOnRippleCompleteListener(v -> {
            ((AppCompatTextView) findViewCached(ResourceIds.adsRewardTextView)).setTextColor(Log2.getColorCompat(this, R.color.color_100_percent));
            // The button stays disabled until the ad callback below re-enables it, which stops
            // further taps in between.
            findViewCached(ResourceIds.watchRewardsAdsButton).setEnabled(false);
            showRewardedAd((data, isEarnedReward) -> {
                ((AppCompatTextView) findViewCached(ResourceIds.adsRewardTextView)).setTextColor(Log2.getColorCompat(this, R.color.red));
                findViewCached(ResourceIds.watchRewardsAdsButton).setEnabled(true);
                // The screen closes after the ad callback whatever isEarnedReward says.
                finish();
                return Unit.INSTANCE;
            });
        });

        ((RippleView) findViewCached(ResourceIds.trialButton)).setOnRippleCompleteListener(v -> {
            // Taps before details load, or when no trial was found, do nothing.
            if (trialSku != null) {
                ArrayList<Purchase> matchingPurchases = null;
                if (trialSku.getSku().purchases != null) {
                    matchingPurchases = new ArrayList<>();
                    for (Purchase purchase : trialSku.getSku().purchases) {
                        if (purchase.isAutoRenewing()) {
                            matchingPurchases.add(purchase);
                        }
                    }
                }
                // Any auto-renewing purchase leads to handling the existing purchase; none, or no
                // purchase list at all, starts a new purchase.
                if (matchingPurchases != null && !matchingPurchases.isEmpty()) {
                    // With an auto-renewing purchase of the trial product, the intent from
                    // getOpenPlayStoreIntent for its product id is started for a result handled by
                    // BillingCallback, instead of buying again.
                    startActivityViewForResult(getBillingClientManager().getOpenPlayStoreIntent(trialSku.getSku().skuDetails.getSku()), new BillingCallback(this));
                } else {
                    purchase(trialSku.getSku());
                }
            }
        });
    }

    /**
     * Looks each id up once and reuses the view afterwards. A null result is stored too, but get
     * then returns null again, so the lookup repeats on the next call. Callers cast the result, so
     * a wrong id or view type shows up at the call site.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
