/*
 * Wires the providers used for split installation into one graph, built entirely in the
 * constructor. Every provider except the context provider is wrapped in cs5 unless it already is
 * one. Later providers take earlier ones as inputs: the repository uses stats, events, clock and
 * store; the cache uses context, file and clock; the cleaner uses repository, cache and file; the
 * extractor uses the module and the cleaner.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DependencyGraph implements SplitInstallComponent {

    public ds5<Context> contextProvider;

    public ds5<StatsStore> statsProvider;

    public ds5<EventSource> eventProvider;

    public ds5<ClockSource> clockProvider;

    public ds5<DataStore> storeProvider;

    public ds5<SplitRepository> repoProvider;

    public ds5<File> fileProvider;

    public ds5<SplitCache> cacheProvider;

    public ds5<SplitCleaner> cleanerProvider;

    public ds5<SplitExtractor> extractorProvider;

    public DependencyGraph(SplitInstallModule module) {
        // The context provider stays unwrapped and is shared as an input by several factories
        // below.
        this.contextProvider = new ContextProvider2(module);
        ds5 provider = new ContextFactory((ContextProvider2) this.contextProvider, null);
        Object obj = cs5.c;
        // The instanceof check avoids wrapping a provider that is already a cs5 a second time.
        this.statsProvider = provider instanceof cs5 ? provider : new cs5(provider);
        ds5 otherProvider = new EventSourceFactory(module);
        this.eventProvider = otherProvider instanceof cs5 ? otherProvider : new cs5(otherProvider);
        ds5 nextProvider = new ClockSourceFactory(this.contextProvider);
        this.clockProvider = nextProvider instanceof cs5 ? nextProvider : new cs5(nextProvider);
        provider = new ContextFactory(this.contextProvider);
        this.storeProvider = provider instanceof cs5 ? provider : new cs5(provider);
        // Order matters here: all four providers passed in must already be assigned, or the
        // factory would receive null fields.
        provider = new RepositoryFactory(this.statsProvider, this.eventProvider, this.clockProvider, this.storeProvider);
        this.repoProvider = provider instanceof cs5 ? provider : new cs5(provider);
        nextProvider = new FileFactory(this.contextProvider);
        this.fileProvider = nextProvider instanceof cs5 ? nextProvider : new cs5(nextProvider);
        provider = new CacheFactory(this.contextProvider, this.fileProvider, this.clockProvider);
        this.cacheProvider = provider instanceof cs5 ? provider : new cs5(provider);
        // The cleaner depends on the repository, cache and file providers, so it must come after
        // all three.
        nextProvider = new CleanerFactory(this.repoProvider, this.cacheProvider, this.fileProvider);
        this.cleanerProvider = nextProvider instanceof cs5 ? nextProvider : new cs5(nextProvider);
        // The extractor is built last because it needs the finished cleaner provider.
        provider = new ExtractorFactory(module, this.cleanerProvider);
        this.extractorProvider = provider instanceof cs5 ? provider : new cs5(provider);
    }
}
