/*
 * Maps the delivery-info interfaces to what the component injects: the tracker and presenter
 * interfaces to their Impl classes, which Dagger constructs and passes in, and the view to the
 * instance given to the constructor.
 */
package de.mineto.app.components.shop.partner.deliveryinfo

import dagger.Module
import dagger.Provides
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenter
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenterImpl
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoTracker
import de.mineto.presentation.partner.deliveryinfo.view.PartnerDeliveryInfoView

@Module
class PartnerDeliveryInfoModule(private val view: PartnerDeliveryInfoView) {

    @Provides
    fun provideTracker(tracker: PartnerDeliveryInfoTrackerImpl): PartnerDeliveryInfoTracker {
        return tracker
    }

    /**
     * Returns the same instance on every call; the dialog fragment passes itself here.
     */
    @Provides
    fun provideView(): PartnerDeliveryInfoView {
        return view
    }

    @Provides
    fun providePresenter(presenter: PartnerDeliveryInfoPresenterImpl): PartnerDeliveryInfoPresenter {
        return presenter
    }
}
