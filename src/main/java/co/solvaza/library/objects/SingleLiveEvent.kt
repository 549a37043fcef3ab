/*
 * A LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapping observer clears it atomically before forwarding, so an observer that subscribes again
 * does not receive the old value.
 */
package co.solvaza.library.objects

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet lets only one wrapper forward each value, so when several
                // observers are registered, only one of them gets it.
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    @UiThread
    fun call() {
        // Goes through the overridden setValue, so observers get one null signal that carries no
        // data.
        value = null
    }
}
