/*
 * Converts between the app's Customer model and the ApiCustomer type, copying each shared field by
 * name, and wraps a delivery address id in ApiDeliveryAddressId. The class is injected with no
 * dependencies and holds no fields, so its methods can be called in any order.
 */
package de.mineto.app.components.shop.models

import de.mineto.app.api.models.shop.customer.ApiCustomer
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddressId
import javax.inject.Inject

class CustomerFactoryImpl @Inject constructor() : CustomerFactory
{

    // customerMarket has no Customer counterpart and is always null here, and createCustomer does
    // not read it, so it is lost in a round trip.
    override fun createApiCustomer(customer: Customer): ApiCustomer = with(customer){
        ApiCustomer(
            birthdate = birthdate,
            customerMarket = null,
            customerNumber = customerNumber,
            customerType = customerType,
            defaultDeliveryAddress = defaultDeliveryAddress,
            email = email,
            firstName = firstName,
            lastName = lastName,
            loginName = loginName,
            paybackNumber = paybackNumber,
            salutation = salutation,
            userId = userId,
            version = version
        )
    }

    override fun createCustomer(apiCustomer: ApiCustomer): Customer = with(apiCustomer){
        Customer(
            birthdate = birthdate,
            customerNumber = customerNumber,
            customerType = customerType,
            defaultDeliveryAddress = defaultDeliveryAddress,
            email = email,
            firstName = firstName,
            lastName = lastName,
            loginName = loginName,
            paybackNumber = paybackNumber,
            salutation = salutation,
            userId = userId,
            version = version
        )
    }

    // A null id is passed through unchanged.
    override fun createApiDeliveryAddressId(deliveryAddressId: String?): ApiDeliveryAddressId =
        ApiDeliveryAddressId(deliveryAddressId = deliveryAddressId)
}
