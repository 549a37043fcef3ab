/*
 * Callable that loads configuration for a stored Context through the provider's loader, so the
 * load can be submitted as a task.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
    public final ConfigSource provider;
    public final Context context;

    @Override
    public final Object call() {
        ConfigSource provider = this.provider;
        Context context = this.context;
        // Returns whatever the loader produces; any exception from load propagates to the caller
        // of call().
        return provider.loader.load(context);
    }

    public ConfigLoadCallable(ConfigSource provider, Context context) {
        this.provider = provider;
        this.context = context;
    }
}
