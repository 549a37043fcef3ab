/*
 * Runs one layout of the direct-store subscription screen as a Hilt-injected activity. It gives
 * its base class the SKU list, the price text view, the layout id and the three injected managers
 * through overridden getters, and builds the benefit list from the strings it is handed.
 * refreshSubscriptionUi wires the privacy, terms, exit and rewarded-ad buttons, then shows either
 * a static image header or a bundled video, chosen by useImageHeader. onResume restarts that
 * video. Every view lookup goes through _$_findCachedViewById, so all these methods share one
 * id-to-view map.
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
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.views.directStore.DirectStoreAdapter;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.BenefitAdapter;
import unnamed.BuildOption;
import unnamed.Log2;
import unnamed.OneViewHeaderRunnable;
import unnamed.OneViewPreparedListener;
import unnamed.RemoteConfigDefaults;
import unnamed.ResourceIds;

@AndroidEntryPoint
public final class DirectStoreOneView extends Hilt_DirectStoreOneView {
    /**
     * Map from view id to the view found for it; created lazily and filled only by
     * _$_findCachedViewById, and never cleared.
     */
    public HashMap viewCache;
    /**
     * Set once, when the object is built: true only when the remote config default for the header
     * reads exactly "image". Any other value, including another letter case, selects the video
     * header.
     */
    public boolean useImageHeader = Intrinsics.areEqual(RemoteConfigDefaults.directStoreHeader.getSecond().toString(), "image");
    /**
     * Hilt fills these injected fields; the getters below throw if a field is read before
     * injection has set it.
     */
    @Inject
    public BillingClientManager billingClientManager;
    @Inject
    public AdsManager adsManager;
    @Inject
    public QuotaManager quotaManager;

    /**
     * The base class starts with an adapter over an empty, freshly made list, using the
     * item_direct_store and item_promotion layouts.
     */
    public DirectStoreOneView() {
        super(new DirectStoreAdapter(new ArrayList<>(), BuildOption.TESTING_PURCHASE, R.layout.item_direct_store, R.layout.item_promotion, -1));
    }


    @Override
    public RecyclerView getRecyclerView() {
        // Nested scrolling is switched off on every call, not just the first, before the list is
        // handed to the base class.
        RecyclerView listView = (RecyclerView)this._$_findCachedViewById(ResourceIds.listView);
        listView.setNestedScrollingEnabled(false);
        Intrinsics.checkNotNullExpressionValue(listView, "listView.apply { isNeste\u2026crollingEnabled = false }");
        return listView;
    }


    @Override
    public AdsManager getAdsManager() {
        // A null field means injection has not run yet; the call below then throws
        // UninitializedPropertyAccessException naming the property, so the getter never returns
        // null.
        AdsManager manager = this.adsManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            // Never reached, because the call above always throws.
            throw null;
        }

        return manager;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        // Same rule as getAdsManager: a null field throws rather than being returned.
        BillingClientManager manager = this.billingClientManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }

        return manager;
    }

    @Override
    public QuotaManager getQuotaManager() {
        // Same rule as getAdsManager: a null field throws rather than being returned.
        QuotaManager manager = this.quotaManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
            throw null;
        }

        return manager;
    }

    @Override
    public AppCompatTextView getPriceView() {
        // The base class receives termTextView as the view in which to show price text.
        AppCompatTextView termTextView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.termTextView);
        Intrinsics.checkNotNullExpressionValue(termTextView, "termTextView");
        return termTextView;
    }

    @Override
    public void setSubscriptionTerms(List<String> stringList) {
        Intrinsics.checkNotNullParameter(stringList, "stringList");
        // Each string becomes one row of the benefit list, drawn with the subscription_item
        // layout.
        BenefitAdapter benefitAdapter = new BenefitAdapter(stringList, R.layout.subscription_item);
        RecyclerView benefitList = (RecyclerView) this._$_findCachedViewById(ResourceIds.benefitList);
        benefitList.setNestedScrollingEnabled(false);
        Intrinsics.checkNotNullExpressionValue(benefitList, "benefitList.apply { isNe\u2026crollingEnabled = false }");
        // The adapter is given the list together with a vertical orientation; nested scrolling is
        // switched off first, as in getRecyclerView.
        benefitAdapter.setRecycleView(benefitList, RecyclerView.VERTICAL);
    }

    /**
     * Each call sets every listener again, replacing those set before. RippleCompleteHandler codes
     * 0 and 1 open the privacy policy and the terms.
     */
    @Override
    public void refreshSubscriptionUi() {
        ((RippleView)this._$_findCachedViewById(ResourceIds.privacyPolicyTextView)).setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new RippleCompleteHandler(0, this)));
        ((RippleView)this._$_findCachedViewById(ResourceIds.termAndConditionsTextView)).setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new RippleCompleteHandler(1, this)));
        ((AppCompatImageView)this._$_findCachedViewById(ResourceIds.exitButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The exit button only closes the activity, with no purchase or ad step.
                DirectStoreOneView.this.finish();
            }
        }));
        RippleView watchRewardsAdsButton = (RippleView)this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton);
        Intrinsics.checkNotNullExpressionValue(watchRewardsAdsButton, "watchRewardsAdsButton");
        // 8 is View.GONE and 0 is View.VISIBLE. The rewarded-ad button shows only when the
        // launching intent carries ENABLE_ADS_REWARDS as true; a missing extra counts as false.
        watchRewardsAdsButton.setVisibility(!this.getIntent().getBooleanExtra("ENABLE_ADS_REWARDS", false) ? 8 : 0);
        ((RippleView)this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton)).setOnRippleCompleteListener((RippleView.OnRippleCompleteListener)(new RippleView.OnRippleCompleteListener() {
            @Override
            public final void onComplete(RippleView it) {
                ((AppCompatTextView)DirectStoreOneView.this._$_findCachedViewById(ResourceIds.adsRewardTextView)).setTextColor(Log2.getColorCompat(DirectStoreOneView.this, R.color.good_color_dark));
                RippleView watchRewardsAdsButton = (RippleView)DirectStoreOneView.this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton);
                Intrinsics.checkNotNullExpressionValue(watchRewardsAdsButton, "watchRewardsAdsButton");
                // The button stays disabled while the ad runs, so another tap cannot start a
                // second ad; the callback below enables it again.
                watchRewardsAdsButton.setEnabled(false);
                // Callback passed to showRewardedAd with a reward item and a boolean. Whatever the
                // two hold, it restores the white text colour, enables the button again and closes
                // the store.
                final class AdsRewardCallback extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object o, Object o1) {
                        RewardItem rewardResult = (RewardItem) o;
                        ((Boolean) o1).booleanValue();
                        ((AppCompatTextView)DirectStoreOneView.this._$_findCachedViewById(ResourceIds.adsRewardTextView)).setTextColor(Log2.getColorCompat(DirectStoreOneView.this, R.color.white));
                        RippleView watchRewardsAdsButton = (RippleView)DirectStoreOneView.this._$_findCachedViewById(ResourceIds.watchRewardsAdsButton);
                        Intrinsics.checkNotNullExpressionValue(watchRewardsAdsButton, "watchRewardsAdsButton");
                        watchRewardsAdsButton.setEnabled(true);
                        DirectStoreOneView.this.finish();
                        return Unit.INSTANCE;
                    }

                    public AdsRewardCallback() {
                        // Arity 2 matches the two arguments that invoke receives.
                        super(2);
                    }
                }
                DirectStoreOneView.this.showRewardedAd((Function2)(new AdsRewardCallback()));
            }
        }));
        // Image header: the image shows and the video view is removed from layout.
        // OneViewHeaderRunnable is posted to the header layout, so it runs on the main thread
        // after the current setup returns.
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
        // Only the video header is restarted; with the image header the video view stays hidden
        // and is not started.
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

        // The int id is boxed into an Integer key for the raw HashMap.
        View view = (View)this.viewCache.get(id);
        // A null lookup result is stored as well, but get then returns null again, so a missing
        // view is looked up afresh on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        // Layout id that the base class uses for this screen.
        return R.layout.direct_store_view_one;
    }
}
