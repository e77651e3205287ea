/*
 * Fills the presenter and customTabsManager fields of a PaybackServiceInfoFragment that was
 * created by someone else rather than by this injector. injectMembers takes one value from each
 * stored provider and writes it through the matching static setter. The setters assign the fields
 * directly, so those fields must be visible from this package. Either setter can also be called
 * alone to set a single field.
 */
package de.mineto.app.components.customer.payback.serviceinfo.view;

import dagger.MembersInjector;

import de.mineto.app.components.customer.payback.serviceinfo.presenter.Presenter;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class PaybackServiceInfoFragment_MembersInjector implements MembersInjector<PaybackServiceInfoFragment> {
    private final Provider<Presenter> presenterProvider;

    private final Provider<CustomTabsManager> customTabsManagerProvider;

    public PaybackServiceInfoFragment_MembersInjector(Provider<Presenter> presenterProvider,
            Provider<CustomTabsManager> customTabsManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.customTabsManagerProvider = customTabsManagerProvider;
    }

    public static MembersInjector<PaybackServiceInfoFragment> create(
            Provider<Presenter> presenterProvider,
            Provider<CustomTabsManager> customTabsManagerProvider) {
        return new PaybackServiceInfoFragment_MembersInjector(presenterProvider, customTabsManagerProvider);
    }

    @Override
    public void injectMembers(PaybackServiceInfoFragment instance) {
        // The presenter is set before the tabs manager. Neither setter checks for null, so a null
        // returned by a provider is stored in the field as is.
        injectPresenter(instance, presenterProvider.get());
        injectCustomTabsManager(instance, customTabsManagerProvider.get());
    }

    public static void injectPresenter(PaybackServiceInfoFragment instance, Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCustomTabsManager(PaybackServiceInfoFragment instance,
            CustomTabsManager customTabsManager) {
        instance.customTabsManager = customTabsManager;
    }
}
