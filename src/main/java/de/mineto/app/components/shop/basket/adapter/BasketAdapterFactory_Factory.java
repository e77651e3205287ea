/*
 * Builds BasketAdapterFactory objects for Dagger by keeping one provider for each of its two
 * constructor arguments. get pulls one SurchargeDialogHelper and one
 * BulkyGoodsIconVisibilityHelper from those providers and passes them to newInstance, which calls
 * the constructor. create and the constructor only store the providers, so nothing is resolved
 * until get runs.
 */
package de.mineto.app.components.shop.basket.adapter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;

import javax.inject.Provider;

public final class BasketAdapterFactory_Factory implements Factory<BasketAdapterFactory> {
    /**
     * Kept unresolved; get is the only place either provider is read.
     */
    private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

    private final Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider;

    public BasketAdapterFactory_Factory(
            Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
            Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {
        this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
        this.bulkyGoodsIconVisibilityHelperProvider = bulkyGoodsIconVisibilityHelperProvider;
    }

    @Override
    public BasketAdapterFactory get() {
        // Each call asks both providers again, surcharge helper first, so whether two
        // BasketAdapterFactory objects share helpers depends on how those providers are bound.
        return newInstance(
                surchargeDialogHelperProvider.get(), bulkyGoodsIconVisibilityHelperProvider.get());
    }

    public static BasketAdapterFactory_Factory create(
            Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
            Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {
        return new BasketAdapterFactory_Factory(
                surchargeDialogHelperProvider, bulkyGoodsIconVisibilityHelperProvider);
    }

    /**
     * Calls the constructor directly with no provider lookup, for callers that already hold both
     * helpers.
     */
    public static BasketAdapterFactory newInstance(
            SurchargeDialogHelper surchargeDialogHelper,
            BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper) {
        return new BasketAdapterFactory(surchargeDialogHelper, bulkyGoodsIconVisibilityHelper);
    }
}
