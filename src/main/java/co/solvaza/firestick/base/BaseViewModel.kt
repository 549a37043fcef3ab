/*
 * Base view model: subclasses add Rx subscriptions to compositeDisposable. When the model is
 * cleared, those subscriptions are disposed and the model is unregistered from RxBus.
 */
package co.solvaza.firestick.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        RxBus.unRegister(this)
    }
}
