/*
 * Factory with no caching of its own: each get call asks both sources again and wraps the two
 * results in a new CompositeComponent.
 */
package unnamed;

public final class CompositeProvider implements DependencyFactory {
    public final DependencySource<BaseComponent> firstProvider;
    public final DependencySource<ExtraComponent> secondProvider;

    public CompositeProvider(DependencySource<BaseComponent> provider, DependencySource<ExtraComponent> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        BaseComponent first = this.firstProvider.get();
        ExtraComponent second = this.secondProvider.get();
        return new CompositeComponent(first, second);
    }
}
