/*
 * Lazily builds and caches one component object per fragment. f returns the cached value and
 * creates it at most once under lock through createComponent. That step needs the fragment
 * attached to a host implementing zv6; the host's component supplies a builder that takes the
 * fragment and yields a FragmentComponentImpl. unwrapContext is a separate static helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Objects;

public class HiltFragmentComponentManager implements zv6<Object> {
    public final nc fragment;

    /**
     * volatile so the unlocked null check in f sees a fully built component.
     */
    public volatile Object component;
    public final Object lock = new Object();

    public HiltFragmentComponentManager(nc fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object f() {
        if (component == null) {
            synchronized (lock) {
                // The second check stops two threads that both saw null from building the
                // component twice.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final Object createComponent() {
        // Throws NullPointerException with this message when u() is null.
        Objects.requireNonNull(
                fragment.u(),
                "Hilt Fragments must be attached before creating the component.");
        // Rejects a host that is not a zv6, because its f() must supply the builder.
        eq6.t(
                fragment.u() instanceof zv6,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.u().getClass());

        ov6 componentBuilder = ((ComponentEntryPoint)
                        ((zv6) fragment.u()).f())
                .getComponentBuilder();
        nc fragment = this.fragment;
        vp.c.b.FragmentComponentBuilder builder = (vp.c.b.FragmentComponentBuilder) componentBuilder;
        Objects.requireNonNull(builder);
        Objects.requireNonNull(fragment);
        builder.fragment = fragment;
        eq6.q(fragment, nc.class);
        return builder.this$2.new FragmentComponentImpl(builder.fragment, null);
    }

    /**
     * Unwraps context wrappers until an Activity or a non-wrapper context is reached.
     */
    public static final Context unwrapContext(Context base) {
        // Stops at an Activity even though it is itself a ContextWrapper, so the nearest Activity
        // is returned when there is one.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        return base;
    }

    public interface ComponentEntryPoint {
        ov6 getComponentBuilder();
    }
}
