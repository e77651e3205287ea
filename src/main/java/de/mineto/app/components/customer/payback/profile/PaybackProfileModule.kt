/*
 * Dagger module for the profile screen's presenter, model and view. It hands out the view given at
 * construction and binds the Presenter and Model interfaces to their implementations, which Dagger
 * builds.
 */
package de.mineto.app.components.customer.payback.profile

import dagger.Module
import dagger.Provides

import de.mineto.app.components.customer.payback.profile.model.Model
import de.mineto.app.components.customer.payback.profile.model.ModelImpl
import de.mineto.app.components.customer.payback.profile.presenter.Presenter
import de.mineto.app.components.customer.payback.profile.presenter.PresenterImpl
import de.mineto.app.components.customer.payback.profile.view.View

@Module
class PaybackProfileModule(private val view: View) {

  @Provides
  fun provideView(): View = view

  @Provides
  fun providePresenter(presenter: PresenterImpl): Presenter = presenter

  @Provides
  fun provideModel(model: ModelImpl): Model = model
}
