/*
 * Runs a second direct-store layout, wired like DirectStoreOneView, that adds a separate trial
 * offer. When SKU details arrive, onSkuDetailsLoaded lets the base class handle them first. It
 * then orders the SKUs by the remote store config, keeps the first one with a trial in
 * selectedSku, gives the rest to the adapter and fills the trial text from a JSON template.
 * refreshSubscriptionUi routes its buttons through ThreeViewRippleHandler. That handler's trial
 * action reads selectedSku, so the trial button does nothing until a trial SKU has been chosen.
 * Views come through the shared id cache in _$_findCachedViewById.
 */
package co.solvaza.firestick.view.directStoreView;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.directStore.DirectStoreAdapter;

import com.andexert.library.RippleView;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import unnamed.BenefitAdapter;
import unnamed.BuildOption;
import unnamed.Log2;
import unnamed.OneViewHeaderRunnable;
import unnamed.OneViewPreparedListener;
import unnamed.RemoteConfigDefaults;
import unnamed.ResourceIds;

@AndroidEntryPoint
public final class DirectStoreThreeView extends Hilt_DirectStoreThreeView {
    /**
     * Trial SKU picked by onSkuDetailsLoaded, or null when none qualifies; ThreeViewRippleHandler
     * reads it when the trial button is tapped.
     */
    public SkuInfo selectedSku;
    @Inject
    public BillingClientManager billingClientManager;
    @Inject
    public AdsManager adsManager;
    @Inject
    public QuotaManager quotaManager;
    /**
     * Lazily created id-to-view map used only by _$_findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Set once at construction: true only for the exact remote config value "image"; any other
     * value selects the video header.
     */
    public boolean useImageHeader = Intrinsics.areEqual(RemoteConfigDefaults.directStoreHeader.getSecond().toString(), "image");

    /**
     * Starts with an adapter over an empty list; onSkuDetailsLoaded later fills it through
     * updateList.
     */
    public DirectStoreThreeView() {
        super(new DirectStoreAdapter(new ArrayList<>(), BuildOption.TESTING_PURCHASE, R.layout.item_direct_store, R.layout.item_promotion, -1));
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView listView = (RecyclerView)this._$_findCachedViewById(ResourceIds.listView);
        // Nested scrolling is switched off each time the list is handed to the base class.
        listView.setNestedScrollingEnabled(false);
        Intrinsics.checkNotNullExpressionValue(listView, "listView.apply { isNeste\u2026crollingEnabled = false }");
        return listView;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetail, List<SkuInfo> showingSkuDetail) {
        Intrinsics.checkNotNullParameter(fullSkuDetail, "fullSkuDetail");
        Intrinsics.checkNotNullParameter(showingSkuDetail, "showingSkuDetail");
        // The base class handles the details first; this override then replaces the adapter's list
        // with its own selection.
        super.onSkuDetailsLoaded(fullSkuDetail, showingSkuDetail);
        // A null store config leaves the list of configured ids empty, so the adapter gets an
        // empty list and every trial view is hidden.
        StoreConfigItem storeConfig = StoreConfigItem.Companion.getDirectStoreConfig(RemoteConfigDefaults.storeConfigs.getSecond().toString());
        DirectStoreAdapter adapter = this.adapter;
        Iterable storeItemSkus = storeConfig != null ? storeConfig.getItems() : null;
        if(storeItemSkus == null) {
            storeItemSkus = CollectionsKt.emptyList();
        }

        // For each configured SKU id, the first matching SKU detail (or null)
        ArrayList<SkuInfo> configuredSkus = new ArrayList<>(Log2.collectionSizeOrDefault(storeItemSkus, 10));
        // The result follows config order, not the order of fullSkuDetail. A config id listed
        // twice yields the same SkuInfo twice.
        for (String skuId : (Iterable<String>) storeItemSkus) {
            SkuInfo match = null;
            for (SkuInfo skuInfo : fullSkuDetail) {
                if (Intrinsics.areEqual(skuInfo.getSku().skuDetails.getSku(), skuId)) {
                    match = skuInfo;
                    break;
                }
            }
            configuredSkus.add(match);
        }

        // Ids with no loaded detail drop out here. Example: config [a, b, c] with details for b
        // and c gives [null, b, c], then [b, c].
        ArrayList<SkuInfo> availableSkus = (ArrayList<SkuInfo>) CollectionsKt.filterNotNull(configuredSkus);

        // The first SKU that offers a trial period becomes the trial offer
        SkuInfo trialSku = null;
        for (SkuInfo skuInfo : availableSkus) {
            // A SKU qualifies only if isTrial is true and its trial period string is not empty.
            // The first such SKU in config order wins.
            if (skuInfo.isTrial() && !Intrinsics.areEqual(skuInfo.getTrialPeriod(), "")) {
                trialSku = skuInfo;
                break;
            }
        }
        this.selectedSku = trialSku;

        // The list shows every SKU except the trial offer
        ArrayList<SkuInfo> listedSkus = new ArrayList<>();
        for (SkuInfo skuInfo : availableSkus) {
            boolean keep;
            // Removal compares SKU ids, so every entry sharing the trial SKU's id is dropped,
            // duplicates included. Continuing the example, if b has a trial, selectedSku is b and
            // the list shows only [c]; with no trial, all of [b, c] are listed.
            if (this.selectedSku != null) {
                String skuId = skuInfo.getSku().skuDetails.getSku();
                SkuInfo selected = this.selectedSku;
                AugmentedSkuDetails selectedSkuData;
                SkuDetails selectedDetails;
                String selectedId;
                // selected is already known to be non-null here, so selectedId is null only when
                // its SKU data or details are missing. In that case every SKU with a non-null id
                // is kept.
                if (selected != null && (selectedSkuData = selected.getSku()) != null && (selectedDetails = selectedSkuData.skuDetails) != null) {
                    selectedId = selectedDetails.getSku();
                } else {
                    selectedId = null;
                }
                keep = !Intrinsics.areEqual(skuId, selectedId);
            } else {
                keep = true;
            }
            if (keep) {
                listedSkus.add(skuInfo);
            }
        }
        // The adapter shows only the non-trial SKUs; the trial SKU is offered through the trial
        // button instead.
        adapter.updateList(listedSkus);

        // The trial button and both description lines are shown together only when a trial SKU
        // exists; otherwise all three are View.GONE.
        boolean noTrial = this.selectedSku == null;
        RippleView trialButton = (RippleView)this._$_findCachedViewById(ResourceIds.trialButton);
        Intrinsics.checkNotNullExpressionValue(trialButton, "trialButton");
        trialButton.setVisibility(noTrial ? View.GONE : View.VISIBLE);
        AppCompatTextView trialLine1 = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.trialDescriptionLine1);
        Intrinsics.checkNotNullExpressionValue(trialLine1, "trialDescriptionLine1");
        trialLine1.setVisibility(noTrial ? View.GONE : View.VISIBLE);
        AppCompatTextView trialLine2 = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.trialDescriptionLine2);
        Intrinsics.checkNotNullExpressionValue(trialLine2, "trialDescriptionLine2");
        trialLine2.setVisibility(!noTrial ? View.VISIBLE : View.GONE);
        SkuInfo skuItem = this.selectedSku;
        if(skuItem != null) {
            // The trial text is a JSON template from the remote config defaults, parsed into
            // DirectStoreTrialText and filled in for the chosen SKU.
            Object trialConfig = RemoteConfigDefaults.directStoreTwoTrialDescriptionConfig.getSecond();
            // Throws if the config value is null; the cast below also requires it to be a String.
            Intrinsics.checkNotNullParameter(trialConfig, "$this$convert");
            String trialJson = (String) trialConfig;
            Log2.log(trialJson, null, 1);
            DirectStoreTrialText trialText = (DirectStoreTrialText)Log2.getJsonParser().fromJson(trialJson, DirectStoreTrialText.class);
            AppCompatTextView firstLineView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.trialDescriptionLine1);
            Intrinsics.checkNotNullExpressionValue(firstLineView, "trialDescriptionLine1");
            // Every %s in the first line becomes the trial period; for example, "Try %s free" with
            // period T gives "Try T free".
            firstLineView.setText(StringsKt.replace(trialText.getFirstLine(), "%s", skuItem.getTrialPeriod(), false));
            AppCompatTextView secondLineView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.trialDescriptionLine2);
            Intrinsics.checkNotNullExpressionValue(secondLineView, "trialDescriptionLine2");
            String secondLine = trialText.getSecondLine();
            String price = skuItem.getSku().skuDetails.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, "sku.skuDetails.price");
            // %s1 is replaced before %s2: the price goes in for every %s1, then the subscription
            // period for every %s2. For example, "then %s1 per %s2" with price P and period Q
            // reads "then P per Q".
            secondLineView.setText(StringsKt.replace(StringsKt.replace(secondLine, "%s1", price, false), "%s2", skuItem.getSubscriptionPeriod(), false));
        }
    }

    @Override
    public AdsManager getAdsManager() {
        // Throws UninitializedPropertyAccessException if injection has not filled the field; never
        // returns null.
        AdsManager manager = this.adsManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }

        return manager;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        // Same rule as getAdsManager: a null field throws instead of being returned.
        BillingClientManager manager = this.billingClientManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }

        return manager;
    }

    @Override
    public QuotaManager getQuotaManager() {
        // Same rule as getAdsManager: a null field throws instead of being returned.
        QuotaManager manager = this.quotaManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
            throw null;
        }

        return manager;
    }

    @Override
    public AppCompatTextView getPriceView() {
        // The base class receives termTextView as the view for price text.
        AppCompatTextView termTextView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.termTextView);
        Intrinsics.checkNotNullExpressionValue(termTextView, "termTextView");
        return termTextView;
    }

    @Override
    public void setSubscriptionTerms(List<String> stringList) {
        Intrinsics.checkNotNullParameter(stringList, "stringList");
        // Same as DirectStoreOneView, except that rows use the subscription_two_item layout.
        BenefitAdapter benefitAdapter = new BenefitAdapter(stringList, R.layout.subscription_two_item);
        RecyclerView benefitList = (RecyclerView) this._$_findCachedViewById(ResourceIds.benefitList);
        benefitList.setNestedScrollingEnabled(false);
        Intrinsics.checkNotNullExpressionValue(benefitList, "benefitList.apply { isNe\u2026crollingEnabled = false }");
        benefitAdapter.setRecycleView(benefitList, RecyclerView.VERTICAL);
    }

    /**
     * Each call sets every listener again. The privacy and terms views are null-checked, so a
     * layout without them just skips those listeners. ThreeViewRippleHandler codes 0, 1 and 2 open
     * the privacy policy, open the terms and act on the trial SKU; code 2 is bound to trialButton.
     */
    @Override
    public void refreshSubscriptionUi() {
        ((AppCompatImageView)this._$_findCachedViewById(ResourceIds.exitButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DirectStoreThreeView.this.finish();
            }
        }));
        RippleView rippleView = (RippleView)this._$_findCachedViewById(ResourceIds.privacyTextView);
        if(rippleView != null) {
            rippleView.setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new ThreeViewRippleHandler(0, this)));
        }

        rippleView = (RippleView)this._$_findCachedViewById(ResourceIds.termAndConditionsTextView);
        if(rippleView != null) {
            rippleView.setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new ThreeViewRippleHandler(1, this)));
        }

        RippleView watchRewardsAdsButton = (RippleView)this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton);
        Intrinsics.checkNotNullExpressionValue(watchRewardsAdsButton, "watchRewardsAdsButton");
        // 8 is View.GONE and 0 is View.VISIBLE: the rewarded-ad button shows only when the intent
        // extra ENABLE_ADS_REWARDS is true, and a missing extra counts as false.
        watchRewardsAdsButton.setVisibility(!this.getIntent().getBooleanExtra("ENABLE_ADS_REWARDS", false) ? 8 : 0);
        ((RippleView)this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton)).setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new RippleView.OnRippleCompleteListener() {
            @Override
            public final void onComplete(RippleView it) {
                ((AppCompatTextView)DirectStoreThreeView.this._$_findCachedViewById(ResourceIds.adsRewardTextView)).setTextColor(Log2.getColorCompat(DirectStoreThreeView.this, R.color.good_color_dark));
                RippleView watchRewardsAdsButton = (RippleView)DirectStoreThreeView.this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton);
                Intrinsics.checkNotNullExpressionValue(watchRewardsAdsButton, "watchRewardsAdsButton");
                // The button stays disabled while the ad runs, blocking a second ad, until the
                // callback below enables it again.
                watchRewardsAdsButton.setEnabled(false);
                // Callback for showRewardedAd: whatever its two arguments hold, it restores the
                // white text colour, enables the button again and closes the store.
                final class AdsRewardCallback extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object o, Object o1) {
                        RewardItem rewardResult = (RewardItem) o;
                        ((Boolean) o1).booleanValue();
                        ((AppCompatTextView)DirectStoreThreeView.this._$_findCachedViewById(ResourceIds.adsRewardTextView)).setTextColor(Log2.getColorCompat(DirectStoreThreeView.this, R.color.white));
                        RippleView watchRewardsAdsButton = (RippleView)DirectStoreThreeView.this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton);
                        Intrinsics.checkNotNullExpressionValue(watchRewardsAdsButton, "watchRewardsAdsButton");
                        watchRewardsAdsButton.setEnabled(true);
                        DirectStoreThreeView.this.finish();
                        return Unit.INSTANCE;
                    }

                    public AdsRewardCallback() {
                        super(2);
                    }
                }
                DirectStoreThreeView.this.showRewardedAd((Function2)(new AdsRewardCallback()));
            }
        }));
        ((RippleView)this._$_findCachedViewById(ResourceIds.trialButton)).setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new ThreeViewRippleHandler(2, this)));
        // Image header: the image shows, the video is removed from layout and
        // OneViewHeaderRunnable runs later on the main thread; otherwise the bundled video plays.
        if(useImageHeader) {
            AppCompatImageView imageHeaderView = (AppCompatImageView)this._$_findCachedViewById(ResourceIds.imageHeader);
            Intrinsics.checkNotNullExpressionValue(imageHeaderView, "imageHeader");
            imageHeaderView.setVisibility(View.VISIBLE);
            VideoView videoViewView = (VideoView)this._$_findCachedViewById(ResourceIds.videoView);
            Intrinsics.checkNotNullExpressionValue(videoViewView, "videoView");
            videoViewView.setVisibility(View.GONE);
            ((RelativeLayout)this._$_findCachedViewById(ResourceIds.headerLayout)).post(new OneViewHeaderRunnable(this));
        } else {
            AppCompatImageView imageHeaderView = (AppCompatImageView)this._$_findCachedViewById(ResourceIds.imageHeader);
            Intrinsics.checkNotNullExpressionValue(imageHeaderView, "imageHeader");
            imageHeaderView.setVisibility(View.GONE);
            VideoView videoViewView = (VideoView)this._$_findCachedViewById(ResourceIds.videoView);
            Intrinsics.checkNotNullExpressionValue(videoViewView, "videoView");
            videoViewView.setVisibility(View.VISIBLE);
            // Points VideoView at the direct_store_v1 raw resource through an android.resource URI
            // built from this app's package name.
            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.direct_store_v1);
            Intrinsics.checkNotNullExpressionValue(videoUri, "Uri.parse(\"android.resou\u2026{R.raw.direct_store_v1}\")");
            ((VideoView)this._$_findCachedViewById(ResourceIds.videoView)).setVideoURI(videoUri);
            ((VideoView)this._$_findCachedViewById(ResourceIds.videoView)).start();
            ((VideoView)this._$_findCachedViewById(ResourceIds.videoView)).setOnPreparedListener(new OneViewPreparedListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the video header is restarted on resume; with the image header the video view is
        // never started.
        if(!useImageHeader) {
            VideoView videoView = (VideoView)this._$_findCachedViewById(ResourceIds.videoView);
            videoView.start();
        }
    }

    // Looks up views by id once and caches them
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null lookup is stored too, but it reads back as null, so a missing view is searched
        // for again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        // Layout id that the base class uses for this screen.
        return R.layout.direct_store_view_three;
    }
}
