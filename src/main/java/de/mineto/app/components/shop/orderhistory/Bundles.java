/*
 * Packs a service type and an order ID as strings into an Android Bundle and reads them back.
 * newOrderIdBundle writes both keys through the private put helpers. getOrderId and getServiceType
 * first check that their key is present, so callers must pass a bundle built by newOrderIdBundle
 * or one holding the same keys.
 */
package de.mineto.app.components.shop.orderhistory;

import android.os.Bundle;

import de.mineto.app.utils.Preconditions;

public class Bundles {

    /**
     * The key names are private, so the helpers in this class are the only way to write or read
     * these entries.
     */
    private static final String BUNDLE_ARGS_SERVICE_TYPE = "BUNDLE_ARGS_SERVICE_TYPE";
    private static final String BUNDLE_ARGS_ORDER_ID = "BUNDLE_ARGS_ORDER_ID";

    private Bundles() {
        // Constructor not needed.
    }

    /**
     * Throws IllegalStateException when args is null or lacks the key. A key that is present but
     * mapped to null still yields null from Bundle.getString.
     */
    public static String getOrderId(Bundle args) {
        assertBundleContainsOrderId(args);
        return args.getString(BUNDLE_ARGS_ORDER_ID);
    }

    public static String getServiceType(Bundle args) {
        assertBundleContainsServiceId(args);
        return args.getString(BUNDLE_ARGS_SERVICE_TYPE);
    }

    /**
     * Both put helpers return the bundle they were given, so the calls nest. The service type is
     * written first, then the order ID, into the same new Bundle.
     */
    public static Bundle newOrderIdBundle(final String serviceType, final String orderId) {
        Preconditions.checkNotNull(serviceType);
        Preconditions.checkNotNull(orderId);

        return putOrderId(putServiceType(new Bundle(), serviceType), orderId);
    }

    /**
     * A null bundle is handled the same way as a bundle that lacks the key.
     */
    private static void assertBundleContainsOrderId(Bundle args) throws IllegalArgumentException {
        if (args == null || !args.containsKey(BUNDLE_ARGS_ORDER_ID)) {
            throw new IllegalStateException("You need to provide the order ID.");
        }
    }

    private static void assertBundleContainsServiceId(Bundle args) throws IllegalArgumentException {
        if (args == null || !args.containsKey(BUNDLE_ARGS_SERVICE_TYPE)) {
            throw new IllegalStateException("You need to provide the service type.");
        }
    }

    private static Bundle putOrderId(final Bundle bundle, final String orderId) {
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotNull(orderId);

        bundle.putString(BUNDLE_ARGS_ORDER_ID, orderId);
        return bundle;
    }

    private static Bundle putServiceType(final Bundle bundle, final String serviceType) {
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotNull(serviceType);

        bundle.putString(BUNDLE_ARGS_SERVICE_TYPE, serviceType);
        return bundle;
    }

}
