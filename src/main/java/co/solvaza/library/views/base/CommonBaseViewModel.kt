/*
 * ViewModel base that collects RxJava subscriptions in one CompositeDisposable, created on first
 * use or after disposal. On clear it cancels them and removes this model from RxBus.
 */
package co.solvaza.library.views.base

import androidx.lifecycle.ViewModel
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class CommonBaseViewModel : ViewModel() {
    private var compositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        } else if (compositeDisposable != null && compositeDisposable!!.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    override fun onCleared() {
        // clear cancels the subscriptions but leaves the container usable for later additions.
        compositeDisposable?.clear()
        RxBus.unRegister(this)
        super.onCleared()
    }
}
