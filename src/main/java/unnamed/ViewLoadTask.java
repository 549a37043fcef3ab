/*
 * Builds one content view and starts loading it: it sizes and creates the rendered view, wraps it
 * in either a FramedContainer or a ContentFrame, and builds a ViewComponent around it. It then
 * registers an event listener, loads the resource, and maps the load future to the component's
 * result. Activation and load listeners run on the loader's executor, while event callbacks and
 * the final mapping run on the default task executor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ViewLoadTask implements FutureTransform {
    public final ViewLoader factory;
    public final RequestContext config;
    public final ContentSpec input;

    @Override
    public final FutureResult load(Object ignore) throws LoadException {
        final ViewLoader f = factory;
        final RequestContext config = this.config;
        final ContentSpec spec = input;
        final LayoutSize size = CommonUtils.resolveSize(f.context, spec.sizeSpec);

        final RenderedView view = f.viewCreator.create(size, spec, config.requestData.settings);
        view.applyDisplaySetting(spec.displaySetting);

        Flag<Boolean> wrapperFlag = Flags.wrapperFrameEnabled;
        FrameLayout layout;
        // The framed container is used only when both the global flag and the spec's
        // useWrapperFrame are true.
        if (ServiceRegistry.instance.flagStore.getValue(wrapperFlag).booleanValue() && spec.useWrapperFrame) {
            Context context = f.context;
            View contentView = view.getView();
            FramedContainer container = new FramedContainer(context);
            layout = container;
            // The container keeps its own reference to the content view as well as holding it as a
            // child.
            container.contentView = contentView;
            layout.addView(contentView);
            ViewTreeListeners.observeLayout(layout, container);
            ViewTreeListeners.observeScroll(layout, container);
            JSONObject frameSpec = spec.frameLayoutSpec;
            if (frameSpec != null) {
                // Optional header and footer bars are pinned to the top and bottom of the container.
                RelativeLayout bars = new RelativeLayout(container.hostContext);
                JSONObject header = frameSpec.optJSONObject("header");
                if (header != null) {
                    container.addBar(header, bars, RelativeLayout.ALIGN_PARENT_TOP);
                }
                JSONObject footer = frameSpec.optJSONObject("footer");
                if (footer != null) {
                    container.addBar(footer, bars, RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                // Added after the content view, so the bar layer, as the later FrameLayout child,
                // draws on top of it.
                layout.addView(bars);
            }
        } else {
            layout = new ContentFrame(f.context, view.getView(), f.frameOptionsProvider.optionsFor(spec));
        }

        // The view module gives the component the layout, the view, a callback that pauses the
        // view, and the resolved size.
        ViewComponent component = f.componentFactory.create(new RequestModule(config, spec, null),
                new ViewModule(layout, view, () -> view.pause(), CommonUtils.toViewSize(size)));

        ((ViewComponentImpl) component).contentLoaderProvider.get().prepare(view, false);
        // The event listener is registered before the load starts.
        ViewEventDispatcher dispatcher = component.eventDispatcher();
        ViewEventListener eventListener = new ViewEventListener(view);
        TaskExecutor callbackExecutor = AppExecutors.defaultExecutor;
        dispatcher.register(eventListener, callbackExecutor);

        ContentLoader loader = ((ViewComponentImpl) component).contentLoaderProvider.get();
        ContentSource source = spec.resourceRef;
        // spec.resourceRef must be non-null here; the load receives its secondary value before its
        // primary value.
        FutureResult future = loader.load(view, source.secondaryValue, source.primaryValue);
        // With runOnLoad set, the view is activated once the load future completes.
        if (spec.runOnLoad) {
            Runnable runnable = () -> view.activate();
            Executor executor = f.executor;
            ((WrappedFuture) future).delegate.addListener(runnable, executor);
        }

        ViewLoadListener loadListener = new ViewLoadListener(f, view);
        Executor executor = f.executor;
        ((WrappedFuture) future).delegate.addListener(loadListener, executor);

        return FutureUtils.transform(future, new ComponentResultMapper(component), callbackExecutor);
    }

    public ViewLoadTask(ViewLoader loader, RequestContext requestContext, ContentSpec spec) {
        this.factory = loader;
        this.config = requestContext;
        this.input = spec;
    }
}
