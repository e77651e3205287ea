/*
 * Converts between the shop's string codes and the int codes that Address uses, and builds Address
 * objects from the API's invoice and delivery models. Salutations and customer types map in both
 * directions: null strings default to code 0, and unknown strings or ints raise
 * IllegalArgumentException. It also picks an order's effective invoice address and sums line-item
 * prices into an int total.
 */
package de.mineto.app.components.shop;

import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress;
import de.mineto.app.api.models.shop.customer.ApiInvoiceAddress;
import de.mineto.app.components.shop.address.models.Address;
import de.mineto.app.components.shop.basket.models.LineItem;
import de.mineto.app.utils.MoreObjects;
import de.mineto.app.utils.Preconditions;

public final class ShopUtils {
    /**
     * These are the order-side spellings; getSalutation also accepts the customer-data spellings
     * below, so both sources decode to the same codes.
     */
    static final String ORDER_SALUTATION_MR = "HERR";
    static final String ORDER_SALUTATION_MRS = "FRAU";

    public static final String CUSTOMER_DATA_SALUTATION_MR = "MR";
    public static final String CUSTOMER_DATA_SALUTATION_MRS = "MRS";

    public static final String CUSTOMER_TYPE_BUSINESS = "BUSINESS";
    public static final String CUSTOMER_TYPE_PERSONAL = "PERSONAL";

    private ShopUtils() {
    }

    // Salutation codes: 0 = Mr, 1 = Mrs
    static int getSalutation(String salutation) {
        // A missing salutation falls back to code 0 instead of throwing; it must be caught here
        // because a switch on a null string throws a NullPointerException.
        if (salutation == null) {
            return 0;
        }

        // Matching is exact and case-sensitive: "MRS" and "FRAU" both give 1, while "Mrs" throws.
        switch (salutation) {
            case ORDER_SALUTATION_MR:
            case CUSTOMER_DATA_SALUTATION_MR:
                return 0;
            case ORDER_SALUTATION_MRS:
            case CUSTOMER_DATA_SALUTATION_MRS:
                return 1;
            default:
                throw new IllegalArgumentException("There is no Salutation representation for String<" + salutation + ">");
        }
    }

    /**
     * Inverse of getSalutation for the customer-data spelling, so 1 becomes "MRS"; any code other
     * than 0 or 1 throws.
     */
    public static String getCustomerDataSalutation(int salutation) {
        switch (salutation) {
            case 0:
                return CUSTOMER_DATA_SALUTATION_MR;
            case 1:
                return CUSTOMER_DATA_SALUTATION_MRS;
            default:
                throw new IllegalArgumentException("There is no String representation for Salutation<" + salutation + ">");
        }
    }

    /**
     * Same codes with the order spelling, so 1 becomes "FRAU".
     */
    static String getOrderSalutation(int salutation) {
        switch (salutation) {
            case 0:
                return ORDER_SALUTATION_MR;
            case 1:
                return ORDER_SALUTATION_MRS;
            default:
                throw new IllegalArgumentException("There is no String representation for Salutation<" + salutation + ">");
        }
    }

    /**
     * Falls back to the delivery address when the order has no invoice address, and returns null
     * if both are missing; getInvoiceAddress is read twice, once to check it and once to return
     * it.
     */
    public static Address getInvoiceAddress(OrderHolder orderHolder) {
        return orderHolder.getInvoiceAddress() != null ? orderHolder.getInvoiceAddress() : orderHolder.getDeliveryAddress();
    }

    /**
     * Throws if apiAddress is null, and can throw IllegalArgumentException through getCustomerType
     * or getSalutation for an unknown code. The last argument is fixed at false, while the
     * delivery overload passes getDefault().
     */
    public static Address createAddress(ApiInvoiceAddress apiAddress) {
        Preconditions.checkNotNull(apiAddress);

        return new Address(
                apiAddress.getAdditionalAddressInfo(),
                apiAddress.getCountry(),
                apiAddress.getCity(),
                apiAddress.getCommercialRegisterNumber(),
                apiAddress.getCompany(),
                apiAddress.getCompanyInfo1(),
                getCustomerType(apiAddress.getCustomerType()),
                apiAddress.getFirstName(),
                apiAddress.getHouseNumber(),
                apiAddress.getAddressId(),
                apiAddress.getLastName(),
                apiAddress.getPhone(),
                apiAddress.getZipCode(),
                getSalutation(apiAddress.getSalutation()),
                apiAddress.getStreet(),
                apiAddress.getTaxIdentificationNumber(),
                false
        );
    }

    /**
     * Delivery addresses carry no register number, company info or tax ID, so those arguments are
     * null, and the customer type is 0 even when a company is set.
     */
    public static Address createAddress(ApiDeliveryAddress apiAddress) {
        Preconditions.checkNotNull(apiAddress);

        return new Address(
                apiAddress.getAdditionalAddressInfo(),
                apiAddress.getCountry(),
                apiAddress.getCity(),
                null,
                apiAddress.getCompany(),
                null,
                0, // personal customer
                apiAddress.getFirstName(),
                apiAddress.getHouseNumber(),
                apiAddress.getAddressId(),
                apiAddress.getLastName(),
                apiAddress.getPhone(),
                apiAddress.getZipCode(),
                getSalutation(apiAddress.getSalutation()),
                apiAddress.getStreet(),
                null,
                apiAddress.getDefault()
        );
    }

    /**
     * A null list gives 0, and a null price counts as 0. Each price is truncated by intValue
     * before it is multiplied by the quantity; for example, price 250 at quantity 3 plus a null
     * price at quantity 5 gives 750. The sum uses int arithmetic and wraps past Integer.MAX_VALUE.
     */
    static int createNetPrice(Iterable<LineItem> lineItems) {
        if (lineItems == null) {
            return 0;
        }

        int result = 0;
        for (LineItem lineItem : lineItems) {
            int itemPrice = MoreObjects.firstNonNull(lineItem.getProduct().getPrice(), 0).intValue();
            int itemQuantity = lineItem.getQuantity();
            result += (itemQuantity * itemPrice);
        }

        return result;
    }

    // Customer type codes: 0 = personal, 1 = business
    public static String getCustomerType(int customerType) {
        switch (customerType) {
            case 1:
                return CUSTOMER_TYPE_BUSINESS;
            case 0:
                return CUSTOMER_TYPE_PERSONAL;
            default:
                throw new IllegalArgumentException("There is no String representation for CustomerType<" + customerType + ">");
        }
    }

    public static int getCustomerType(String customerType) {
        // A null value counts as a personal customer, matching the code-0 default in
        // getSalutation.
        if (customerType == null) {
            return 0;
        }

        switch (customerType) {
            case CUSTOMER_TYPE_PERSONAL:
                return 0;
            case CUSTOMER_TYPE_BUSINESS:
                return 1;
            default:
                throw new IllegalArgumentException("There is no CustomerType representation for String<" + customerType + ">");
        }
    }

    /**
     * Marker annotations without elements; this one is public and the order variant is
     * package-private, matching the visibility of their constant groups.
     */
    public @interface CustomerDataSalutation {
    }

    @interface OrderSalutation {
    }
}
