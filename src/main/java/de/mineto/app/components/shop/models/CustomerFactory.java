/*
 * Converts customers between the API model and the app model in both directions, and wraps a
 * delivery address id string in its API type.
 */
package de.mineto.app.components.shop.models;

import de.mineto.app.api.models.shop.customer.ApiCustomer;
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddressId;

public interface CustomerFactory {

  Customer createCustomer(ApiCustomer apiCustomer);

  ApiCustomer createApiCustomer(Customer customer);

  ApiDeliveryAddressId createApiDeliveryAddressId(String deliveryAddressId);
}
