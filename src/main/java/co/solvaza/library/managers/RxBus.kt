package co.solvaza.library.managers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.ListenerHolder

/**
 * The app's event bus. A listener keeps its subscriptions in the CompositeDisposable registered
 * under its listener id; unRegister disposes of them when the owner goes away.
 */
object RxBus {
    val publisher: PublishSubject<Any> = PublishSubject.create()
    val disposables = HashMap<Int, CompositeDisposable>()
    private var lastId = 0

    /** A new listener id, one per owner. */
    @Synchronized
    fun generateId(): Int = ++lastId

    fun post(event: Any) {
        publisher.onNext(event)
    }

    /** Disposes of the subscriptions of an owner that registered under its listener id. */
    fun unRegister(owner: Any) {
        if (owner is ListenerHolder) {
            disposables.remove(owner.listenerId)?.dispose()
        }
    }
}
