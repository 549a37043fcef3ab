/*
 * Base ViewModel that collects Rx subscriptions and releases them, along with its RxBus
 * registration, when the model is cleared.
 */
package co.solvaza.library.views.base

import androidx.lifecycle.ViewModel

import co.solvaza.library.managers.RxBus

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Builds a new container when none exists or the old one was disposed, so new subscriptions
     * are never added to a dead container.
     */
    fun addDisposable(disposable: Disposable) {
        val mCompositeDisposable = compositeDisposable
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable?.clear()
        RxBus.unRegister(this)
        super.onCleared()
    }
}
