/*
 * Supplies Android's main-thread scheduler under the ObserveOnScheduler qualifier, so streams
 * observed on it deliver results on the UI thread.
 */
package de.mineto.app.inject.modules

import dagger.Module
import dagger.Provides
import de.mineto.common.rx.ObserveOnScheduler
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class RxModule {

    @Provides
    @ObserveOnScheduler
    fun provideObserveOnScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
