package presentation

import analytics.TrackerHub
import common.UserLogger
import config.FeatureConfig
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import network.Connectivity
import reporting.ErrorReporter

/**
 * Base of the app's presenters: a presenter drives its [view] between [attach] and [detach]. Its
 * subscriptions work on the io scheduler, deliver on the main thread and end at [detach]. The
 * screen's injector sets the fields.
 */
abstract class BasePresenter<V : Any> {

    lateinit var viewState: ViewState
    lateinit var schedulers: AppSchedulers
    lateinit var featureConfig: FeatureConfig
    lateinit var connectivity: Connectivity
    lateinit var trackerHub: TrackerHub
    lateinit var watchdog: Watchdog
    lateinit var userLogger: UserLogger
    lateinit var errorReporter: ErrorReporter

    var view: V? = null
        private set

    private val disposables = CompositeDisposable()

    fun attach(view: V) {
        this.view = view
    }

    fun detach() {
        disposables.clear()
        view = null
    }

    fun <T : Any> subscribe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        add(observable.subscribeOn(schedulers.io()).observeOn(schedulers.main()).subscribe({ onNext(it) }, { onError(it) }))
    }

    fun <T : Any> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        add(single.subscribeOn(schedulers.io()).observeOn(schedulers.main()).subscribe({ onSuccess(it) }, { onError(it) }))
    }

    /** Keeps [disposable] until [detach]. */
    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun coroutineContexts(): CoroutineContexts = CoroutineContexts
}
