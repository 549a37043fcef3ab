/*
 * Creates the root component's value lazily, at most once, using double-checked locking.
 */
package unnamed;

import co.solvaza.firestick.Hilt_MyApplication$ComponentFactory;

public final class SingletonLazy implements LazyValue<Object> {
    public final ComponentSource rootComponent;
    public volatile Object instance;
    public final Object lock = new Object();

    public SingletonLazy(ComponentSource rootComponent) {
        this.rootComponent = rootComponent;
    }

    @Override
    public Object get() {
        // The volatile field lets this unlocked first check see a fully built instance. The second
        // check, under the lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = ((Hilt_MyApplication$ComponentFactory) rootComponent).get();
                }
            }
        }
        return instance;
    }
}
