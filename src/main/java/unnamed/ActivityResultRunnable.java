/*
 * Delivers one immediate activity result when run: the request code is mapped to its registered
 * key, and the value goes straight to that key's live callback or, when none is attached, is
 * stored as a parsed pending result under the key.
 */
package unnamed;

import androidx.activity.ComponentActivity$b;

public class ActivityResultRunnable implements Runnable {

    public final ComponentActivity$b registry;
    public final int requestCode;
    public final ResultContract.ImmediateResult result;

    public ActivityResultRunnable(ComponentActivity$b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public void run() {
        ResultRegistry registry = this.registry;
        int requestCode = this.requestCode;
        Object value = result.value;
        String key = registry.requestCodeToKey.get(requestCode);
        // A request code with no registered key drops the value without any record.
        if (key != null) {
            ResultRegistry.CallbackEntry entry = registry.keyToCallback.get(key);
            if (entry != null) {
                ResultCallback callback = entry.callback;
                if (callback != null) {
                    callback.onResult(value);
                    return;
                }
            }
            // No active callback: keep the result until one is registered.
            registry.pendingResults.remove(key);
            registry.parsedPendingResults.put(key, value);
        }
    }
}
