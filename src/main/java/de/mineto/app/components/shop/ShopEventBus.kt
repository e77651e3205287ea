/*
 * Carries shop-wide login, store and time slot state as three BehaviorSubjects. New subscribers
 * immediately get the latest value: false for login and empty for store and time slot until
 * something is set. Producers change state by building an Event through newEvent() and calling
 * submit(), which pushes the value into the matching subject.
 */
package de.mineto.app.components.shop

import de.mineto.app.components.shop.models.Store
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShopEventBus @Inject constructor() {

    private val loginStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val storeSubject: BehaviorSubject<RxOptional<Store>> = BehaviorSubject.createDefault(
        RxOptional.empty()
    )
    private val timeSlotSubject: BehaviorSubject<RxOptional<TimeSlot>> =
        BehaviorSubject.createDefault(RxOptional.empty())

    fun loginState(): Observable<Boolean> {
        // hide() hands out a read-only view, so subscribers cannot push values into the subject.
        return loginStateSubject.hide()
    }

    fun store(): Observable<RxOptional<Store>> {
        // Repeated stores that are equal to the previous one are dropped; time slot and login emit
        // every value, including repeats.
        return storeSubject.distinctUntilChanged { previous, current -> previous.equals(current) }
    }

    fun timeSlot(): Observable<RxOptional<TimeSlot>> {
        return timeSlotSubject.hide()
    }

    fun newEvent() = EventFactory()

    /**
     * Each method only builds an Event; nothing is emitted until submit() is called on it.
     */
    inner class EventFactory {

        fun login() = event {
            loginStateSubject.onNext(true)
        }

        fun logout() = event {
            loginStateSubject.onNext(false)
        }

        fun store(store: Store?) = event {
            // A null store is wrapped as an empty optional, so subscribers see "no store" rather
            // than a null.
            storeSubject.onNext(RxOptional.ofNullable(store))
        }

        fun timeSlot(slot: TimeSlot?) = event {
            timeSlotSubject.onNext(RxOptional.ofNullable(slot))
        }
    }

    /**
     * Wraps the callback in an Event whose submit() runs it.
     */
    private inline fun event(crossinline callback: () -> Unit) = object : Event {
        override fun submit() = callback()
    }

    interface Event {

        fun submit()
    }
}
