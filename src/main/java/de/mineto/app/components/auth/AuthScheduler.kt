/*
 * A single-thread scheduler on "AuthThread"; work subscribed on it runs one task at a time.
 */
package de.mineto.app.components.auth

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object AuthScheduler {
    val SCHEDULER: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "AuthThread") })
}
