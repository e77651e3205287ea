/*
 * Shares the current basket id app-wide through a BehaviorSubject that starts empty, so each new
 * subscriber gets the latest value at once. Producers build an Event with newEvent().basketId(id),
 * and nothing is pushed until submit() is called; a null id becomes an empty optional.
 */
package de.mineto.app.api

import de.mineto.common.rx.RxOptional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasketIdBus @Inject constructor() {

    private val basketIdSubject = BehaviorSubject.createDefault(RxOptional.empty<String>())

    /**
     * distinctUntilChanged() drops only consecutive repeats. An id that comes
     * back after a change is therefore emitted again.
     */
    val basketId: Observable<RxOptional<String>> = basketIdSubject
        .distinctUntilChanged()

    interface Event {
        fun submit()
    }

    private fun event(action: () -> Unit) = object : Event {
        override fun submit() = action.invoke()
    }

    fun newEvent() = EventFactory()

    inner class EventFactory {

        fun basketId(id: String?) = event {
            basketIdSubject.onNext(RxOptional.ofNullable(id))
        }
    }

}
