package de.fenrorel.lounge.cart.data

import de.fenrorel.lounge.cart.data.model.Cart
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import network.ApiEndpointSelector
import network.RetrofitProvider

/** The cart from the backend: it keeps the latest cart and hands on each change. */
class CartDataSource(
    private val retrofitProvider: RetrofitProvider,
    private val endpointSelector: ApiEndpointSelector,
) {

    private val carts = BehaviorSubject.create<Cart>()

    private fun api(): CartApi = retrofitProvider.create(CartApi::class.java, endpointSelector.endpoints().stockcart)

    /** Loads the cart; [cartUpdates] then hands it on. */
    fun loadCart(): Single<Cart> = Single.defer { api().getCart() }.subscribeOn(Schedulers.io()).doOnSuccess(carts::onNext)

    /** The latest cart (loaded first if there is none yet) and each later change. */
    fun cartUpdates(): Observable<Cart> =
        Observable.defer { if (carts.hasValue()) carts else loadCart().flatMapObservable { carts } }

    /**
     * The seconds left until the cart's reservation ends: from the freshly loaded cart, one value a
     * second down to 0, then the stream completes.
     */
    fun observeRemainingSeconds(): Observable<Long> = loadCart().flatMapObservable { cart ->
        Observable.interval(0, 1, TimeUnit.SECONDS).map { cart.remainingSeconds - it }.takeUntil { it <= 0 }
    }

    /** Sends [request] to the backend's size switch; the answered cart becomes the latest. */
    fun switchSizes(request: Map<String, Any>): Single<Cart> =
        Single.defer { api().switchSizes(request) }.subscribeOn(Schedulers.io()).doOnSuccess(carts::onNext)
}
