/*
 * Base paywall activity on top of CommonDirectStoreActivity. setupView hands the remote benefit
 * list to the subclass and then refreshes its UI. onSkuDetailsLoaded fills a remote terms template
 * with the loaded products and shows it in the subclass price view, and onPurchasesUpdated closes
 * the screen once anything is bought. showRewardedAd plays an ad and then resets a quota. The base
 * getters for the ads, billing and quota managers throw, so those calls work only where a subclass
 * overrides them.
 */
package co.solvaza.firestick.view.directStoreView;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.directStore.CommonDirectStoreActivity;
import co.solvaza.library.views.directStore.DirectStoreAdapter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import unnamed.AdsCallback;
import unnamed.Log2;
import unnamed.RemoteConfigDefaults;

public abstract class BaseDirectStoreView extends CommonDirectStoreActivity {
    /**
     * Set once by the constructor and handed to the parent activity through getItemsAdapter.
     */
    public final DirectStoreAdapter adapter;

    /**
     * Defaults a subclass may override: not full screen and close button shown.
     */
    public boolean isFullScreen() {
        return false;
    }

    public boolean isCloseButtonVisible() {
        return true;
    }

    /**
     * Target for the terms text that onSkuDetailsLoaded builds.
     */
    public abstract AppCompatTextView getPriceView();

    /**
     * Receives the benefit strings parsed in setupView, which calls refreshSubscriptionUi right
     * after.
     */
    public abstract void setSubscriptionTerms(List<String> terms);

    public abstract void refreshSubscriptionUi();

    /**
     * The paywall config is the billing manager itself, so this throws too unless
     * getBillingClientManager is overridden.
     */
    @Override
    public BillingClientManager getPaywallConfig() {
        return getBillingClientManager();
    }

    @Override
    public DirectStoreAdapter getItemsAdapter() {
        return adapter;
    }

    @Override
    public boolean isListDisplayed() {
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException naming adsManager; the throw null after it is
     * never reached and exists only to end the method.
     */
    public AdsManager getAdsManager() {
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    public BillingClientManager getBillingClientManager() {
        Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        throw null;
    }

    public QuotaManager getQuotaManager() {
        Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
        throw null;
    }

    public BaseDirectStoreView(DirectStoreAdapter adapter) {
        super();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    /**
     * Any non-empty list closes the store without inspecting the purchases; an empty list leaves
     * it open.
     */
    @Override
    public void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        if (!purchaseList.isEmpty()) {
            finish();
        }
    }

    /**
     * Only showingSkuDetail feeds the text; fullSkuDetail is checked for null and otherwise
     * unused.
     */
    @Override
    public void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetail, List<SkuInfo> showingSkuDetail) {
        Intrinsics.checkNotNullParameter(fullSkuDetail, "fullSkuDetail");
        Intrinsics.checkNotNullParameter(showingSkuDetail, "showingSkuDetail");
        // Every shown product of type "subs" is kept in order, for the count and the list.
        ArrayList<SkuInfo> subList = new ArrayList<>();
        for (SkuInfo skuInfo : showingSkuDetail) {
            if (Intrinsics.areEqual(skuInfo.getSku().skuDetails.getType(), "subs")) {
                subList.add(skuInfo);
            }
        }

        // Only the first "inapp" product counts as the lifetime product; later ones are ignored.
        SkuInfo lifetimeSkuInfo = null;
        for (SkuInfo skuInfo : showingSkuDetail) {
            if (Intrinsics.areEqual(skuInfo.getSku().skuDetails.getType(), "inapp")) {
                lifetimeSkuInfo = skuInfo;
                break;
            }
        }

        TextView priceView = this.getPriceView();
        RemoteConfigDefaults config = RemoteConfigDefaults.INSTANCE;
        // The template is the second value of subscriptionTerms, cast to String and parsed as a
        // JSON array that JsonTermsMapper turns into one string per line.
        Object second = RemoteConfigDefaults.subscriptionTerms.getSecond();
        Intrinsics.checkNotNullParameter(second, "$this$convert");
        String subscriptionTerms = (String) second;
        Log2.log("subscriptionTerms: " + subscriptionTerms, null, 1);
        List<String> termLines = Log2.map(Log2.toJsonArray(subscriptionTerms), JsonTermsMapper.INSTANCE);

        // Lines with the subscription count are only shown when there is a subscription
        ArrayList<String> subTermLines = new ArrayList<>();
        // Both sides are upper-cased with Locale.ROOT, so the test ignores case; with no
        // subscriptions, a line containing %{SUBCOUNT} is dropped too.
        for (String line : termLines) {
            Locale locale = Locale.ROOT;
            String upperLine = line.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            String upperKey = "%{subCount}".toUpperCase(locale);
            if (!StringsKt.contains(upperLine, upperKey, false) || subList.size() > 0) {
                subTermLines.add(line);
            }
        }

        // Lines with the lifetime price are only shown when there is a lifetime product
        ArrayList<String> shownLines = new ArrayList<>();
        for (String line : subTermLines) {
            Locale locale = Locale.ROOT;
            String upperLine = line.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            String upperKey = "%{lifetimePrice}".toUpperCase(locale);
            // A line is dropped only when it names %{lifetimePrice} and no lifetime product was
            // found.
            if (!(StringsKt.contains(upperLine, upperKey, false) && lifetimeSkuInfo == null)) {
                shownLines.add(line);
            }
        }

        // The replacements below match case exactly, so a placeholder written in another case
        // survives the filters but stays unfilled.
        final String terms = TextUtils.join("\n", shownLines);
        // %{subCount} becomes the number of subscriptions, e.g. "2" for a monthly and a yearly
        // plan.
        final String mainTerms = StringsKt.replace(terms, "%{subCount}", String.valueOf(subList.size()), false);

        // Each subscription reads as name (price period), e.g. "Monthly ($4.99 P1M)", and the
        // entries are joined with ", " into %{subList}.
        ArrayList<String> subDescriptions = new ArrayList<>(Log2.collectionSizeOrDefault(subList, 10));
        for (SkuInfo skuInfo : subList) {
            subDescriptions.add(skuInfo.getDisplayName() + " (" + skuInfo.getSku().skuDetails.getPrice() + " " + skuInfo.getSku().skuDetails.getSubscriptionPeriod() + ")");
        }

        String description = StringsKt.replace(mainTerms, "%{subList}", TextUtils.join(", ", subDescriptions), false);
        String lifetimeName;
        if (lifetimeSkuInfo != null) {
            lifetimeName = lifetimeSkuInfo.getDisplayName();
        } else {
            lifetimeName = null;
        }

        // Without a lifetime product, the name placeholder becomes an empty string.
        description = StringsKt.replace(description, "%{lifetimeName}", lifetimeName == null ? "" : lifetimeName, false);
        StringBuilder builder = new StringBuilder();
        AugmentedSkuDetails lifetimeSku;
        SkuDetails lifetimeDetails;
        String lifetimePrice;
        if (lifetimeSkuInfo != null && (lifetimeSku = lifetimeSkuInfo.getSku()) != null && (lifetimeDetails = lifetimeSku.skuDetails) != null) {
            lifetimePrice = lifetimeDetails.getPrice();
        } else {
            lifetimePrice = null;
        }

        // %{lifetimePrice} becomes the price, a space, then the product's subscription period, so
        // the filled text holds at least a space even when both are missing.
        StringBuilder priceBuilder = builder.append(lifetimePrice == null ? "" : lifetimePrice).append(' ');
        AugmentedSkuDetails lifetimeSkuSecond;
        SkuDetails lifetimeDetailsSecond;
        String lifetimePriceDetail;
        if (lifetimeSkuInfo != null && (lifetimeSkuSecond = lifetimeSkuInfo.getSku()) != null && (lifetimeDetailsSecond = lifetimeSkuSecond.skuDetails) != null) {
            lifetimePriceDetail = lifetimeDetailsSecond.getSubscriptionPeriod();
        } else {
            lifetimePriceDetail = null;
        }

        priceView.setText(StringsKt.replace(description, "%{lifetimePrice}", priceBuilder.append(lifetimePriceDetail != null ? lifetimePriceDetail : "").toString(), false));
    }

    /**
     * The listener below passes the reward on and resets a quota; NoRewardCallback, handed to
     * AdsCallback with it, calls onRewardEarned with null and false instead.
     */
    public final void showRewardedAd(Function2<? super RewardItem, ? super Boolean, Unit> onRewardEarned) {
        Intrinsics.checkNotNullParameter(onRewardEarned, "onRewardEarned");
        AdsManager adsManager = this.getAdsManager();

        // Passes the reward on, then resets the quota named by the intent or the default one
        final class RewardEarnedListener extends Lambda implements Function2 {

            @Override
            public Object invoke(Object reward, Object rewarded) {
                RewardItem rewardItem = (RewardItem) reward;
                boolean isRewarded = (Boolean) rewarded;
                // The caller hears of the reward before any quota reset, so its callback still
                // runs when the reset falls back.
                onRewardEarned.invoke(rewardItem, isRewarded);
                // RESET_QUOTA_TYPE from the launching intent picks the quota; if it is missing or
                // empty, resetQuota gets a null type and a null amount.
                String quotaType = BaseDirectStoreView.this.getIntent().getStringExtra("RESET_QUOTA_TYPE");
                if (quotaType == null || quotaType.length() == 0) {
                    BaseDirectStoreView.this.getQuotaManager().resetQuota(null, null);
                } else {
                    // The amount is read from the adsRewardsQuotaReset JSON object under that
                    // type; a value of 3 gives resetQuota(type, 3).
                    try {
                        RemoteConfigDefaults config = RemoteConfigDefaults.INSTANCE;
                        Object second = RemoteConfigDefaults.adsRewardsQuotaReset.getSecond();
                        Intrinsics.checkNotNullParameter(second, "$this$convert");
                        String remoteJson = (String) second;
                        Intrinsics.checkNotNullParameter(remoteJson, "$this$toJsonObject");
                        JsonElement parsed = JsonParser.parseString(remoteJson);
                        Intrinsics.checkNotNullExpressionValue(parsed, "JsonParser.parseString(this)");
                        JsonObject rewardJson = parsed.getAsJsonObject();
                        Intrinsics.checkNotNullExpressionValue(rewardJson, "JsonParser.parseString(this).asJsonObject");
                        JsonElement quotaValue = rewardJson.get(quotaType);
                        Intrinsics.checkNotNullExpressionValue(quotaValue, "RemoteConfigValues.ADS_R\u2026               .get(type)");
                        int quota = quotaValue.getAsInt();
                        BaseDirectStoreView.this.getQuotaManager().resetQuota(quotaType, quota);
                    } catch (Exception exception) {
                        BaseDirectStoreView.this.getQuotaManager().resetQuota(null, null);
                    }
                }

                return Unit.INSTANCE;
            }

            RewardEarnedListener() {
                super(2);
            }
        }

        RewardEarnedListener rewardListener = new RewardEarnedListener();
        NoRewardCallback noRewardCallback = new NoRewardCallback(onRewardEarned);
        // Fails fast on a null manager before the ad callback is built.
        Objects.requireNonNull(adsManager);
        Intrinsics.checkNotNullParameter(this, "activity");
        Intrinsics.checkNotNullParameter(rewardListener, "onRewardEarned");
        adsManager.showAd(new AdsCallback(adsManager, noRewardCallback, this, rewardListener));
    }

    /**
     * The benefit list comes from directStoreBenefitList as a JSON array of strings; the terms are
     * set before refreshSubscriptionUi runs so the refresh sees them, and the binding and saved
     * state are not used.
     */
    @Override
    public final void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        RemoteConfigDefaults config = RemoteConfigDefaults.INSTANCE;
        Object benefitList = RemoteConfigDefaults.directStoreBenefitList.getSecond();
        Intrinsics.checkNotNullParameter(benefitList, "$this$convert");
        this.setSubscriptionTerms(Log2.map(Log2.toJsonArray((String) benefitList), JsonValueMapper.INSTANCE));
        this.refreshSubscriptionUi();
    }
}
