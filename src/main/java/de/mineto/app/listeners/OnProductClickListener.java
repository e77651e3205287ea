/*
 * Callback contract for product items. A plain click passes the product with its image view, while
 * increase and decrease clicks return an Observable of a basket line item wrapped in RxOptional.
 */
package de.mineto.app.listeners;

import de.mineto.app.components.shop.basket.models.ViewBasket;
import de.mineto.app.models.Product;
import de.mineto.app.ui.widgets.SmartProductImageView;
import de.mineto.common.rx.RxOptional;

import io.reactivex.Observable;

public interface OnProductClickListener extends OnFavIconClickListener {
    void onProductClick(Product product, SmartProductImageView imageView);

    Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> onIncreaseProductClick(Product product);
    Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> onDecreaseProductClick(Product product);
}
