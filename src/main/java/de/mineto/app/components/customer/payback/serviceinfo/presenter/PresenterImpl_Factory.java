/*
 * Builds PresenterImpl objects from a model provider and a view provider. get() takes one value
 * from each provider and hands both to the PresenterImpl constructor through newInstance, so each
 * call makes a new presenter around whatever model and view the providers return.
 */
package de.mineto.app.components.customer.payback.serviceinfo.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.customer.payback.serviceinfo.model.Model;
import de.mineto.app.components.customer.payback.serviceinfo.view.View;

import javax.inject.Provider;

public final class PresenterImpl_Factory implements Factory<PresenterImpl> {
    private final Provider<Model> modelProvider;

    private final Provider<View> viewProvider;

    public PresenterImpl_Factory(Provider<Model> modelProvider, Provider<View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PresenterImpl get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static PresenterImpl_Factory create(Provider<Model> modelProvider,
            Provider<View> viewProvider) {
        return new PresenterImpl_Factory(modelProvider, viewProvider);
    }

    /**
     * Static path for a caller that already holds a Model and a View, with no providers involved.
     */
    public static PresenterImpl newInstance(Model model, View view) {
        return new PresenterImpl(model, view);
    }
}
