/*
 * Fragment that switches three views by platform level and by the selected device, and navigates
 * to a fixed destination once storage read permission is held. setupView sets visibility first,
 * then disables the gallery button until the selected-device LiveData observer decides. A press
 * checks the permission directly: it navigates at once when granted, or otherwise posts a request
 * on RxBus carrying the same callback. Views are looked up through findCachedView, whose map is
 * emptied on each resume.
 */
package co.solvaza.firestick.view.mainView.castTab.homeCastView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.solvaza.firestick.management.CastEventOpenLibrary;
import co.solvaza.firestick.management.PermissionRequest;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import co.solvaza.library.managers.RxBus;
import unnamed.FireTvDevice;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.Log2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import unnamed.RemoteDeviceManager;
import unnamed.ResourceIds;
import kotlin.Unit;

public final class HomeCastView extends Hilt_HomeCastView {
  /**
   * Yields the shared RemoteDeviceManager, creating it on first access.
   */
  public final Lazy deviceManagerLazy;
  
  public final Lazy homeViewModel;
  
  /**
   * View id to looked-up view, created on first lookup and cleared in onResumeHook.
   */
  public HashMap viewCache;
  
  public HomeCastView() {
    this.homeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeCastViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), null);
    class DeviceManagerProvider extends Lambda implements Function0 {
      DeviceManagerProvider() {
        super(0);
      }
      
      @Override
      public Object invoke() {
        // requireActivity throws if the fragment is not attached when the lazy value is first
        // read.
        Activity activity = HomeCastView.this.requireActivity();
        Application application = activity.getApplication();
        // The singleton is created only when the application is non-null. Otherwise the current
        // instance is returned, which may still be null.
        if (application != null && RemoteDeviceManager.instance == null)
          RemoteDeviceManager.instance = new RemoteDeviceManager(application);
        return RemoteDeviceManager.instance;
      }
    };
    this.deviceManagerLazy = LazyKt.lazy(new DeviceManagerProvider());
  }
  
  /**
   * Returns null when the fragment has no view yet, without caching anything.
   */
  public View findCachedView(int paramInt) {
    if (viewCache == null)
      viewCache = new HashMap<Object, Object>(); 
    View view2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View view1 = view2;
    if (view2 == null) {
      view2 = getView();
      if (view2 == null)
        return null; 
      view1 = view2.findViewById(paramInt);
      // A null lookup result is stored too, but because get returns null it is looked up again on
      // the next call.
      viewCache.put(Integer.valueOf(paramInt), view1);
    } 
    return view1;
  }
  
  @Override
  public void setupView(ViewDataBinding paramViewDataBinding, Bundle paramBundle) {
    class PermissionResultHandler extends Lambda implements Function1 {
      PermissionResultHandler() {
        super(1);
      }
      
      @Override
      public Object invoke(Object p1) {
        // Hides the loading indicator on both outcomes before acting on the result.
        boolean granted = ((Boolean)p1).booleanValue();
        Log2.hideLoading(HomeCastView.this, null, 1);
        if (granted) {
          // Navigates only when the permission is granted.
          NavHostFragment.findNavController(HomeCastView.this).navigate(2131230944, null, null, null);
          Log2.log("Permission granted", null, 1);
        } else {
          Log2.log("Permission denied", null, 1);
        } 
        return Unit.INSTANCE;
      }
    };
    final Function1 permissionCallback = new PermissionResultHandler();
    // On API 30 and above the unsupported-feature panel is shown (0 is VISIBLE) and the not-ready
    // text and gallery button are removed (8 is GONE). Below 30 it is the reverse.
    if (Build.VERSION.SDK_INT >= 30) {
      LinearLayout linearLayout2 = (LinearLayout)findCachedView(ResourceIds.notSupportFeature);
      Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "notSupportFeature");
      linearLayout2.setVisibility(0);
      AppCompatTextView appCompatTextView2 = (AppCompatTextView)findCachedView(ResourceIds.castIsNotReadyTextView);
      Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "castIsNotReadyTextView");
      appCompatTextView2.setVisibility(8);
      RippleView rippleView2 = (RippleView)findCachedView(ResourceIds.openGalleryButton);
      Intrinsics.checkExpressionValueIsNotNull(rippleView2, "openGalleryButton");
      rippleView2.setVisibility(8);
    } else {
      LinearLayout linearLayout2 = (LinearLayout)findCachedView(ResourceIds.notSupportFeature);
      Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "notSupportFeature");
      linearLayout2.setVisibility(8);
      AppCompatTextView appCompatTextView2 = (AppCompatTextView)findCachedView(ResourceIds.castIsNotReadyTextView);
      Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "castIsNotReadyTextView");
      appCompatTextView2.setVisibility(0);
      RippleView rippleView2 = (RippleView)findCachedView(ResourceIds.openGalleryButton);
      Intrinsics.checkExpressionValueIsNotNull(rippleView2, "openGalleryButton");
      rippleView2.setVisibility(0);
    } 
    RippleView rippleView1 = (RippleView)findCachedView(ResourceIds.openGalleryButton);
    Intrinsics.checkExpressionValueIsNotNull(rippleView1, "openGalleryButton");
    // Stays disabled until the selected-device observer enables it.
    rippleView1.setEnabled(false);
    RemoteDeviceManager remoteDeviceManager = (RemoteDeviceManager)deviceManagerLazy.getValue();
    // With no manager or no LiveData, the button is never enabled by this code.
    if (remoteDeviceManager != null) {
      LiveData liveData = remoteDeviceManager.selectedDeviceLive;
      if (liveData != null)
        liveData.observe(this, new Observer() {
              @Override
              public final void onChanged(Object fire) {
                boolean bool;
                boolean bool1;
                RippleView rippleView = (RippleView)HomeCastView.this.findCachedView(ResourceIds.openGalleryButton);
                Intrinsics.checkExpressionValueIsNotNull(rippleView, "openGalleryButton");
                FireTvDevice fireTvDevice = (FireTvDevice)fire;
                // A null device counts as loaded from cache. For example, null gives true, so the
                // button is disabled. A device whose isLoadDeviceFromCached is false gives false,
                // so the button is enabled.
                if (fireTvDevice != null) {
                  bool = fireTvDevice.isLoadDeviceFromCached;
                } else {
                  bool = true;
                } 
                rippleView.setEnabled(!bool);
                AppCompatTextView appCompatTextView = (AppCompatTextView)HomeCastView.this.findCachedView(ResourceIds.castIsNotReadyTextView);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "castIsNotReadyTextView");
                FireTvDevice fireTvDevice1 = (FireTvDevice)fire;
                bool1 = true;
                if (fireTvDevice1 != null) {
                  bool1 = fireTvDevice1.isLoadDeviceFromCached;
                } 
                // The not-ready text is shown exactly when the button is disabled: gone (8) for a
                // non-cached device, visible (0) for a null or cached one.
                appCompatTextView.setVisibility(!bool1 ? 8 : 0);
              }
            });
    } 
    final List permissions = Log2.listOf("android.permission.READ_EXTERNAL_STORAGE");
    RippleView rippleView = (RippleView)findCachedView(ResourceIds.openGalleryButton);
    rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
          @Override
          public final void onComplete(RippleView param1RippleView) {
            boolean bool;
            Context context = HomeCastView.this.componentContext;
            // Without a component context the permission is treated as not granted and a request
            // is posted.
            if (context != null) {
              // Granted only when every requested permission is granted
              ArrayList<Integer> results = new ArrayList<>(Log2.collectionSizeOrDefault(permissions, 10));
              for (String permission : (Iterable<String>)permissions)
                results.add(Integer.valueOf(context.checkCallingOrSelfPermission(permission))); 
              bool = true;
              Iterator<Integer> iterator = results.iterator();
              while (iterator.hasNext()) {
                // Any result other than 0 (PERMISSION_GRANTED) marks the whole set as not granted.
                if (iterator.next().intValue() != 0) {
                  bool = false;
                  break;
                } 
              } 
            } else {
              bool = false;
            } 
            if (bool) {
              permissionCallback.invoke(Boolean.valueOf(true));
            } else {
              // The request carries permissionCallback, so a later grant leads to the same
              // navigation.
              RxBus.INSTANCE.post(new PermissionRequest(permissions, permissionCallback));
            } 
            // Tracked on every press, whatever the permission outcome.
            Log2.trackEvent(new CastEventOpenLibrary());
          }
        });
  }
  
  @Override
  public int getLayoutId() {
    return 2131427394;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    onResumeHook();
  }
  
  @Override
  public void onResumeHook() {
    // Clearing forces fresh lookups after resume, so stale views from an earlier view hierarchy
    // are not reused.
    HashMap<Object, Object> hashMap = viewCache;
    if (hashMap != null)
      hashMap.clear(); 
  }
}
