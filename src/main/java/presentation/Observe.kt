package presentation

import io.reactivex.Observable

/**
 * Subscribes like [BasePresenter.subscribe], with [onComplete] for the end of the stream; a
 * failure goes to the watchdog.
 */
fun <T : Any> BasePresenter<*>.observe(observable: Observable<T>, onNext: (T) -> Unit, onComplete: () -> Unit) {
    add(
        observable.subscribeOn(schedulers.io()).observeOn(schedulers.main())
            .subscribe({ onNext(it) }, { watchdog.error(it) }, { onComplete() })
    )
}
