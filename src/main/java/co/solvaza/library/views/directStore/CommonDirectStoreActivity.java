/*
 * Base activity for a store screen. onCreate reads launch options from the intent, classifies the
 * active network, logs launch and open analytics events, then hands the subclass's adapter,
 * billing manager and RecyclerView to a DirectStoreController that observes purchases and SKU
 * details. purchase starts a billing flow, passing the SKU of an existing auto-renewing purchase
 * when buying a subscription. onDestroy logs a close event using the page, network and extra data
 * captured in onCreate. Subclasses must implement the abstract getters, which onCreate calls once.
 */
package co.solvaza.library.views.directStore;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.view.directStoreView.BaseDirectStoreView;
import co.solvaza.library.AppComponent;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.base.CommonBaseActivity;

import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StoreAdapterListener;
import unnamed.DirectStoreCloseEvent;
import unnamed.DirectStoreAtLaunchEvent;
import unnamed.DirectStoreOpenEvent;
import unnamed.RemoteConfigLoadedEvent;
import unnamed.PurchaseListObserver;
import unnamed.SkuDetailsObserver;
import unnamed.DirectStoreController;
import unnamed.Log2;

public abstract class CommonDirectStoreActivity extends CommonBaseActivity {
   /**
    * Replaced in onCreate by the intent's KEY_EXTRA_INFO map or a fresh empty one, so it is never
    * null; passed to every event.
    */
   public HashMap<String, String> extraInfo = new HashMap<>();
   /**
    * Boxed flag compared with Boolean.TRUE, so null counts as false.
    */
   public Boolean atLaunch;
   public String pageName;
   public String flow;
   /**
    * Set in onCreate to "Wifi", "Mobile network" or "Not connected".
    */
   public String networkState;
   public boolean isAutoShow;
   /**
    * Builds the AppComponent only on the first getValue call, so it is created only when a caller
    * needs it.
    */
   public final Lazy component$delegate;
   public static final CommonDirectStoreActivity.Companion Companion = new CommonDirectStoreActivity.Companion(null);

   public CommonDirectStoreActivity() {
      final class ComponentFactory extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return new AppComponent(CommonDirectStoreActivity.this);
         }

         public ComponentFactory() {
            super(0);
         }
      }
      this.component$delegate = LazyKt.lazy(new ComponentFactory());
   }

   /**
    * For type "subs" the current purchases are scanned for an auto-renewing one and its SKU
    * becomes oldToken; otherwise oldToken stays null. Example: purchases [A not renewing, B
    * renewing] give B.getSku(). The casts require the runtime class to be a BaseDirectStoreView.
    */
   public final void purchase(AugmentedSkuDetails skuDetails) {
      Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
      String oldToken = null;
      if (Intrinsics.areEqual(skuDetails.skuDetails.getType(), "subs")) {
         Iterable purchases = (List<Purchase>) ((BaseDirectStoreView) this).getBillingClientManager().getPurchases().getValue();
         if (purchases != null) {
            Iterator iterator = purchases.iterator();
            Object element;
            // Picks the first auto-renewing purchase; element ends null when none matches, and
            // a null list also leaves oldToken null.
            do {
               if (!iterator.hasNext()) {
                  element = null;
                  break;
               }
               element = iterator.next();
            } while (!((Purchase) element).isAutoRenewing());

            Purchase currentPurchase = (Purchase) element;
            if (currentPurchase != null) {
               oldToken = currentPurchase.getSku();
            }
         }
      }

      ((BaseDirectStoreView) this).getBillingClientManager().buy(this, skuDetails, oldToken);
   }

   public final String getScreenName() {
      // Uses the runtime subclass name, so events identify the concrete screen.
      return this.getClass().getSimpleName();
   }

   public final void openPrivacyPolicy() {
      Log2.openUrl(this, "http://appvendor.example/privacy-policy/", "Open Privacy Policy");
   }

   public final void openTermsAndConditions() {
      Log2.openUrl(this, "http://appvendor.example/terms-of-use/", "Open Term And Conditions");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (Intrinsics.areEqual(this.atLaunch, Boolean.TRUE)) {
         boolean remoteConfigLoaded = ((AppComponent) this.component$delegate.getValue()).isRemoteConfigLoaded();
         Log2.logEvent(new RemoteConfigLoadedEvent(remoteConfigLoaded));
      }

      // Boolean extras default to false; the string extras may be null, which later suppresses the
      // open event.
      this.atLaunch = this.getIntent().getBooleanExtra("KEY_AT_LAUNCH", false);
      this.pageName = this.getIntent().getStringExtra("KEY_PAGE_NAME");
      this.isAutoShow = this.getIntent().getBooleanExtra("KEY_IS_AUTO_SHOW", false);
      this.flow = this.getIntent().getStringExtra("KEY_FLOW");
      Object systemService = this.getSystemService(Context.CONNECTIVITY_SERVICE);
      // A missing or unexpected service yields null, which is reported as not connected.
      ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

      // 1 = Wifi, 2 = mobile network, 0 = not connected
      int networkType;
      if (manager == null) {
         networkType = 0;
      } else {
         NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
         if (activeNetworkInfo == null) {
            networkType = 0;
         } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            networkType = 1;
         } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            networkType = 2;
         } else {
            networkType = 0;
         }
      }

      String state;
      if (networkType == 1) {
         state = "Wifi";
      } else if (networkType == 2) {
         state = "Mobile network";
      } else if (networkType == 0) {
         state = "Not connected";
      } else {
         state = "";
      }

      this.networkState = state;
      Intent intent = this.getIntent();
      Object extraValue = null;
      if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null) {
            extraValue = extras.get("KEY_EXTRA_INFO");
         }
      }

      // A missing extra or a value of another type falls back to an empty map.
      HashMap map = extraValue instanceof HashMap ? (HashMap) extraValue : null;
      if (map == null) {
         map = new HashMap<>();
      }

      this.extraInfo = map;
      if (Intrinsics.areEqual(this.atLaunch, Boolean.TRUE)) {
         DirectStoreAtLaunchEvent atLaunchEvent = new DirectStoreAtLaunchEvent(this.getScreenName(), this.extraInfo);
         Log2.log(atLaunchEvent.toString(), null, 1);
         Log2.logEvent(atLaunchEvent);
      }

      // The open event needs both KEY_PAGE_NAME and KEY_FLOW in the intent; networkState is always
      // set by this point.
      if (this.pageName != null && this.flow != null && this.networkState != null) {
         String page = this.pageName;
         String flow = this.flow;
         String network = this.networkState;
         DirectStoreOpenEvent openEvent = new DirectStoreOpenEvent(page, this.getScreenName(), this.isAutoShow, flow, network, this.extraInfo);
         Log2.log(openEvent.toString(), null, 1);
         Log2.logEvent(openEvent);
      }

      // A null adapter skips all billing wiring, so no observers are registered.
      DirectStoreAdapter adapter = this.getItemsAdapter();
      if (adapter != null) {
         BillingClientManager billingManager = this.getPaywallConfig();
         boolean isListDisplay = this.isListDisplayed();
         RecyclerView recyclerView = this.getRecyclerView();
         if (recyclerView != null) {
            // The list then does not take part in nested scrolling with its parent.
            recyclerView.setNestedScrollingEnabled(false);
         }

         DirectStoreController controller = new DirectStoreController(this, billingManager, adapter, isListDisplay, recyclerView);
         // Both observers are registered against the controller's lifecycle owner, so their
         // lifetime follows that owner.
         controller.billingManager.getPurchases().observe(controller.lifecycleOwner, new PurchaseListObserver<>(controller));
         controller.billingManager.getSkusWithSkuDetails().observe(controller.lifecycleOwner, new SkuDetailsObserver(controller));
         adapter = controller.adapter;
         adapter.setOnItemClick(new StoreAdapterListener(0, controller));
         isListDisplay = controller.listDisplayed;
         // The consume-click handler is attached only in list-display mode.
         if (isListDisplay) {
            adapter.setOnConsumeClick(new StoreAdapterListener(1, controller));
         }

         recyclerView = controller.recyclerView;
         // Without a RecyclerView the adapter is never attached to a list.
         if (recyclerView != null) {
            adapter.setRecycleView(recyclerView, RecyclerView.VERTICAL);
         }

      }
   }

   @Override
   public void onDestroy() {
      // Unlike the open event, flow is not required; the event is logged before super.onDestroy.
      if (this.pageName != null && this.networkState != null) {
         String page = this.pageName;
         String network = this.networkState;
         DirectStoreCloseEvent destroyEvent = new DirectStoreCloseEvent(page, this.getScreenName(), this.isAutoShow, network, this.extraInfo);
         Log2.log(destroyEvent.toString(), null, 1);
         Log2.logEvent(destroyEvent);
      }

      super.onDestroy();
   }

   /**
    * Returns the billing manager that the controller observes.
    */
   public abstract BillingClientManager getPaywallConfig();

   public abstract DirectStoreAdapter getItemsAdapter();

   public abstract boolean isListDisplayed();

   public abstract RecyclerView getRecyclerView();

   public abstract void onSkuDetailsLoaded(List<SkuInfo> skuInfoList, List<SkuInfo> secondarySkuInfoList);

   public abstract void onPurchasesUpdated(List<? extends Purchase> purchases);

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }
}
