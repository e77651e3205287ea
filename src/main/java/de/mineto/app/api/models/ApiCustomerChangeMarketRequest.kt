/*
 * Request body with store id, zip and service type, all required and non-null.
 */
package de.mineto.app.api.models

data class ApiCustomerChangeMarketRequest(val storeId: String,
                                          val zip: String,
                                          val serviceType: String)
