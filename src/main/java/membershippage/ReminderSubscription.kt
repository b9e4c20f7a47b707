package membershippage

import io.reactivex.rxjava3.disposables.Disposable

/** A row's subscription to a campaign's reminder state; [dispose] ends it. */
class ReminderSubscription(private val observer: Disposable) {

    fun dispose() = observer.dispose()
}
