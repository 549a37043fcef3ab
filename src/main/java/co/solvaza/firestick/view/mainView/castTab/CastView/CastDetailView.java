/*
 * A fragment that lists media items, casts the chosen one to the selected remote device and drives
 * the playback controls. setupView reads the starting position and gallery type from the
 * arguments. It starts a zipped load of two sources on a new thread and observes mediaGroups; on
 * each emission it takes the group at galleryType, refreshes the adapter and re-selects the stored
 * position. selectMedia is the single path for changing the item: it updates the list highlight,
 * thumbnail, name and duration, then starts the view model's download-then-cast flow. Views come
 * through findCachedView, whose map is cleared in onDestroyView, and the device manager is the
 * shared RemoteDeviceManager.instance.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.management.CastMediaControlTracking;
import co.solvaza.firestick.objects.MediaItem;

import com.andexert.library.RippleView;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceIds;
import unnamed.CastStatusListener;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.base.BaseRecycleAdapter;
import unnamed.DownloadSource;
import unnamed.RemoteDeviceManager;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function2;
import unnamed.SubscribeHandler;
import co.solvaza.library.managers.AdsManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.lifecycle.Observer;
import unnamed.ErrorPrinter;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import co.solvaza.library.managers.RxBus;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import unnamed.FireTvDevice;
import unnamed.MediaControlListener;
import kotlin.collections.CollectionsKt;
import co.solvaza.firestick.adapter.GalleryDetailAdapter;
import co.solvaza.library.extension.ThreadExtensionsKt;
import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;
import co.solvaza.library.extension.AppExtensionsKt;
import co.solvaza.firestick.management.RatingManager;
import androidx.fragment.app.FragmentActivity;
import unnamed.SeekBarListener;
import unnamed.PlayButtonIconObserver;
import unnamed.SeekbarPositionObserver;
import kotlin.jvm.internal.Lambda;
import unnamed.SeekThumbnailLambda;
import unnamed.SeekTouchLambda;
import com.bumptech.glide.Glide;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Lazy;
import unnamed.LoadingMessageObserver;
import unnamed.Log2;
import unnamed.MediaGroupsCombiner;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import unnamed.OnNextHandler;
import unnamed.SourceFunction;
import kotlin.LazyKt;

public final class CastDetailView extends Hilt_CastDetailView {
    /**
     * The view model is scoped to this fragment's own ViewModelStore, because OwnerStoreProvider
     * returns this fragment; it is created on the first getViewModel call.
     */
    public final Lazy viewModelLazy;
    /**
     * This and the next two managers are filled by inject() in Hilt_CastDetailView; each use
     * checks for null and throws as an uninitialized property.
     */
    public AdsManager adsManager;
    public QuotaManager quotaManager;
    public RatingManager ratingManager;
    /**
     * Yields the shared RemoteDeviceManager. The first read calls requireActivity, so it must
     * happen while the fragment is attached.
     */
    public final Lazy playerLazy;
    /**
     * Items of the group being shown. It starts empty, so selectMedia does nothing until
     * mediaGroups delivers a group.
     */
    public List<MediaItem> mediaList;
    /**
     * Index into mediaList of the current item; selectMedia mirrors it into the
     * "SELECTED_POSITION" argument.
     */
    public int selectedPosition;
    /**
     * Index into the mediaGroups list that picks which group this screen shows.
     */
    public int galleryType;
    /**
     * May be null; it runs when the device observer finds no usable device.
     */
    public Function0<Unit> onCastUnavailable;
    /**
     * Assigned in setupView; every read checks it and throws if it is still unset.
     */
    public GalleryDetailAdapter adapter;

    public CastDetailView() {
        OwnerStoreProvider ownerProducer = new OwnerStoreProvider(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CastDetailViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
        this.playerLazy = LazyKt.lazy(new ActivityPlayerProvider());
        this.mediaList = CollectionsKt.emptyList();
    }

    /**
     * Out-of-range positions are ignored. A valid one updates the list, header views and controls,
     * and starts a new cast.
     */
    public final void selectMedia(int position) {

        // getOrNull returns null for a negative position or one at or past the size, so such calls
        // change nothing.
        MediaItem mediaItem = CollectionsKt.getOrNull(this.mediaList, position);
        if(mediaItem != null) {
            this.selectedPosition = position;
            GalleryDetailAdapter mediaAdapter = this.adapter;
            if(mediaAdapter == null) {
                Intrinsics.throwUninitializedProperty("adapter");
                throw null;
            }

            mediaAdapter.setSelectedPosition(position);
            // A full refresh is used so both the previously highlighted row and the new one
            // redraw.
            mediaAdapter.notifyDataSetChanged();

            RecyclerView listview = (RecyclerView) findCachedView(ResourceIds.listView);
            listview.smoothScrollToPosition(position);

            // Writing the position back into the arguments lets setupView restore the same item
            // when the view is rebuilt.
            Bundle l = this.getArguments();
            if (l != null) {
                l.putInt("SELECTED_POSITION", this.selectedPosition);
            }
            ((RequestBuilder) Glide.with(this).load(mediaItem.getPath()).fitCenter()).into((AppCompatImageView)this.findCachedView(ResourceIds.thumpImage));

            AppCompatTextView photoNameTextView = (AppCompatTextView)this.findCachedView(ResourceIds.photoNameTextView);
            Intrinsics.checkNotNullExpressionValue(photoNameTextView, "photoNameTextView");
            photoNameTextView.setText(mediaItem.getName());

            SeekBar seekbar = (SeekBar)this.findCachedView(ResourceIds.seekbar);
            Intrinsics.checkNotNullExpressionValue(seekbar, "seekbar");
            // The bar's max is the duration divided by 1000 and truncated, so 125999 gives 125;
            // progress uses the same units.
            seekbar.setMax((int) (mediaItem.getVideoDuration() / 1000));

            AppCompatTextView totalVideoDuration = (AppCompatTextView) this.findCachedView(ResourceIds.totalVideoDuration);
            Intrinsics.checkNotNullExpressionValue(totalVideoDuration, "totalVideoDuration");
            SeekBar seekbar2 = (SeekBar) this.findCachedView(ResourceIds.seekbar);
            Intrinsics.checkNotNullExpressionValue(seekbar2, "seekbar");
            // Holds the seek bar max; for 125 the format gives 125 / 60 = 2 and 125 % 60 = 5,
            // shown as "2:05".
            int minutes = seekbar2.getMax();
            String totalMinute = String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
            totalVideoDuration.setText(totalMinute);

            // Dispose any pending load and start casting the selected item
            CastDetailViewModel viewModel = this.getViewModel();
            Intrinsics.checkNotNullParameter(mediaItem, "media");
            Log2.resetState(viewModel, null, 1);
            // Disposing the earlier load stops its result from reaching SubscribeHandler after
            // another item has been picked.
            Disposable loadDisposable = viewModel.loadDisposable;
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            // The flag is set even when no player or device exists and nothing gets loaded.
            viewModel.mediaRequested = true;
            RemoteDeviceManager player = viewModel.getPlayer();
            // With no player or no selected device, no load starts and loadingMessage keeps its
            // previous value.
            if (player != null) {
                FireTvDevice device = player.selectedDevice;
                if (device != null) {
                    viewModel.loadingMessage.setValue("Loading...");
                    // DownloadSource produces the file for this item on a new thread;
                    // SubscribeHandler receives it together with the device and the view model.
                    ObservableCreate source = new ObservableCreate(new DownloadSource(viewModel, mediaItem));
                    Intrinsics.checkNotNullExpressionValue(source, "Observable.create<File> \u2026e(app));it.onComplete() }");
                    viewModel.loadDisposable = ThreadExtensionsKt.runOnNewThread(source).subscribe(new SubscribeHandler(device, viewModel, mediaItem), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            // Nothing is cast: the trace is printed and the loading message cleared.
                            error.printStackTrace();
                            viewModel.loadingMessage.setValue(null);
                        }
                    }, Functions.EMPTY_ACTION);
                }
            }

            // Playback controls are hidden when the selected item is an image
            String s = "." + (String) CollectionsKt.last(StringsKt.split(this.mediaList.get(this.selectedPosition).getName(), new String[]{"."}, false, 0));
            Intrinsics.checkNotNullParameter(s, "$this$getMimeType");
            String url;
            try {
                // The content type is guessed from the extension alone. An unknown one yields null
                // and then "", which counts as not an image, so the controls stay visible.
                url = URLConnection.guessContentTypeFromName(s);
                if (url == null) {
                    url = "";
                }
            } catch (Exception e1) {
                AppUtils.logException(e1);
                // On failure the item is treated as an image, so the playback controls are hidden.
                url = "image";
            }
            // The match is case-sensitive; "image/jpeg" matches, while a video type such as
            // "video/mp4" does not.
            boolean isImage = StringsKt.contains(url, "image", false);
            RippleView fastForwardButton = (RippleView) this.findCachedView(ResourceIds.fastForwardButton);
            Intrinsics.checkNotNullExpressionValue(fastForwardButton, "fastForwardButton");
            AppUtils.isHide(fastForwardButton, isImage);

            RippleView rewindButton = (RippleView)this.findCachedView(ResourceIds.rewindButton);
            Intrinsics.checkNotNullExpressionValue(rewindButton, "rewindButton");
            AppUtils.isHide(rewindButton, isImage);

            RippleView playCircleButton = (RippleView)this.findCachedView(ResourceIds.playCircleButton);
            Intrinsics.checkNotNullExpressionValue(playCircleButton, "playCircleButton");
            AppUtils.isHide(playCircleButton, isImage);

            SeekBar seekbar3 = (SeekBar)this.findCachedView(ResourceIds.seekbar);
            Intrinsics.checkNotNullExpressionValue(seekbar3, "seekbar");
            AppUtils.isHide(seekbar3, isImage);

            AppCompatTextView totalVideoDuration2 = (AppCompatTextView)this.findCachedView(ResourceIds.totalVideoDuration);
            Intrinsics.checkNotNullExpressionValue(totalVideoDuration2, "totalVideoDuration");
            AppUtils.isHide(totalVideoDuration2, isImage);

            AppCompatTextView currentProgressTextView = (AppCompatTextView)this.findCachedView(ResourceIds.currentProgressTextView);
            Intrinsics.checkNotNullExpressionValue(currentProgressTextView, "currentProgressTextView");
            AppUtils.isHide(currentProgressTextView, isImage);
        }
    }

    /**
     * The first call creates the view model in this fragment's store; later calls return the same
     * instance.
     */
    public final CastDetailViewModel getViewModel() {
        return (CastDetailViewModel) this.viewModelLazy.getValue();
    }

@Override
public void onDestroy() {
    super.onDestroy();
    // Unregisters from RxBus, then stops the selected device's status listener. Reading playerLazy
    // here creates the shared manager if it is still absent.
    RxBus.INSTANCE.unRegister(this);
    RemoteDeviceManager device = (RemoteDeviceManager) this.playerLazy.getValue();
    if (device != null) {
        FireTvDevice fireTv = device.selectedDevice;
        if (fireTv != null) {
            fireTv.stopStatusListener();
        }
    }
}

@Override
public int getLayoutId() {
    return 2131427362;
}

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {


        Bundle l = this.getArguments();
        // With no arguments, both the position and the gallery type fall back to 0.
        this.selectedPosition = l != null ? l.getInt("SELECTED_POSITION") : 0;

        Bundle l2 = this.getArguments();

        this.galleryType = l2 != null ? l2.getInt("SELECTED_GALLERY_TYPE") : 0;


        // The adapter gets a mutable copy of mediaList, which is normally still empty here;
        // mediaGroups fills it later.
        this.adapter = new GalleryDetailAdapter(CollectionsKt.toMutableList(this.mediaList));

        CastDetailViewModel viewModel = this.getViewModel();
        ObservableCreate firstSource = new ObservableCreate(new SourceFunction(0, viewModel));
        ObservableCreate secondSource = new ObservableCreate(new SourceFunction(1, viewModel));
        // zip waits for one item from each SourceFunction (modes 0 and 1) and merges the pair with
        // MediaGroupsCombiner. The chain runs on a new thread and OnNextHandler hands the result
        // to the view model.
        Observable zipped = Observable.zip(firstSource, secondSource, MediaGroupsCombiner.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zipped, "Observable.zip(Observabl\u2026    result\n            })");
        Observable observable = ThreadExtensionsKt.runOnNewThread(zipped);


        Disposable disposable = observable.subscribe(new OnNextHandler(viewModel), ErrorPrinter.INSTANCE, Functions.EMPTY_ACTION);
        CompositeDisposable compositeDisposable2 = viewModel.getCompositeDisposable();
        // The subscription is tracked only when the view model has a CompositeDisposable;
        // otherwise nothing here disposes it.
        if(compositeDisposable2 != null) {
            compositeDisposable2.add(disposable);
        }

        viewModel.mediaGroups.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                List<Pair<String, List<MediaItem>>> pairList = (List<Pair<String, List<MediaItem>>>) t;
                // galleryType indexes the group list directly, so the list must hold more than
                // galleryType entries or get throws.
                CastDetailView.this.mediaList = (List<MediaItem>) pairList.get(CastDetailView.this.galleryType).getSecond();
                BaseRecycleAdapter baseAdapter = CastDetailView.this.adapter;
                if(baseAdapter == null) {
                    Intrinsics.throwUninitializedProperty("adapter");
                    throw null;
                }
                baseAdapter.updateList(CastDetailView.this.mediaList);
                // Every emission replaces the list and, when the stored position is still in
                // range, selects it again, which also starts a new cast.
                if(CollectionsKt.getOrNull(CastDetailView.this.mediaList, CastDetailView.this.selectedPosition) != null) {
                    CastDetailView.this.selectMedia(CastDetailView.this.selectedPosition);
                }
            }
        });

        MutableLiveData<Unit> mutableLiveData = viewModel.mediaLoadedEvent;

        // Each mediaLoadedEvent emission asks RatingManager to show its prompt under the
        // "media_cast" key.
        mutableLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {

                RatingManager ratingManager = CastDetailView.this.ratingManager;
                if (ratingManager == null) {
                    Intrinsics.throwUninitializedProperty("ratingManager");
                    throw null;
                }
                FragmentActivity activity = CastDetailView.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ratingManager.showRating("media_cast", activity);
            }
        });

        RecyclerView listView = (RecyclerView) this.findCachedView(ResourceIds.listView);
        Intrinsics.checkNotNullExpressionValue(listView, "listView");
        GalleryDetailAdapter mediaAdapter = this.adapter;
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        listView.setAdapter(mediaAdapter);
        BaseRecycleAdapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        RecyclerView listview = (RecyclerView)this.findCachedView(ResourceIds.listView);
        Intrinsics.checkNotNullExpressionValue(listview, "listView");
        // The list is laid out vertically.
        baseAdapter.setRecycleView(listview, RecyclerView.VERTICAL);



        BaseRecycleAdapter baseAdapter2 = this.adapter;
        if(baseAdapter2 == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        // Taps on list items go through MediaClickHandler to selectMedia.
        baseAdapter2.setOnItemClick(new MediaClickHandler());

        CastDetailViewModel viewModel2 = this.getViewModel();
            RemoteDeviceManager deviceManager = viewModel2.getPlayer();
            if (deviceManager != null) {
                FireTvDevice fireTv = deviceManager.selectedDevice;
                if (fireTv != null) {
                    // CastStatusListener is attached only if a device is already selected when the
                    // view is set up.
                    fireTv.externalStatusListener = new CastStatusListener(viewModel2);
                }
            }

        AdsManager adsManager = this.adsManager;
        if(adsManager == null) {
            Intrinsics.throwUninitializedProperty("adsManager");
            throw null;
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
        // An interstitial is requested every time the view is set up.
        adsManager.showInterstitialAd(false, null);


        ((RippleView)this.findCachedView(ResourceIds.nextButton)).setOnClickListener(new MediaControlListener(0, this));

        ((RippleView)this.findCachedView(ResourceIds.previousButton)).setOnClickListener(new MediaControlListener(1, this));

        // Each MediaControlListener gets an action code and this fragment; codes 0 to 5 are bound
        // in turn to next, previous, exit, play, rewind and fast-forward.
        this.findCachedView(ResourceIds.exitButton).setOnClickListener(new MediaControlListener(2, this));

        SeekThumbnailLambda onProgressChanged = new SeekThumbnailLambda(this);
        SeekTouchLambda onStopTracking = new SeekTouchLambda(this);
        SeekBar bar = (SeekBar)this.findCachedView(ResourceIds.seekbar);
        Intrinsics.checkNotNullParameter(bar, "$this$setOnChangeListener");
        Intrinsics.checkNotNullParameter(onProgressChanged, "onProgressChanged");
        // The listener gets handlers for progress changes and for the end of a drag; start-of-drag
        // is passed as null.
        bar.setOnSeekBarChangeListener(new SeekBarListener(onProgressChanged, null, onStopTracking));

        ((RippleView)this.findCachedView(ResourceIds.playCircleButton)).setOnClickListener(new MediaControlListener(3, this));

        ((RippleView)this.findCachedView(ResourceIds.rewindButton)).setOnClickListener(new MediaControlListener(4, this));

        ((RippleView)this.findCachedView(ResourceIds.fastForwardButton)).setOnClickListener(new MediaControlListener(5, this));

        // These three LiveData observers keep the loading message, the play icon and the seek bar
        // position in step with the view model.
        this.getViewModel().loadingMessage.observe(this, new LoadingMessageObserver<>(this));

        this.getViewModel().playButtonIcon.observe(this, new PlayButtonIconObserver<>(this));

        this.getViewModel().currentProgress.observe(this, new SeekbarPositionObserver<>(this));
        // A null device, or one loaded from cache, counts as not ready: the callback runs and a
        // toast is shown. A live device gets its status listener once, guarded by
        // statusListenerActive.
        final class DeviceObserver implements Observer {
            @Override
            public void onChanged(Object t) {
                FireTvDevice device = (FireTvDevice) t;
                if (device != null) {
                    boolean cached = device.isLoadDeviceFromCached;
                    if (!cached) {
                        // Start listening for player status once per device
                        if (!cached && !device.statusListenerActive) {
                            Log2.logDebug("Start Status Listener", null, 1);
                            device.remoteMediaPlayer.addStatusListener(device.statusListener).getAsync(device.createFutureListener("Status listener"));
                            // The player is asked to report its position once every 1000 ms.
                            device.remoteMediaPlayer.setPositionUpdateInterval(1000L).getAsync(device.createFutureListener("Set update interval"));
                            // The flag is set as soon as the listener is requested, so later
                            // emissions for the same device skip this block.
                            device.statusListenerActive = true;
                        }
                        // A live device returns here and skips the unavailable path below.
                        return;
                    }
                }
                Function0<Unit> callback = CastDetailView.this.onCastUnavailable;
                if (callback != null) {
                    callback.invoke();
                }

                Context context = CastDetailView.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppExtensionsKt.showToast("Casting feature is not ready", context, false);
            }
        }
        // The device is observed only when both the manager and its LiveData exist; otherwise the
        // not-ready path never runs.
        RemoteDeviceManager player = (RemoteDeviceManager) this.playerLazy.getValue();
        if (player != null) {
            LiveData deviceLive = player.selectedDeviceLive;
            if(deviceLive != null) {
                deviceLive.observe(this, new DeviceObserver());
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps findCachedView from returning views of the destroyed
        // hierarchy once a new view is created.
        this.onResumeHook();
    }

    @Override
    public void onResumeHook() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks a view up by id and keeps it in viewCache. With no root view it returns null and
     * caches nothing. An id that is not found is stored as null, so the next call searches again.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

    private final class ActivityPlayerProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Activity activity = CastDetailView.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Application application = activity.getApplication();
            // The shared instance is created only when none exists and the application is
            // non-null; otherwise the existing value, possibly null, is returned.
            if (application != null && RemoteDeviceManager.instance == null) {
                RemoteDeviceManager.instance = new RemoteDeviceManager(application);
            }
            return RemoteDeviceManager.instance;
        }

        ActivityPlayerProvider() {
            super(0);
        }
    }

    private final class MediaClickHandler extends Lambda implements Function2 {
        @Override
        public Object invoke(Object p1, Object p2) {
            // p1 is the tapped row index. The item in p2 is only null-checked; the view reads its
            // own mediaList instead.
            int index = ((Number) p1).intValue();
            Intrinsics.checkNotNullParameter((MediaItem)p2, "<anonymous parameter 1>");
            Log2.trackEvent(new CastMediaControlTracking("Select media in list"));
            // The tap is tracked in every case, but selection happens only for an index inside the
            // current mediaList.
            if(CollectionsKt.getOrNull(CastDetailView.this.mediaList, index) != null) {
                CastDetailView.this.selectMedia(index);
            }

            return Unit.INSTANCE;
        }

        MediaClickHandler() {
            super(2);
        }
    }

}
