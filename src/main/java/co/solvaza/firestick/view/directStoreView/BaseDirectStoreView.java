package co.solvaza.firestick.view.directStoreView;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.directStore.CommonDirectStoreActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AdsCallback;
import unnamed.AdsManager;
import unnamed.BillingClientManager;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.ItemAdapter;
import unnamed.JsonElement;
import unnamed.JsonObject;
import unnamed.Lambda;
import unnamed.LinkedTreeMap;
import unnamed.Log2;
import unnamed.QuotaManager;
import unnamed.RemoteConfigDefaults;
import unnamed.RewardItem;
import unnamed.SkuHolder;
import unnamed.StringsKt;
import unnamed.Unit;
import unnamed.l87;
import unnamed.n31;

/**
 * Store screen that fills its price text from remote term lines and the loaded products, and
 * closes once a purchase arrives.
 */
public abstract class BaseDirectStoreView extends CommonDirectStoreActivity {
    public final ItemAdapter<?> adapter;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isCloseButtonVisible() {
        return true;
    }

    public abstract AppCompatTextView getPriceView();

    public abstract void setSubscriptionTerms(List<String> terms);

    public abstract void refreshSubscriptionUi();

    @Override
    public BillingClientManager getPaywallConfig() {
        return getBillingClientManager();
    }

    @Override
    public ItemAdapter<?> getItemsAdapter() {
        return adapter;
    }

    public AdsManager getAdsManager() {
        Intrinsics.l("adsManager");
        throw null;
    }

    public BillingClientManager getBillingClientManager() {
        Intrinsics.l("billingClientManager");
        throw null;
    }

    public QuotaManager getQuotaManager() {
        Intrinsics.l("quotaManager");
        throw null;
    }

    public BaseDirectStoreView(ItemAdapter<?> adapter) {
        super();
        Intrinsics.e(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
        Intrinsics.e(purchaseList, "purchaseList");
        // Any non-empty purchase update closes the store; an empty list keeps it open.
        if (!purchaseList.isEmpty()) {
            finish();
        }
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetail, List<SkuInfo> showingSkuDetail) {
        Intrinsics.e(fullSkuDetail, "fullSkuDetail");
        Intrinsics.e(showingSkuDetail, "showingSkuDetail");
        // Collects every shown product whose details report "subs", keeping their order for the
        // list text.
        ArrayList<SkuInfo> subList = new ArrayList<>();
        for (SkuInfo skuInfo : showingSkuDetail) {
            if (Intrinsics.a(skuInfo.getSku().skuDetails.d(), "subs")) {
                subList.add(skuInfo);
            }
        }

        // Only the first shown "inapp" product counts as the lifetime one; any later ones are
        // ignored.
        SkuInfo lifetimeSkuInfo = null;
        for (SkuInfo skuInfo : showingSkuDetail) {
            if (Intrinsics.a(skuInfo.getSku().skuDetails.d(), "inapp")) {
                lifetimeSkuInfo = skuInfo;
                break;
            }
        }

        TextView priceView = this.getPriceView();
        RemoteConfigDefaults config = RemoteConfigDefaults.INSTANCE;
        Object second = RemoteConfigDefaults.subscriptionTerms.getSecond();
        Intrinsics.e(second, "$this$convert");
        String subscriptionTerms = (String) second;
        Log2.log$default("subscriptionTerms: " + subscriptionTerms, null, 1);
        // Each element of the remote JSON array becomes one term line.
        List<String> termLines = Log2.map(Log2.toJsonArray(subscriptionTerms), JsonTermsMapper.INSTANCE);

        // Lines with the subscription count are only shown when there is a subscription
        ArrayList<String> subTermLines = new ArrayList<>();
        for (String line : termLines) {
            // Both sides are upper-cased with Locale.ROOT, so the placeholder check ignores case
            // and does not shift under locales such as Turkish.
            Locale locale = Locale.ROOT;
            String upperLine = line.toUpperCase(locale);
            Intrinsics.d(locale, "Locale.ROOT");
            String upperKey = "%{subCount}".toUpperCase(locale);
            if (!StringsKt.a(upperLine, upperKey, false, 2) || subList.size() > 0) {
                subTermLines.add(line);
            }
        }

        // Lines with the lifetime price are only shown when there is a lifetime product
        ArrayList<String> shownLines = new ArrayList<>();
        for (String line : subTermLines) {
            Locale locale = Locale.ROOT;
            String upperLine = line.toUpperCase(locale);
            Intrinsics.d(locale, "Locale.ROOT");
            String upperKey = "%{lifetimePrice}".toUpperCase(locale);
            if (!(StringsKt.a(upperLine, upperKey, false, 2) && lifetimeSkuInfo == null)) {
                shownLines.add(line);
            }
        }

        final String terms = l87.f(shownLines, "\n", null, null, 0, null, null, 62);
        // Placeholders are filled in turn. With two subscriptions, %{subCount} becomes "2" and
        // %{subList} names both, separated by ", ".
        final String mainTerms = StringsKt.o(terms, "%{subCount}", String.valueOf(subList.size()), false, 4);

        ArrayList<String> subDescriptions = new ArrayList<>(Log2.collectionSizeOrDefault(subList, 10));
        for (SkuInfo skuInfo : subList) {
            // Each entry is the display name followed by two values from its details, in
            // parentheses.
            subDescriptions.add(skuInfo.getDisplayName() + " (" + skuInfo.getSku().skuDetails.b() + " " + skuInfo.getSku().skuDetails.a() + ")");
        }

        String description = StringsKt.o(mainTerms, "%{subList}", l87.f(subDescriptions, ", ", null, null, 0, null, null, 62), false, 4);
        String lifetimeName;
        if (lifetimeSkuInfo != null) {
            lifetimeName = lifetimeSkuInfo.getDisplayName();
        } else {
            lifetimeName = null;
        }

        description = StringsKt.o(description, "%{lifetimeName}", lifetimeName == null ? "" : lifetimeName, false, 4);
        StringBuilder builder = new StringBuilder();
        SkuHolder lifetimeSku;
        SkuDetails lifetimeDetails;
        String lifetimePrice;
        if (lifetimeSkuInfo != null && (lifetimeSku = lifetimeSkuInfo.getSku()) != null && (lifetimeDetails = lifetimeSku.skuDetails) != null) {
            lifetimePrice = lifetimeDetails.b();
        } else {
            lifetimePrice = null;
        }

        // With no lifetime product this is a single space, but lines naming %{lifetimePrice} were
        // already dropped above.
        StringBuilder priceBuilder = builder.append(lifetimePrice == null ? "" : lifetimePrice).append(' ');
        SkuHolder lifetimeSkuSecond;
        SkuDetails lifetimeDetailsSecond;
        String lifetimePriceDetail;
        if (lifetimeSkuInfo != null && (lifetimeSkuSecond = lifetimeSkuInfo.getSku()) != null && (lifetimeDetailsSecond = lifetimeSkuSecond.skuDetails) != null) {
            lifetimePriceDetail = lifetimeDetailsSecond.a();
        } else {
            lifetimePriceDetail = null;
        }

        // The whole filled-in terms text goes into the price view, not just a price.
        priceView.setText(StringsKt.o(description, "%{lifetimePrice}", priceBuilder.append(lifetimePriceDetail != null ? lifetimePriceDetail : "").toString(), false, 4));
    }

    /**
     * Shows a rewarded ad. The listener passes on an earned reward, and NoRewardCallback, given to
     * AdsCallback, reports null and false to the same callback.
     */
    public final void showRewardedAd(Function2<? super RewardItem, ? super Boolean, Unit> onRewardEarned) {
        Intrinsics.e(onRewardEarned, "onRewardEarned");
        AdsManager adsManager = this.getAdsManager();

        // Passes the reward on, then resets the quota named by the intent or the default one
        final class RewardEarnedListener extends Lambda implements Function2 {

            @Override
            public Object h(Object reward, Object rewarded) {
                RewardItem rewardItem = (RewardItem) reward;
                boolean isRewarded = (Boolean) rewarded;
                // The caller hears of the reward before any quota is reset.
                onRewardEarned.h(rewardItem, isRewarded);
                String quotaType = BaseDirectStoreView.this.getIntent().getStringExtra("RESET_QUOTA_TYPE");
                // A missing or empty RESET_QUOTA_TYPE extra resets the default quota.
                if (quotaType == null || quotaType.length() == 0) {
                    QuotaManager.resetQuota$default(BaseDirectStoreView.this.getQuotaManager(), null, 1);
                } else {
                    try {
                        RemoteConfigDefaults config = RemoteConfigDefaults.INSTANCE;
                        Object second = RemoteConfigDefaults.adsRewardsQuotaReset.getSecond();
                        Intrinsics.e(second, "$this$convert");
                        String remoteJson = (String) second;
                        Intrinsics.e(remoteJson, "$this$toJsonObject");
                        JsonElement parsed = n31.L0(remoteJson);
                        Intrinsics.d(parsed, "JsonParser.parseString(this)");
                        JsonObject rewardJson = parsed.x();
                        Intrinsics.d(rewardJson, "JsonParser.parseString(this).asJsonObject");
                        // The quota count for this type is looked up by key in the
                        // adsRewardsQuotaReset JSON object.
                        LinkedTreeMap.e node = rewardJson.a.c(quotaType);
                        JsonElement quotaValue = (JsonElement) (node != null ? node.l : null);
                        Intrinsics.d(quotaValue, "RemoteConfigValues.ADS_R\u2026               .get(type)");
                        int quota = quotaValue.j();
                        BaseDirectStoreView.this.getQuotaManager().resetQuota(quotaType, quota);
                    } catch (Exception exception) {
                        QuotaManager.resetQuota$default(BaseDirectStoreView.this.getQuotaManager(), null, 1);
                    }
                }

                return Unit.a;
            }

            RewardEarnedListener() {
                super(2);
            }
        }

        RewardEarnedListener rewardListener = new RewardEarnedListener();
        NoRewardCallback noRewardCallback = new NoRewardCallback(onRewardEarned);
        Objects.requireNonNull(adsManager);
        Intrinsics.e(this, "activity");
        Intrinsics.e(rewardListener, "onRewardEarned");
        AdsManager.showAd$default(adsManager, 0, new AdsCallback(adsManager, noRewardCallback, this, rewardListener), 1, null);
    }

    @Override
    public final void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        RemoteConfigDefaults config = RemoteConfigDefaults.INSTANCE;
        Object benefitList = RemoteConfigDefaults.directStoreBenefitList.getSecond();
        Intrinsics.e(benefitList, "$this$convert");
        // Terms are set before the refresh so that the refresh shows the remote benefit list.
        this.setSubscriptionTerms(Log2.map(Log2.toJsonArray((String) benefitList), JsonValueMapper.INSTANCE));
        this.refreshSubscriptionUi();
    }
}
