/*
 * Resolves a value for the given context and type through the shared AppComponent when
 * constructed, wraps it in a StateHolder, and on start passes the stored name to that holder's
 * process method.
 */
package unnamed;

import android.content.Context;

public final class RemoteClientStarter extends StartableTask {
    public final StateHolder client;
    public final String name;

    public RemoteClientStarter(Context context, String type, String str) {
        String resolved = AppComponent.instance.contextUtils.resolveValue(context, type);
        this.client = new StateHolder(resolved);
        this.name = str;
    }

    @Override
    public final void start() {
        this.client.process(this.name);
    }
}
