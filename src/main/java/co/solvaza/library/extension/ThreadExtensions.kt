package co.solvaza.library.extension

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Does the work on a new thread and hands its results to the main thread. */
fun <T : Any> runOnNewThread(observable: Observable<T>): Observable<T> =
    observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

@JvmName("runOnNewThreadChained")
fun <T : Any> Observable<T>.runOnNewThread(): Observable<T> = runOnNewThread(this)
