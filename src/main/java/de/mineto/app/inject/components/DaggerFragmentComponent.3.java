package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.FragmentHolderActivity;
import de.mineto.app.FragmentHolderWithBasketActivity;
import de.mineto.app.FragmentHolderWithBasketActivity_MembersInjector;
import de.mineto.app.MainActivity;
import de.mineto.app.MainActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity;
import de.mineto.app.components.shop.address.ui.AbstractAddressActivity_MembersInjector;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity_MembersInjector;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity;
import de.mineto.app.components.shop.search.ui.SearchActivity;
import de.mineto.app.components.shop.search.ui.SearchFilterActivity;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity;
import de.mineto.app.components.storefinder.ui.StorefinderActivity;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity_MembersInjector;
import de.mineto.app.utils.delegate.haschanges.HasChangesDelegate;

/**
 * Generated fragment component that injects members into several activity
 * types, reusing the shared dependencies from the activity component.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Every shared dependency is read from this component on each injection rather than cached
     * here, so an activity gets whatever the component returns at the moment it is injected.
     */
    private final ActivityComponent activityComponent;

    /**
     * Fills the eight BaseActivity fields and then the one OrderHistoryActivity field. Every
     * inject method in this class follows the same pattern: base fields first, then subclass
     * fields, then the same instance is handed back.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity) {
        // checkNotNullFromComponent throws a NullPointerException when the activity component
        // returns null for a binding. Because fields are assigned one after another, a throw here
        // or further down leaves the activity partly injected: earlier fields are set and later
        // ones are not.
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        // A fresh ReferrerManager is built for every injection, so no two activities share one.
        // Each activity's referrer state is independent of the others.
        BaseActivity_MembersInjector.injectReferrerManager(orderHistoryActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        // This value comes from a provision method of this component rather than from
        // activityComponent. That is why it is not wrapped in a null check.
        BaseActivity_MembersInjector.injectHtmlUpdateController(orderHistoryActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(orderHistoryActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        // OrderHistoryActivity is one of only two activities here that receive the auth
        // controller. The other is MainActivity.
        OrderHistoryActivity_MembersInjector.injectAuthController(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
        // The same instance that was passed in is returned, so a caller can inject and keep using
        // the reference in one expression.
        return orderHistoryActivity;
    }

    /**
     * This receives only the eight BaseActivity fields. Any extra field later added to
     * PaymentOverviewActivity has to be assigned here as well, or it stays unset.
     */
    private PaymentOverviewActivity injectPaymentOverviewActivity(PaymentOverviewActivity paymentOverviewActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(paymentOverviewActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(paymentOverviewActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(paymentOverviewActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(paymentOverviewActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(paymentOverviewActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(paymentOverviewActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(paymentOverviewActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(paymentOverviewActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return paymentOverviewActivity;
    }

    private TimeSlotActivity injectTimeSlotActivity(TimeSlotActivity timeSlotActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(timeSlotActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(timeSlotActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(timeSlotActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(timeSlotActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(timeSlotActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(timeSlotActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(timeSlotActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(timeSlotActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return timeSlotActivity;
    }

    /**
     * MainActivity receives the largest set of bindings: the eight base fields plus eight of its
     * own. Some of its own come from activityComponent and some from this component's own
     * provision methods.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(mainActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(mainActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(mainActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        // The MainActivity-specific fields start here. The base fields above are always assigned
        // before any subclass field.
        MainActivity_MembersInjector.injectAuthController(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
        MainActivity_MembersInjector.injectCustomerProvider(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.customerProvider()));
        MainActivity_MembersInjector.injectDeepLinkManager(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.deepLinkManager()));
        // rootUtils, the selected shop service provider and the activity-result delegate come from
        // this component. Only the values taken from activityComponent are null-checked.
        MainActivity_MembersInjector.injectRootUtils(mainActivity, rootUtils());
        MainActivity_MembersInjector.injectMSelectedShopServiceProvider(mainActivity, selectedShopServiceProvider());
        MainActivity_MembersInjector.injectServiceChooserOnActivityResultDelegate(mainActivity, serviceChooserOnActivityResultDelegate());
        MainActivity_MembersInjector.injectTracker(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
        // This is the last assignment, so a null remote config from activityComponent aborts
        // injection only after every other MainActivity field is already set.
        MainActivity_MembersInjector.injectFirebaseRemoteConfig(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
        return mainActivity;
    }

    private FragmentHolderActivity injectFragmentHolderActivity(FragmentHolderActivity fragmentHolderActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(fragmentHolderActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(fragmentHolderActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(fragmentHolderActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(fragmentHolderActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(fragmentHolderActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(fragmentHolderActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(fragmentHolderActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(fragmentHolderActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return fragmentHolderActivity;
    }

    /**
     * FragmentHolderWithBasketActivity gets the base fields plus a main menu delegate, unlike
     * FragmentHolderActivity, which gets only the base fields.
     */
    private FragmentHolderWithBasketActivity injectFragmentHolderWithBasketActivity(FragmentHolderWithBasketActivity fragmentHolderWithBasketActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(fragmentHolderWithBasketActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(fragmentHolderWithBasketActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(fragmentHolderWithBasketActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(fragmentHolderWithBasketActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(fragmentHolderWithBasketActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(fragmentHolderWithBasketActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(fragmentHolderWithBasketActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(fragmentHolderWithBasketActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        // The main menu delegate comes from this component's own provision method, not from
        // activityComponent. For that reason it is not null-checked.
        FragmentHolderWithBasketActivity_MembersInjector.injectMainMenuDelegate(fragmentHolderWithBasketActivity, mainMenuDelegate());
        return fragmentHolderWithBasketActivity;
    }

    private StorefinderActivity injectStorefinderActivity(StorefinderActivity storefinderActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(storefinderActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(storefinderActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(storefinderActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(storefinderActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(storefinderActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(storefinderActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(storefinderActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(storefinderActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return storefinderActivity;
    }

    /**
     * The only activity here that receives market preferences, on top of the eight base fields.
     */
    private StorefinderMarketDetailsActivity injectStorefinderMarketDetailsActivity(StorefinderMarketDetailsActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        // Market preferences come from activityComponent, so a null value throws here after all
        // base fields have been assigned.
        StorefinderMarketDetailsActivity_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
        return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity searchActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(searchActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(searchActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(searchActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(searchActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(searchActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(searchActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(searchActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(searchActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return searchActivity;
    }

    private SearchFilterActivity injectSearchFilterActivity(SearchFilterActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return instance;
    }

    /**
     * The address activities share AbstractAddressActivity, so both are filled through its
     * injector after the base fields.
     */
    private DeliveryAddressActivity injectDeliveryAddressActivity(DeliveryAddressActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        // Each address activity gets its own new HasChangesDelegate, so change tracking in the
        // delivery and invoice screens is never shared between instances.
        AbstractAddressActivity_MembersInjector.injectHasChangesDelegate(instance, new HasChangesDelegate());
        return instance;
    }

    /**
     * Same bindings as the delivery address activity, including a separate new HasChangesDelegate
     * per instance.
     */
    private InvoiceAddressActivity injectInvoiceAddressActivity(InvoiceAddressActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        AbstractAddressActivity_MembersInjector.injectHasChangesDelegate(instance, new HasChangesDelegate());
        return instance;
    }

    /**
     * This receives only the eight BaseActivity fields. OrderModificationActivity adds no injected
     * fields of its own here.
     */
    private OrderModificationActivity injectOrderModificationActivity(OrderModificationActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        return instance;
    }
}
