package de.fenrorel.lounge.mylounge.ui.campaigns

import androidx.fragment.app.Fragment
import events.CategoryTabEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The events of one category tab page: [events] as a stream, and the [listener] that takes them. */
class CategoryTabEvents(fragment: Fragment) {

    private val subject = PublishSubject.create<CategoryTabEvent>()

    val events: Observable<CategoryTabEvent> = subject.hide()

    var listener: ((CategoryTabEvent) -> Unit)? = null
}
