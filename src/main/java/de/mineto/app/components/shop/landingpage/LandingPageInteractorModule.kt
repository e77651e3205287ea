/*
 * Binds LandingPageInteractorImpl to LandingPageInteractor. Including the category and checkout
 * overview modules makes their bindings available wherever this module is used.
 */
package de.mineto.app.components.shop.landingpage

import dagger.Binds
import dagger.Module
import de.mineto.presentation.landingpage.interactor.LandingPageInteractor
import de.mineto.presentation.landingpage.interactor.LandingPageInteractorImpl

@Module(includes = [CategoryModule::class, CheckoutOverviewModule::class])
internal abstract class LandingPageInteractorModule {

    @Binds
    abstract fun provideInteractor(interactor: LandingPageInteractorImpl): LandingPageInteractor

}
