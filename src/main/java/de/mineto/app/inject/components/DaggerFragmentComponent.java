/*
 * Connects activities, fragments and the application object to objects held by a parent
 * ActivityComponent. A caller first runs builder().activityComponent(parent).build(), and only
 * then calls provision or inject methods on the result. Each public inject overload calls one
 * private helper, which fills fields through static *_MembersInjector setters in a fixed order.
 * Each value is either read from the parent through a null check or assembled on the spot by a
 * private factory method from further parent reads and plain constructors. Almost every activity
 * helper starts with the same eight BaseActivity setters before adding its own members.
 */
package de.mineto.app.inject.components;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.Lifecycle;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import de.mineto.api.basket.ApiBasketMapper;
import de.mineto.api.basket.ApiMerchantBasketMapper;
import de.mineto.api.basket.ApiTitleAndValueBasketMapper;
import de.mineto.api.category.CategoryApi;
import de.mineto.api.hub.HubApi;
import de.mineto.api.market.MarketRemoteSourceImpl;
import de.mineto.api.market.mapper.ApiAdditionalMarketInformationMapper;
import de.mineto.api.market.mapper.ApiAddressMapper;
import de.mineto.api.market.mapper.ApiGeoLocationMapper;
import de.mineto.api.market.mapper.ApiMarketMapper;
import de.mineto.api.market.mapper.ApiOpenInfoMapper;
import de.mineto.api.market.mapper.ApiOpenIntervalMapper;
import de.mineto.api.offer.OfferApi;
import de.mineto.api.order.detail.mapper.ApiLineItemMapper;
import de.mineto.api.order.history.OrderHistoryApi;
import de.mineto.api.order.history.detail.OrderHistoryDetailApi;
import de.mineto.api.product.mapper.ApiDiscountMapper;
import de.mineto.api.product.mapper.ApiMerchantMapper;
import de.mineto.api.product.mapper.ApiProductMapper;
import de.mineto.api.product.mapper.ApiRawValuesMapper;
import de.mineto.api.product.mapper.ApiTrackingDataMapper;
import de.mineto.api.productsfavlist.ProductsFavListsApi;
import de.mineto.api.push.PushApi;
import de.mineto.api.shop.service.PickupMarketApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceApi;
import de.mineto.api.shop.service.ShopServiceApiSource;
import de.mineto.api.shop.service.ShopServiceApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceInfoApiToDataMapper;
import de.mineto.api.shoppinglist.ShoppingListApi;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.FragmentHolderActivity;
import de.mineto.app.FragmentHolderWithBasketActivity;
import de.mineto.app.FragmentHolderWithBasketActivity_MembersInjector;
import de.mineto.app.MainActivity;
import de.mineto.app.MainActivity_MembersInjector;
import de.mineto.app.ReweApp;
import de.mineto.app.ReweApp_MembersInjector;
import de.mineto.app.api.AddressApi;
import de.mineto.app.api.ApiEndpointProvider;
import de.mineto.app.api.BasketApi;
import de.mineto.app.api.HubImageApi;
import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.NewProductDetailApi;
import de.mineto.app.api.PaybackApi;
import de.mineto.app.api.PaymentApi;
import de.mineto.app.api.ProductRecallApi;
import de.mineto.app.api.StaticContentApi;
import de.mineto.app.api.SupportApi;
import de.mineto.app.api.SurveysApi;
import de.mineto.app.api.endpoint.AuthApi;
import de.mineto.app.api.endpoint.CmsApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.api.endpoint.DeeplinkApi;
import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.api.endpoint.RecipesApi;
import de.mineto.app.api.endpoint.ThemesApi;
import de.mineto.app.api.endpoint.TimeSlotApi;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper;
import de.mineto.app.bootstrap.AppStartupIndicator;
import de.mineto.app.bootstrap.Bootstrapper;
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity;
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity;
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity;
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProvider;
import de.mineto.app.components.common.AbstractScannerActivity_MembersInjector;
import de.mineto.app.components.coupon_banner.CouponBannerConfigProvider;
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProvider;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity_MembersInjector;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity_MembersInjector;
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity_MembersInjector;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity_MembersInjector;
import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.customer.ui.CustomerProfileFragment;
import de.mineto.app.components.customer.ui.CustomerProfileFragment_MembersInjector;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.deeplink.DeepLinkManager;
import de.mineto.app.components.deeplink.DeepLinkNavigator;
import de.mineto.app.components.deeplink.DeepLinkTracker;
import de.mineto.app.components.device.DeviceInfoSourceImpl;
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity;
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity;
import de.mineto.app.components.email.EmailController;
import de.mineto.app.components.handout.HandoutActivity;
import de.mineto.app.components.handout.ui.HandoutListFragment;
import de.mineto.app.components.handout.ui.HandoutListFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment;
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.ui.FaqFragment;
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewFragment;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewFragment_MembersInjector;
import de.mineto.app.components.hub.notification.HubNotificationApiToDomainMapper;
import de.mineto.app.components.hub.notification.HubNotificationLoaderImpl;
import de.mineto.app.components.hub.notification.HubOrderNotificationApiToDomainMapper;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProvider;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserLoaderImpl;
import de.mineto.app.components.hub.ui.HubFragment;
import de.mineto.app.components.hub.ui.HubFragment_MembersInjector;
import de.mineto.app.components.hub.ui.ImageContentUpdater;
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProvider;
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity;
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackFragment;
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackFragment_MembersInjector;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity_MembersInjector;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsFragment;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsFragment_MembersInjector;
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity;
import de.mineto.app.components.hub.ui.notification.order.availability.ParcelableAvailabilityMapper;
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProvider;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.login.ui.LoginActivity;
import de.mineto.app.components.login.ui.LoginFragment;
import de.mineto.app.components.login.ui.LoginFragment_MembersInjector;
import de.mineto.app.components.market.MarketLocalSourceImpl;
import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.components.market.details.ui.AbstractMarketDetailFragment_MembersInjector;
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProvider;
import de.mineto.app.components.payback.ui.PaybackFragment;
import de.mineto.app.components.payback.ui.PaybackFragment_MembersInjector;
import de.mineto.app.components.productmapper.ProductMapperAdapterFactory;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.productmapper.ui.AbstractProductMapperFragment_MembersInjector;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity_MembersInjector;
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.products.recall.ProductRecallsActivity;
import de.mineto.app.components.push.PushController;
import de.mineto.app.components.recaptcha.RecaptchaHandler;
import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.recipes.RecipesFactory;
import de.mineto.app.components.recipes.ui.RecipeIngredientsMapperFragment;
import de.mineto.app.components.recipes.ui.RecipeIngredientsMapperFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeListActivity;
import de.mineto.app.components.recipes.ui.RecipeListFragment;
import de.mineto.app.components.recipes.ui.RecipeListFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment;
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProvider;
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProvider;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.address.AddressItemFactory;
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressDetailFragment;
import de.mineto.app.components.shop.address.ui.AbstractAddressActivity_MembersInjector;
import de.mineto.app.components.shop.address.ui.AbstractAddressFragment_MembersInjector;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketFactory;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.basket.BasketTrackingController;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.basket.adapter.BasketAdapterFactory;
import de.mineto.app.components.shop.basket.ui.BasketActivity;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.basket.ui.ImmutableBasketFragment;
import de.mineto.app.components.shop.basket.ui.ImmutableBasketFragment_MembersInjector;
import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignFragment;
import de.mineto.app.components.shop.campaign.ui.CampaignFragment_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewFragment;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewFragment_MembersInjector;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.shop.couponing.ui.CouponingActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment;
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment_MembersInjector;
import de.mineto.app.components.shop.couponing.ui.CouponingOverviewFragment;
import de.mineto.app.components.shop.couponing.ui.CouponingOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity_MembersInjector;
import de.mineto.app.components.shop.favorites.FavoritesControllerFactory;
import de.mineto.app.components.shop.favorites.FavoritesDetailsControllerImpl;
import de.mineto.app.components.shop.favorites.FavoritesTrackerImpl;
import de.mineto.app.components.shop.favorites.NewFavoriteListDialogHelperFactory;
import de.mineto.app.components.shop.favorites.adapters.FavoriteListLineItemsAdapterFactory;
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate;
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment;
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment_MembersInjector;
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment;
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProvider;
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment;
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.ProductsFragment;
import de.mineto.app.components.shop.landingpage.ui.ProductsFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment;
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment;
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsController;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment_MembersInjector;
import de.mineto.app.components.shop.models.CustomerFactory;
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity;
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryController;
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryFactory;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity_MembersInjector;
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableDiscountMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableMerchantMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableProductMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableRawValuesMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableTrackingDataMapper;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperFragment;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperFragment_MembersInjector;
import de.mineto.app.components.shop.orderhistory.modification.controllers.OrderModificationController;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationFragment;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationFragment_MembersInjector;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity_MembersInjector;
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity;
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment_MembersInjector;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment;
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment_MembersInjector;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewFragment;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment;
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment_MembersInjector;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionDataProviderImpl;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider;
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity;
import de.mineto.app.components.shop.pickup.ui.PickUpMapFragment;
import de.mineto.app.components.shop.pickup.ui.PickUpMapFragment_MembersInjector;
import de.mineto.app.components.shop.promotion.NewCustomerManager;
import de.mineto.app.components.shop.promotion.PromotionManager;
import de.mineto.app.components.shop.registration.ui.RegistrationFragment;
import de.mineto.app.components.shop.registration.ui.RegistrationFragment_MembersInjector;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.shop.search.adapters.AdapterFacetMapper;
import de.mineto.app.components.shop.search.ui.AbstractSearchFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.ProductSearchFragment;
import de.mineto.app.components.shop.search.ui.ProductSearchFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.RecipeSearchFragment;
import de.mineto.app.components.shop.search.ui.RecipeSearchFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.SearchActivity;
import de.mineto.app.components.shop.search.ui.SearchFilterActivity;
import de.mineto.app.components.shop.search.ui.SearchFilterFragment;
import de.mineto.app.components.shop.search.ui.SearchFilterFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;
import de.mineto.app.components.shop.servicechooser.adapter.PickUpMarketListAdapterFactory;
import de.mineto.app.components.shop.servicechooser.models.AppToDataServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.source.ShopServiceLocalSourceImpl;
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment;
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketDetailFragment;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment;
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment;
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment_MembersInjector;
import de.mineto.app.components.shop.substitutes.view.SubstituteSelectionDialogFragment;
import de.mineto.app.components.shop.substitutes.view.SubstituteSelectionDialogFragment_MembersInjector;
import de.mineto.app.components.shop.themes.ThemesController;
import de.mineto.app.components.shop.themes.ui.ThemesActivity;
import de.mineto.app.components.shop.themes.ui.ThemesFragment;
import de.mineto.app.components.shop.themes.ui.ThemesFragment_MembersInjector;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewFragment;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.timeslot.TimeSlotApiToUiMapper;
import de.mineto.app.components.shop.timeslot.TimeSlotController;
import de.mineto.app.components.shop.timeslot.TimeSlotFeeApiToUiMapper;
import de.mineto.app.components.shop.timeslot.TimeSlotGroupApiToUiMapper;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment_MembersInjector;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFragment;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFragment_MembersInjector;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperFragment;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperFragment_MembersInjector;
import de.mineto.app.components.shoppinglist.scan.BarcodeDetectionHelper;
import de.mineto.app.components.shoppinglist.scan.ScannerController;
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProvider;
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProvider;
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment;
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.StorefinderActivity;
import de.mineto.app.components.storefinder.ui.StorefinderFragment;
import de.mineto.app.components.storefinder.ui.StorefinderFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment;
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailFragment;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity_MembersInjector;
import de.mineto.app.components.surveys.SurveysController;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.FirebaseTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingManager;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.components.user.UserController;
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider;
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity;
import de.mineto.app.config.ApiPreferences;
import de.mineto.app.config.ApplicationPreferences;
import de.mineto.app.config.AuthPreferences;
import de.mineto.app.config.HtmlPagePreferences;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.OfferDurationPreferences;
import de.mineto.app.config.PushNotificationsPreferences;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.config.TrackingPreferences;
import de.mineto.app.config.WifiPreferences;
import de.mineto.app.consent.ConsentManagementDelegate;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity_MembersInjector;
import de.mineto.app.data.benefits.remote.BenefitsApi;
import de.mineto.app.log.CrashlyticsKeyLogger;
import de.mineto.app.log.CrashlyticsManager;
import de.mineto.app.models.ProductFactory;
import de.mineto.app.models.mapper.ApiDiscountToProductOfferMapper;
import de.mineto.app.models.mapper.ApiPlaintextProductToPlaintextProductMapper;
import de.mineto.app.models.mapper.ApiProductToPlainProductMapper;
import de.mineto.app.models.mapper.ApiProductToViewProductMapper;
import de.mineto.app.models.mapper.ApiRelatedProductsContainerToPlaintextProductMappingMapper;
import de.mineto.app.models.mapper.FavListDetailsBasketMapper;
import de.mineto.app.models.mapper.FavListItemBasketItemPairMapper;
import de.mineto.app.models.mapper.FavListLineItemMapper;
import de.mineto.app.models.mapper.ParcelableTrackingDataToTrackingDataMapper;
import de.mineto.app.models.mapper.PlainProductToTrackingDataMapper;
import de.mineto.app.models.mapper.RecipeDetailsPlainTextProductsMapper;
import de.mineto.app.ui.productdetail.ProductDetailActivity;
import de.mineto.app.utils.GoogleMapsUtils;
import de.mineto.app.utils.ProductFormatter;
import de.mineto.app.utils.ProductFormatterResProvider;
import de.mineto.app.utils.RootUtils;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.SystemTimeProvider;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.VersionUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.controller.InfoLayerController;
import de.mineto.app.utils.controller.InstallUpdateInfoController;
import de.mineto.app.utils.delegate.DelegateHandler;
import de.mineto.app.utils.delegate.haschanges.HasChangesDelegate;
import de.mineto.app.utils.validators.MandatoryValidator;
import de.mineto.app.utils.version.UpdateInformationProvider;
import de.mineto.data.market.mapper.DataAdditionalMarketInformationMapper;
import de.mineto.data.market.mapper.DataAddressMapper;
import de.mineto.data.market.mapper.DataGeoLocationMapper;
import de.mineto.data.market.mapper.DataMarketMapper;
import de.mineto.data.market.mapper.DataOpenInfoMapper;
import de.mineto.data.market.mapper.DataOpenIntervalMapper;
import de.mineto.data.market.repository.MarketRepositoryImpl;
import de.mineto.data.order.detail.mapper.DataLineItemMapper;
import de.mineto.data.product.mapper.DataDiscountMapper;
import de.mineto.data.product.mapper.DataMerchantMapper;
import de.mineto.data.product.mapper.DataProductMapper;
import de.mineto.data.product.mapper.DataRawValuesMapper;
import de.mineto.data.product.mapper.DataTrackingDataMapper;
import de.mineto.data.shop.service.PickupMarketDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceDomainToDataMapper;
import de.mineto.data.shop.service.ShopServiceInfoDataToDomainMapper;
import de.mineto.data.shop.service.ShopServiceRepositoryImpl;
import de.mineto.domain.auth.AuthStateProvider;
import de.mineto.domain.auth.UserStateProvider;
import de.mineto.domain.market.usecase.GetSelectedMarketUseCase;
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage;
import de.mineto.domain.shop.service.CheckAvailablePickupServiceBySelectedMarketUseCase;
import de.mineto.domain.shop.service.FetchPickupMarketsUseCase;
import de.mineto.domain.shop.service.GetSelectedShopServiceUseCase;
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityProvider;
import de.mineto.local.database.LocalDatabase;

/**
 * Fragment-level component that owns no bindings for the values it exposes. Every provision method
 * asks the activity component and returns its result, and every inject overload hands the target
 * to its matching injector. Nothing here caches, so repeated calls get the same instance only if
 * the activity component's binding returns one.
 *
 * Fills the fields of the listed activities and fragments. Every shared object comes from
 * activityComponent. This class only supplies a few objects of its own, such as a new
 * ReferrerManager per injection.
 *
 * Generated fragment component that injects members into several activity
 * types, reusing the shared dependencies from the activity component.
 *
 * Injects dependencies into various activities, using the shared activity component.
 *
 * Dagger component; the private helpers below inject the base activity dependencies and
 * activity-specific dependencies into various activities.
 *
 * Fragment component; its injection helpers push dependencies into
 * activities and fragments.
 *
 * Supplies field values to fragments created by Android rather than by Dagger. Each inject method
 * fills the members of one fragment type and returns the same instance it was given. Values marked
 * with checkNotNullFromComponent come from the parent activity component; the others come from
 * helper methods of this class.
 *
 * Fills the fields of each fragment type. Values taken from the parent ActivityComponent pass a
 * null check first. Values built by this class's own helper methods are passed through unchecked.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Single source for all provisions below. Since every accessor dereferences it, it must be
   * non-null before any method of this class runs.
   *
   * The single source for the shared bindings. It is final, so one instance of this class always
   * serves the same activity-level graph.
   *
     * Every shared dependency is read from this component on each injection rather than cached
     * here, so an activity gets whatever the component returns at the moment it is injected.
   *
   * Source of every dependency that goes through checkNotNullFromComponent. Each inject method
   * asks it again on every call, so whether two activities share an instance depends on how
   * activityComponent provides it, not on this class.
   *
   * Parent component that supplies most dependencies. Every helper queries it afresh on each call
   * and caches nothing, so whether two activities receive the same object is decided there, not
   * here.
   *
   * Parent component that supplies most dependencies. Every value taken from it is passed through
   * Dagger's null check, so a null return makes the injection method throw NullPointerException
   * partway through, leaving the fields injected before it already set.
   *
   * Parent component that owns the activity-level bindings. Every lookup below reads from it on
   * each injection and caches nothing here, so two fragments injected one after another ask it
   * twice.
   *
   * This is set once at construction, so every fragment injected through one instance draws its
   * activity-level objects from the same parent.
   */
  private final ActivityComponent activityComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already refused a null or missing
   * parent. No parent method is called during construction; the first lookup happens only when a
   * provision or inject method runs, so a misconfigured parent surfaces at that later call, not
   * here.
   */
  private DaggerFragmentComponent(ActivityComponent activityComponentParam) {
    // Stores the reference as passed. Every helper below reads through this field at call time, so
    // all objects built by one component instance draw on the same parent for its whole life.
    this.activityComponent = activityComponentParam;

  }

  /**
   * Returns a new Builder on each call, so two callers never share builder state. The Builder
   * constructor is private, which makes this static method the single way to start building a
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both arguments are read from the parent on every call. Its only caller is
   * htmlContentUpdateController(), so each base-activity injection ends up holding its own updater
   * object rather than one shared across activities.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Java evaluates arguments left to right, so applicationContext() and applicationPreferences()
   * are read before the nested updater is built. If staticContentApi() then returns null, the
   * NullPointerException comes after those two reads. One call costs four parent lookups: context,
   * application preferences, static content API and HTML page preferences.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * Wraps the parent's basket controller provider. Every activity that goes through the base
   * sequence gets a freshly constructed receiver, so no two activities hold the same receiver
   * object even when the provider inside is one shared instance.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * Reads shopPreferences() and nothing else. It is rebuilt for MainActivity,
   * DeeplinkProductMapperActivity, HubFragment, ProductSearchFragment and the
   * AbstractSearchApiFragment setters of OfferFragment, SearchFilterFragment, ProductsFragment and
   * RecommendationsFragment, one new provider per injection.
   */
  private SelectedShopServiceProvider selectedShopServiceProvider() {
    return new SelectedShopServiceProvider(Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
  }

  /**
   * Each call reads typefaceUtils() and creates a new object, including calls made inside other
   * helpers: favIconDelegate(), basketObserverFactory(), surchargeDialogHelper(),
   * serviceChooserOnActivityResultDelegate() and googleMapsUtils() each make their own.
   * ThemesFragment, for example, never receives SnackUtils directly yet ends up with two, one
   * inside its surcharge helper and one inside its product delegate.
   */
  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
  }

  /**
   * Needs only currentAuthProvider(). HubFragment, RegistrationFragment, FeedbackFragment,
   * LoginFragment, CustomerProfileFragment, PaybackFragment, RecipeOverviewFragment and both HTML
   * content fragment helpers each receive a separately constructed manager.
   */
  private CustomTabsManager customTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
  }

  /**
   * Three parent reads in argument order: currentAuthProvider(), typefaceUtils() for the new
   * SnackUtils, then favoritesControllerFactory(). A null from the factory lookup is thrown after
   * the first two reads. Its only caller is productDelegate().
   */
  private FavIconDelegate favIconDelegate() {
    return new FavIconDelegate(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), snackUtils(), Preconditions.checkNotNullFromComponent(activityComponent.favoritesControllerFactory()));
  }

  /**
   * Each call wraps currentAuthProvider() in a new factory. The three product-mapper fragments
   * call it twice per injection, once inside productDelegate() and once for their own setter, so
   * the fragment and its product delegate hold two different factory objects built over the same
   * provider.
   */
  private BasketControllerLoginDecoratorFactory basketControllerLoginDecoratorFactory() {
    return new BasketControllerLoginDecoratorFactory(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
  }

  /**
   * Takes basketControllerProvider() then tracker(), both read afresh. Only productDelegate()
   * calls this, so every ProductDelegate owns a tracking controller that nothing else in this
   * class references.
   */
  private BasketTrackingController basketTrackingController() {
    return new BasketTrackingController(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
  }

  /**
   * One call costs eight parent reads: currentAuthProvider, typefaceUtils and
   * favoritesControllerFactory for the fav icon delegate, tracker, currentAuthProvider again for
   * the login decorator factory, basketControllerProvider, then basketControllerProvider and
   * tracker for the tracking controller. The direct provider argument and the one inside
   * BasketTrackingController are separate reads, equal only if the parent returns one object.
   */
  private ProductDelegate productDelegate() {
    return new ProductDelegate(favIconDelegate(), Preconditions.checkNotNullFromComponent(activityComponent.tracker()), basketControllerLoginDecoratorFactory(), Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), basketTrackingController());
  }

  /**
   * Depends only on currentAuthProvider(). FragmentHolderWithBasketActivity,
   * ThemesOverviewFragment and ThemesFragment each receive a new delegate, so menu state held by
   * one is not seen by another through this component.
   */
  private MainMenuDelegate mainMenuDelegate() {
    return new MainMenuDelegate(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
  }

  /**
   * One basketControllerProvider() read per call. It is injected into the three product-mapper
   * fragments and into the AbstractBasketHolderFragment setters of LandingPageHolderFragment,
   * ThemesOverviewFragment and ThemesFragment, always as a new factory.
   */
  private BasketItemCounterDelegateFactory basketItemCounterDelegateFactory() {
    return new BasketItemCounterDelegateFactory(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * The only parent read is typefaceUtils() for the inner SnackUtils. Each
   * AbstractSearchApiFragment injection gets its own factory, separate from the SnackUtils objects
   * built by the product collection setters that follow it.
   */
  private BasketObserverFactory basketObserverFactory() {
    return new BasketObserverFactory(snackUtils());
  }

  /**
   * Never touches the parent: the inner ParcelableTrackingDataToTrackingDataMapper has a
   * no-argument constructor, so this call cannot throw from a null lookup.
   */
  private PlainProductToTrackingDataMapper plainProductToTrackingDataMapper() {
    return new PlainProductToTrackingDataMapper(new ParcelableTrackingDataToTrackingDataMapper());
  }

  /**
   * Pairs a new SnackUtils with staticContentApi(), so two parent reads per call, typefaceUtils
   * first. It is a building block of multiLayoutProductAdapterFactory(),
   * productMapperAdapterFactory(), basketAdapterFactory() and
   * favoriteListLineItemsAdapterFactory(), and ThemesFragment also gets one directly; each use is
   * a separate instance.
   */
  private SurchargeDialogHelper surchargeDialogHelper() {
    return new SurchargeDialogHelper(snackUtils(), Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()));
  }

  /**
   * Reads orderHolder(), not mutableOrderHolder(). The parent exposes these through two different
   * methods, so the bulky-goods helper and code built on mutableOrderHolder() see the same object
   * only if the parent binds both to it.
   */
  private BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper() {
    return new BulkyGoodsIconVisibilityHelper(Preconditions.checkNotNullFromComponent(activityComponent.orderHolder()));
  }

  /**
   * Three parent reads per call in this order: typefaceUtils and staticContentApi inside the
   * surcharge helper, then shopPreferences. A null shopPreferences() is therefore thrown after the
   * surcharge helper has already been built.
   */
  private MultiLayoutProductAdapterFactory multiLayoutProductAdapterFactory() {
    return new MultiLayoutProductAdapterFactory(surchargeDialogHelper(), Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
  }

  /**
   * Reads productFormatter() first, then builds a surcharge helper (typefaceUtils,
   * staticContentApi) and a bulky-goods helper (orderHolder), giving four reads in that order.
   * Used by the three product-mapper fragment helpers, each getting its own factory.
   */
  private ProductMapperAdapterFactory productMapperAdapterFactory() {
    return new ProductMapperAdapterFactory(Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()), surchargeDialogHelper(), bulkyGoodsIconVisibilityHelper());
  }

  /**
   * All four sub-mappers take no arguments, so this chain never reads the parent and cannot fail
   * on a null binding.
   */
  private ParcelableProductMapper parcelableProductMapper() {
    return new ParcelableProductMapper(new ParcelableDiscountMapper(), new ParcelableMerchantMapper(), new ParcelableRawValuesMapper(), new ParcelableTrackingDataMapper());
  }

  /**
   * Adds a line-item layer on top of a freshly built product mapper.
   * HubOrderNotificationDetailsActivity receives one of these directly and another hidden inside
   * parcelableAvailabilityMapper(), so that activity holds two line-item mappers and two product
   * mappers.
   */
  private ParcelableLineItemMapper parcelableLineItemMapper() {
    return new ParcelableLineItemMapper(parcelableProductMapper());
  }

  /**
   * Builds its own line-item mapper instead of reusing one passed in, which is why its callers end
   * up with duplicate mapper trees. No parent reads happen anywhere in this chain.
   */
  private ParcelableAvailabilityMapper parcelableAvailabilityMapper() {
    return new ParcelableAvailabilityMapper(parcelableLineItemMapper());
  }

  /**
   * Nests one ShopServiceApiToDataMapper inside the pickup-market mapper. No parent lookups are
   * involved.
   */
  private PickupMarketApiToDataMapper pickupMarketApiToDataMapper() {
    return new PickupMarketApiToDataMapper(new ShopServiceApiToDataMapper());
  }

  /**
   * The info mapper receives two ShopServiceApiToDataMapper objects: the one created directly as
   * its first argument and another inside pickupMarketApiToDataMapper(). Neither reads the parent.
   */
  private ShopServiceInfoApiToDataMapper shopServiceInfoApiToDataMapper() {
    return new ShopServiceInfoApiToDataMapper(new ShopServiceApiToDataMapper(), pickupMarketApiToDataMapper());
  }

  /**
   * The four nested mappers are instantiated through the outer class name without an enclosing
   * instance, so Java requires them to be static nested classes; none takes arguments, so this
   * call reads nothing from the parent.
   */
  private ApiViewProductMapper apiViewProductMapper() {
    return new ApiViewProductMapper(new ApiViewProductMapper.ApiViewDiscountMapper(), new ApiViewProductMapper.ApiViewMerchantMapper(), new ApiViewProductMapper.ApiViewRawValuesMapper(), new ApiViewProductMapper.ApiViewTrackingDataMapper());
  }

  /**
   * Builds its own ApiViewProductMapper, separate from the one apiBasketMapper() passes as its
   * first argument.
   */
  private ApiMerchantBasketMapper apiMerchantBasketMapper() {
    return new ApiMerchantBasketMapper(new ApiTitleAndValueBasketMapper(), apiViewProductMapper());
  }

  /**
   * One call creates two ApiViewProductMapper objects, the first argument and the one inside the
   * merchant basket mapper, plus three argument-free nested mappers. The whole tree is built
   * without any parent read.
   */
  private ApiBasketMapper apiBasketMapper() {
    return new ApiBasketMapper(apiViewProductMapper(), apiMerchantBasketMapper(), new ApiBasketMapper.ApiBasketMotivationMapper(), new ApiBasketMapper.ApiBasketTrackingDataMapper(), new ApiBasketMapper.ApiBasketRawValuesMapper());
  }

  /**
   * Reads shopServiceApi() then supportApi(), and only after both succeed builds the two mapper
   * trees locally. A null from either API aborts before any mapper exists.
   */
  private ShopServiceApiSource shopServiceApiSource() {
    return new ShopServiceApiSource(Preconditions.checkNotNullFromComponent(activityComponent.shopServiceApi()), Preconditions.checkNotNullFromComponent(activityComponent.supportApi()), shopServiceInfoApiToDataMapper(), apiBasketMapper());
  }

  /**
   * Receives shopPreferences() and mutableOrderHolder(), the same holder binding that
   * paymentController() and orderModificationController() read; whether they share one object
   * depends on the parent. The two selection mappers take no arguments.
   */
  private ShopServiceLocalSourceImpl shopServiceLocalSourceImpl() {
    return new ShopServiceLocalSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()), Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()), new DataToAppShopServiceSelectionMapper(), new AppToDataServiceSelectionMapper());
  }

  /**
   * Data-to-domain counterpart of pickupMarketApiToDataMapper(), holding its own
   * ShopServiceDataToDomainMapper; no parent reads.
   */
  private PickupMarketDataToDomainMapper pickupMarketDataToDomainMapper() {
    return new PickupMarketDataToDomainMapper(new ShopServiceDataToDomainMapper());
  }

  /**
   * Holds two ShopServiceDataToDomainMapper objects, one direct and one inside the pickup-market
   * mapper, both created on the spot.
   */
  private ShopServiceInfoDataToDomainMapper shopServiceInfoDataToDomainMapper() {
    return new ShopServiceInfoDataToDomainMapper(new ShopServiceDataToDomainMapper(), pickupMarketDataToDomainMapper());
  }

  /**
   * Rebuilds the full remote and local stack on every call: four parent reads (shopServiceApi,
   * supportApi, shopPreferences, mutableOrderHolder) and three ShopServiceDataToDomainMapper
   * objects, one passed last and two inside the info mapper. DeviceInfoSourceImpl and the
   * domain-to-data mapper take no arguments.
   */
  private ShopServiceRepositoryImpl shopServiceRepositoryImpl() {
    return new ShopServiceRepositoryImpl(shopServiceApiSource(), shopServiceLocalSourceImpl(), new DeviceInfoSourceImpl(), shopServiceInfoDataToDomainMapper(), new ShopServiceDomainToDataMapper(), new ShopServiceDataToDomainMapper());
  }

  /**
   * Wraps a new interval mapper; no parent reads.
   */
  private ApiOpenInfoMapper apiOpenInfoMapper() {
    return new ApiOpenInfoMapper(new ApiOpenIntervalMapper());
  }

  /**
   * Address, geo-location and additional-information mappers take no arguments; only the open-info
   * mapper nests another.
   */
  private ApiMarketMapper apiMarketMapper() {
    return new ApiMarketMapper(new ApiAddressMapper(), new ApiGeoLocationMapper(), apiOpenInfoMapper(), new ApiAdditionalMarketInformationMapper());
  }

  /**
   * The single parent read on the remote side is newMarketApi(), not marketApi(); the two methods
   * return different MarketApi types and only this one fits the remote source.
   */
  private MarketRemoteSourceImpl marketRemoteSourceImpl() {
    return new MarketRemoteSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.newMarketApi()), apiMarketMapper());
  }

  /**
   * Local market data comes only from marketPreferences(). This is one of three places a single
   * HubFragment injection reads that binding.
   */
  private MarketLocalSourceImpl marketLocalSourceImpl() {
    return new MarketLocalSourceImpl(Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
  }

  /**
   * Data-side counterpart of apiOpenInfoMapper(); built without parent reads.
   */
  private DataOpenInfoMapper dataOpenInfoMapper() {
    return new DataOpenInfoMapper(new DataOpenIntervalMapper());
  }

  /**
   * Data-side counterpart of apiMarketMapper(); all four parts are created here with no parent
   * reads.
   */
  private DataMarketMapper dataMarketMapper() {
    return new DataMarketMapper(new DataAddressMapper(), new DataGeoLocationMapper(), dataOpenInfoMapper(), new DataAdditionalMarketInformationMapper());
  }

  /**
   * Two parent reads per repository, newMarketApi() before marketPreferences(), because the remote
   * source argument is evaluated before the local one.
   */
  private MarketRepositoryImpl marketRepositoryImpl() {
    return new MarketRepositoryImpl(marketRemoteSourceImpl(), marketLocalSourceImpl(), dataMarketMapper());
  }

  /**
   * Owns a market repository that no other helper here shares.
   */
  private GetSelectedMarketUseCase getSelectedMarketUseCase() {
    return new GetSelectedMarketUseCase(marketRepositoryImpl());
  }

  /**
   * Builds a ShopServiceRepositoryImpl of its own, independent of the one
   * fetchPickupMarketsUseCase() creates.
   */
  private GetSelectedShopServiceUseCase getSelectedShopServiceUseCase() {
    return new GetSelectedShopServiceUseCase(shopServiceRepositoryImpl());
  }

  /**
   * Also builds its own repository, so a pickup check ends up with two repositories that share
   * nothing created here; only the parent bindings they read can be common.
   */
  private FetchPickupMarketsUseCase fetchPickupMarketsUseCase() {
    return new FetchPickupMarketsUseCase(shopServiceRepositoryImpl());
  }

  /**
   * Worked count: the market use case costs 2 parent reads and each shop-service use case 4, so
   * one call makes 10 reads: newMarketApi, marketPreferences, then shopServiceApi, supportApi,
   * shopPreferences, mutableOrderHolder, and those four again.
   */
  private CheckAvailablePickupServiceBySelectedMarketUseCase checkAvailablePickupServiceBySelectedMarketUseCase() {
    return new CheckAvailablePickupServiceBySelectedMarketUseCase(getSelectedMarketUseCase(), getSelectedShopServiceUseCase(), fetchPickupMarketsUseCase());
  }

  /**
   * Reads pickupPromotionPreferenceProvider() first, then runs the ten-read chain of the
   * availability use case, eleven reads in all. A null preference provider therefore aborts before
   * either repository is built.
   */
  private PickupPromotionDataProviderImpl pickupPromotionDataProviderImpl() {
    return new PickupPromotionDataProviderImpl(Preconditions.checkNotNullFromComponent(activityComponent.pickupPromotionPreferenceProvider()), checkAvailablePickupServiceBySelectedMarketUseCase());
  }

  /**
   * Both arguments come from the parent, the app teaser config and marketPreferences(). Its only
   * caller is hubNotificationLoaderImpl().
   */
  private AppTeaserLoaderImpl appTeaserLoaderImpl() {
    return new AppTeaserLoaderImpl(Preconditions.checkNotNullFromComponent(activityComponent.appTeaserConfigProvider()), Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
  }

  /**
   * All four parts take no arguments; used only inside the API-side line-item mapper.
   */
  private ApiProductMapper apiProductMapper() {
    return new ApiProductMapper(new ApiDiscountMapper(), new ApiMerchantMapper(), new ApiRawValuesMapper(), new ApiTrackingDataMapper());
  }

  /**
   * Data-side counterpart of apiProductMapper(), also built without parent reads.
   */
  private DataProductMapper dataProductMapper() {
    return new DataProductMapper(new DataDiscountMapper(), new DataMerchantMapper(), new DataRawValuesMapper(), new DataTrackingDataMapper());
  }

  /**
   * Builds one API-side and one data-side line-item mapper, each around a freshly created product
   * mapper; nothing here reads the parent.
   */
  private HubOrderNotificationApiToDomainMapper hubOrderNotificationApiToDomainMapper() {
    return new HubOrderNotificationApiToDomainMapper(new ApiLineItemMapper(apiProductMapper()), new DataLineItemMapper(dataProductMapper()));
  }

  /**
   * Three parent reads per call: hubApi(), then appTeaserConfigProvider() and marketPreferences()
   * for the teaser loader. HubFragment and HubOrderNotificationDetailsFragment each receive a
   * separate loader with its own teaser loader and mappers.
   */
  private HubNotificationLoaderImpl hubNotificationLoaderImpl() {
    return new HubNotificationLoaderImpl(Preconditions.checkNotNullFromComponent(activityComponent.hubApi()), appTeaserLoaderImpl(), new HubNotificationApiToDomainMapper(), hubOrderNotificationApiToDomainMapper());
  }

  /**
   * Built on applicationPreferences(); MainActivity is the only target that receives one.
   */
  private RootUtils rootUtils() {
    return new RootUtils(Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()));
  }

  /**
   * Its sole dependency is a new SnackUtils, so one typefaceUtils() read; injected only into
   * MainActivity.
   */
  private ServiceChooserOnActivityResultDelegate serviceChooserOnActivityResultDelegate() {
    return new ServiceChooserOnActivityResultDelegate(snackUtils());
  }

  /**
   * Reads applicationContext() and creates a BarcodeDetectionHelper with no arguments, so each
   * scanner activity injection gets a helper of its own.
   */
  private ScannerController scannerController() {
    return new ScannerController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), new BarcodeDetectionHelper());
  }

  /**
   * Five parent reads in argument order: currentAuthProvider, mutableOrderHolder, paymentApi (not
   * newPaymentApi), logoutTransformer, basketControllerProvider. PaymentWebFragment,
   * PaymentInvoiceFragment and PaymentOverviewFragment each get their own controller.
   */
  private PaymentController paymentController() {
    return new PaymentController(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()), Preconditions.checkNotNullFromComponent(activityComponent.paymentApi()), Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * Needs only the application context; used by the FaqFragment and AbstractHtmlContentFragment
   * helpers.
   */
  private VersionUtils versionUtils() {
    return new VersionUtils(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()));
  }

  /**
   * Five parent reads in order: customerDataApi, currentAuthProvider, customerFactory,
   * logoutTransformer, firebaseTracker. Only the AbstractUnsafePaymentFragment setter of
   * PaymentInvoiceFragment uses it.
   */
  private CustomerDataController customerDataController() {
    return new CustomerDataController(Preconditions.checkNotNullFromComponent(activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(activityComponent.customerFactory()), Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(activityComponent.firebaseTracker()));
  }

  /**
   * Wraps crashlyticsManager(); PaymentOverviewFragment is its only recipient.
   */
  private CrashlyticsKeyLogger crashlyticsKeyLogger() {
    return new CrashlyticsKeyLogger(Preconditions.checkNotNullFromComponent(activityComponent.crashlyticsManager()));
  }

  /**
   * Built on supportApi(), the same parent method shopServiceApiSource() reads; injected only into
   * FeedbackFragment.
   */
  private EmailController emailController() {
    return new EmailController(Preconditions.checkNotNullFromComponent(activityComponent.supportApi()));
  }

  /**
   * Nests a TimeSlotApiToUiMapper; no parent reads.
   */
  private TimeSlotGroupApiToUiMapper timeSlotGroupApiToUiMapper() {
    return new TimeSlotGroupApiToUiMapper(new TimeSlotApiToUiMapper());
  }

  /**
   * Three parent reads: basketControllerProvider, timeSlotApi, orderHolder. TimeSlotFragment and
   * TimeSlotFeesFragment each build their own controller, so the two fragments never hold the same
   * controller object through this component.
   */
  private TimeSlotController timeSlotController() {
    return new TimeSlotController(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(activityComponent.timeSlotApi()), Preconditions.checkNotNullFromComponent(activityComponent.orderHolder()), timeSlotGroupApiToUiMapper(), new TimeSlotFeeApiToUiMapper());
  }

  /**
   * Reads applicationContext() then productFormatter().
   */
  private RecipesFactory recipesFactory() {
    return new RecipesFactory(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
  }

  /**
   * Both inner mappers take no arguments; no parent reads.
   */
  private ApiProductToPlainProductMapper apiProductToPlainProductMapper() {
    return new ApiProductToPlainProductMapper(new ApiProductToViewProductMapper(), new ApiDiscountToProductOfferMapper());
  }

  /**
   * Combines a plaintext mapper with a plain-product mapper, all built locally without parent
   * reads.
   */
  private ApiRelatedProductsContainerToPlaintextProductMappingMapper apiRelatedProductsContainerToPlaintextProductMappingMapper() {
    return new ApiRelatedProductsContainerToPlaintextProductMappingMapper(new ApiPlaintextProductToPlaintextProductMapper(), apiProductToPlainProductMapper());
  }

  /**
   * Reads recipesApi() and legacyProductApi() first, then applicationContext() and
   * productFormatter() inside the factory. RecipeOverviewFragment, RecipeListFragment and
   * RecipeSearchFragment each receive a separate controller.
   */
  private RecipesController recipesController() {
    return new RecipesController(Preconditions.checkNotNullFromComponent(activityComponent.recipesApi()), Preconditions.checkNotNullFromComponent(activityComponent.legacyProductApi()), recipesFactory(), apiRelatedProductsContainerToPlaintextProductMappingMapper(), new RecipeDetailsPlainTextProductsMapper());
  }

  /**
   * Wraps firebaseUserActions(); only RecipeOverviewFragment uses it.
   */
  private FirebaseUserActionsDelegate firebaseUserActionsDelegate() {
    return new FirebaseUserActionsDelegate(Preconditions.checkNotNullFromComponent(activityComponent.firebaseUserActions()));
  }

  /**
   * Built on the application context; SearchFilterFragment is its only user.
   */
  private AdapterFacetMapper adapterFacetMapper() {
    return new AdapterFacetMapper(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()));
  }

  /**
   * Gets new surcharge and bulky-goods helpers, so three reads per call: typefaceUtils,
   * staticContentApi, orderHolder. ImmutableBasketFragment is the only recipient.
   */
  private BasketAdapterFactory basketAdapterFactory() {
    return new BasketAdapterFactory(surchargeDialogHelper(), bulkyGoodsIconVisibilityHelper());
  }

  /**
   * Reads applicationContext(). InvoiceAddressDetailFragment gets one validator directly and
   * another inside addressItemFactory(), two objects from two context reads.
   */
  private MandatoryValidator mandatoryValidator() {
    return new MandatoryValidator(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()));
  }

  /**
   * Wraps a validator of its own rather than the one the address fragment receives next to it.
   */
  private AddressItemFactory addressItemFactory() {
    return new AddressItemFactory(mandatoryValidator());
  }

  /**
   * Two parent reads, favoritesControllerFactory() then tracker(); FavoritesChooserDialogFragment
   * is the only recipient.
   */
  private NewFavoriteListDialogHelperFactory newFavoriteListDialogHelperFactory() {
    return new NewFavoriteListDialogHelperFactory(Preconditions.checkNotNullFromComponent(activityComponent.favoritesControllerFactory()), Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
  }

  /**
   * Same parts as basketAdapterFactory(): three reads (typefaceUtils, staticContentApi,
   * orderHolder) per call.
   */
  private FavoriteListLineItemsAdapterFactory favoriteListLineItemsAdapterFactory() {
    return new FavoriteListLineItemsAdapterFactory(surchargeDialogHelper(), bulkyGoodsIconVisibilityHelper());
  }

  /**
   * Five parent reads: currentAuthProvider, logoutTransformer, favoritesApi,
   * basketControllerProvider, and tracker for the FavoritesTrackerImpl built as the last argument.
   * The three favorites mappers take no arguments.
   */
  private FavoritesDetailsControllerImpl favoritesDetailsControllerImpl() {
    return new FavoritesDetailsControllerImpl(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(activityComponent.favoritesApi()), Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), new FavListLineItemMapper(), new FavListItemBasketItemPairMapper(), new FavListDetailsBasketMapper(), new FavoritesTrackerImpl(Preconditions.checkNotNullFromComponent(activityComponent.tracker())));
  }

  /**
   * Needs productFactory() from the parent; its only caller is orderHistoryFactory().
   */
  private BasketFactory basketFactory() {
    return new BasketFactory(Preconditions.checkNotNullFromComponent(activityComponent.productFactory()));
  }

  /**
   * Wraps a new BasketFactory, so each OrderHistoryFactory has its own.
   */
  private OrderHistoryFactory orderHistoryFactory() {
    return new OrderHistoryFactory(basketFactory());
  }

  /**
   * Parent reads in order: currentAuthProvider, logoutTransformer, productFactory (inside the
   * factory), orderApi, firebaseTracker. Reached only through orderModificationController().
   */
  private OrderHistoryController orderHistoryController() {
    return new OrderHistoryController(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()), orderHistoryFactory(), Preconditions.checkNotNullFromComponent(activityComponent.orderApi()), Preconditions.checkNotNullFromComponent(activityComponent.firebaseTracker()));
  }

  /**
   * Builds a full OrderHistoryController every time, giving seven parent reads in all:
   * basketControllerProvider, the five of the history controller, then mutableOrderHolder.
   */
  private OrderModificationController orderModificationController() {
    return new OrderModificationController(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), orderHistoryController(), Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()));
  }

  /**
   * MarkerBitmapProvider has a no-argument constructor. PickUpMapFragment and both market detail
   * fragments create their own providers rather than sharing this one.
   */
  private PickUpMarketListAdapterFactory pickUpMarketListAdapterFactory() {
    return new PickUpMarketListAdapterFactory(new MarkerBitmapProvider());
  }

  /**
   * Its only dependency is a new SnackUtils; PickUpMapFragment is the sole recipient.
   */
  private GoogleMapsUtils googleMapsUtils() {
    return new GoogleMapsUtils(snackUtils());
  }

  /**
   * Takes themesApi() and moshi(), both from the parent; used only by ThemesFragment.
   */
  private ThemesController themesController() {
    return new ThemesController(Preconditions.checkNotNullFromComponent(activityComponent.themesApi()), Preconditions.checkNotNullFromComponent(activityComponent.moshi()));
  }

  /**
   * Sets only the bootstrapper; none of the BaseActivity members applied to activities below reach
   * the application object.
   */
  @Override
  public void inject(ReweApp reweApp) {
    injectReweApp(reweApp);
  }

  /**
   * From here to offerApi() each override returns the parent method of the same name, so
   * FragmentComponent callers see exactly the parent's bindings with no substitutions made here.
   */
  @Override
  public LogoutTransformer logoutTransformer() {
    return Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer());
  }

  @Override
  public MarketPreferences marketPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences());
  }

  @Override
  public WifiPreferences wifiPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.wifiPreferences());
  }

  /**
   * One of nine methods returning plain SharedPreferences (market, offer duration, shop, tracking,
   * surveys, info layer, application, HTML page, API). They differ only by name, so calling the
   * wrong one still compiles and yields whatever the parent returns for that other method.
   */
  @Override
  public SharedPreferences marketSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.marketSharedPreferences());
  }

  @Override
  public MobileApiProvider mobileApiProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider());
  }

  /**
   * shopServiceApiSource() reads this same parent method each time a shop-service repository is
   * built.
   */
  @Override
  public ShopServiceApi shopServiceApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopServiceApi());
  }

  /**
   * MarketApi is written fully qualified, so only the one under de.mineto.app.api.endpoint is meant.
   * Importing another type with the same simple name would not change this signature.
   */
  @Override
  public de.mineto.app.api.endpoint.MarketApi marketApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.marketApi());
  }

  /**
   * orderHolder() is a separate parent method; code using one and code using the other share an
   * object only if the parent binds both to it.
   */
  @Override
  public MutableOrderHolder mutableOrderHolder() {
    return Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder());
  }

  @Override
  public NewCustomerManager newCustomerManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newCustomerManager());
  }

  @Override
  public OfferDurationPreferences offerDurationPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.offerDurationPreferences());
  }

  @Override
  public SharedPreferences offerDurationSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.offerDurationSharedPreferences());
  }

  @Override
  public OrderApi orderApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderApi());
  }

  @Override
  public OrderHistoryApi orderHistoryApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderHistoryApi());
  }

  @Override
  public OrderHistoryDetailApi orderHistoryDetailApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderHistoryDetailApi());
  }

  @Override
  public ThemesApi themesApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.themesApi());
  }

  /**
   * Read directly by TimeSlotFragment and CouponingOverviewFragment, and indirectly by the
   * bulky-goods helper and timeSlotController().
   */
  @Override
  public OrderHolder orderHolder() {
    return Preconditions.checkNotNullFromComponent(activityComponent.orderHolder());
  }

  @Override
  public LegacyProductApi legacyProductApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.legacyProductApi());
  }

  /**
   * basketFactory() reads this same binding when building the order history chain.
   */
  @Override
  public ProductFactory productFactory() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productFactory());
  }

  @Override
  public ProductFormatter productFormatter() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productFormatter());
  }

  @Override
  public ProductFormatterResProvider productFormatterResProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productFormatterResProvider());
  }

  @Override
  public RecipesApi recipesApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.recipesApi());
  }

  /**
   * RecommendationsFragment receives this binding as is, unlike recipe or time-slot controllers,
   * which are constructed locally on each injection.
   */
  @Override
  public RecommendationsController recommendationsController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.recommendationsController());
  }

  /**
   * ProductSearchFragment receives this binding as its product search controller, and the
   * AbstractSearchApiFragment setters also read it.
   */
  @Override
  public SearchController searchController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.searchController());
  }

  @Override
  public ShopEventBus shopEventBus() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopEventBus());
  }

  @Override
  public ShopPreferences shopPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences());
  }

  @Override
  public SharedPreferences shopSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopSharedPreferences());
  }

  @Override
  public StaticContentApi staticContentApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi());
  }

  @Override
  public SupportApi supportApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.supportApi());
  }

  @Override
  public TimeSlotApi timeSlotApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.timeSlotApi());
  }

  @Override
  public TimeSlotNoticePreferenceProvider timeSlotNoticePreferenceProvider() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.timeSlotNoticePreferenceProvider());
  }

  @Override
  public TrackingDelegateFactory trackingDelegateFactory() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory());
  }

  @Override
  public TrackingManager trackingManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingManager());
  }

  @Override
  public TrackingPreferences trackingPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingPreferences());
  }

  @Override
  public SharedPreferences trackingSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.trackingSharedPreferences());
  }

  @Override
  public TypefaceUtils typefaceUtils() {
    return Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils());
  }

  @Override
  public UserController userController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.userController());
  }

  @Override
  public InstallUpdateInfoController installUpdateInfoController() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.installUpdateInfoController());
  }

  @Override
  public SharedPreferences surveysSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.surveysSharedPreferences());
  }

  @Override
  public SharedPreferences infoLayerPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.infoLayerPreferences());
  }

  /**
   * Exposed here but read by none of the inject helpers in this class.
   */
  @Override
  public PickupInfoLayerStorage pickupInfoLayerStorage() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pickupInfoLayerStorage());
  }

  @Override
  public SurveysApi surveysApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.surveysApi());
  }

  @Override
  public SurveysController surveysController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.surveysController());
  }

  /**
   * Old payment API from de.mineto.app.api. The one in de.mineto.api.payment is exposed separately as
   * newPaymentApi().
   */
  @Override
  public PaymentApi paymentApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.paymentApi());
  }

  /**
   * Different type from paymentApi() above: this is de.mineto.api.payment.PaymentApi. The full name
   * is required because the other PaymentApi is imported.
   */
  @Override
  public de.mineto.api.payment.PaymentApi newPaymentApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newPaymentApi());
  }

  @Override
  public NewProductDetailApi newProductDetailApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newProductDetailApi());
  }

  @Override
  public PushApi pushApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pushApi());
  }

  @Override
  public PushController pushController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pushController());
  }

  @Override
  public PushNotificationsPreferences pushNotificationPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pushNotificationPreferences());
  }

  @Override
  public DeeplinkApi deeplinkApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deeplinkApi());
  }

  @Override
  public ProductRecallApi productRecallApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productRecallApi());
  }

  /**
   * Imported AddressApi from de.mineto.app.api. newAddressApi() exposes the de.mineto.api.address type
   * under the same simple name.
   */
  @Override
  public AddressApi addressApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.addressApi());
  }

  /**
   * Fully qualified because AddressApi is already imported from de.mineto.app.api. The two types are
   * not interchangeable.
   */
  @Override
  public de.mineto.api.address.AddressApi newAddressApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newAddressApi());
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.firebaseTracker());
  }

  @Override
  public PaybackApi paybackApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.paybackApi());
  }

  @Override
  public FavoritesApi favoritesApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.favoritesApi());
  }

  @Override
  public Tracker tracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.tracker());
  }

  @Override
  public LocalDatabase database() {
    return Preconditions.checkNotNullFromComponent(activityComponent.database());
  }

  @Override
  public BenefitsApi benefitsApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.benefitsApi());
  }

  @Override
  public ProductMappingsPersister productMappingsPersister() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister());
  }

  @Override
  public SystemTimeProvider systemTimeProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.systemTimeProvider());
  }

  /**
   * RegistrationFragment and LoginFragment both read this binding through their recaptcha handler
   * setters.
   */
  @Override
  public RecaptchaHandler provideRecaptchaHandler() {
    return Preconditions.checkNotNullFromComponent(activityComponent.provideRecaptchaHandler());
  }

  /**
   * Exposed for FragmentComponent callers; none of the private helpers here read the Activity
   * binding.
   */
  @Override
  public Activity activity() {
    return Preconditions.checkNotNullFromComponent(activityComponent.activity());
  }

  /**
   * Likewise not read by any inject helper in this class.
   */
  @Override
  public Lifecycle lifecycle() {
    return Preconditions.checkNotNullFromComponent(activityComponent.lifecycle());
  }

  @Override
  public BasketChangeObserver basketChangeObserver() {
    return Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver());
  }

  @Override
  public CampaignDeepLinkHandlerController campaignDeepLinkHandlerController() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.campaignDeepLinkHandlerController());
  }

  @Override
  public GoogleSmartLockManager googleSmartLockManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager());
  }

  @Override
  public InfoLayerController infoLayerController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.infoLayerController());
  }

  @Override
  public DeepLinkNavigator deepLinkNavigator() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deepLinkNavigator());
  }

  @Override
  public DeepLinkManager deepLinkManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deepLinkManager());
  }

  @Override
  public DeepLinkTracker deepLinkTracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.deepLinkTracker());
  }

  @Override
  public PromotionManager promotionManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.promotionManager());
  }

  @Override
  public JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.jubelwochenCampaignDataProvider());
  }

  /**
   * HubFragment's injectEasterCampaignDataProvider setter receives this same binding.
   */
  @Override
  public EasterCampaignDataProvider easternCampaignDataProvider() {
    return Preconditions.checkNotNullFromComponent(
        activityComponent.easternCampaignDataProvider());
  }

  /**
   * HubFragment and ConsentManagementContainerActivity both receive this binding through their
   * consent management delegate setters.
   */
  @Override
  public ConsentManagementDelegate usercentrics() {
    return Preconditions.checkNotNullFromComponent(activityComponent.usercentrics());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(activityComponent.application());
  }

  @Override
  public Context applicationContext() {
    return Preconditions.checkNotNullFromComponent(activityComponent.applicationContext());
  }

  @Override
  public ApiEndpointProvider apiEndpointProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.apiEndpointProvider());
  }

  @Override
  public CmsApi cmsApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.cmsApi());
  }

  @Override
  public AuthApi authApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.authApi());
  }

  @Override
  public HubImageApi hubImageApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.hubImageApi());
  }

  @Override
  public ApplicationPreferences applicationPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences());
  }

  @Override
  public AuthPreferences authPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.authPreferences());
  }

  @Override
  public AuthController authController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.authController());
  }

  @Override
  public SharedPreferences applicationSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.applicationSharedPreferences());
  }

  @Override
  public SharedPreferences htmlPageSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.htmlPageSharedPreferences());
  }

  @Override
  public ApiPreferences apiPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.apiPreferences());
  }

  @Override
  public SharedPreferences apiSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.apiSharedPreferences());
  }

  @Override
  public HtmlPagePreferences htmlPagePreferences() {
    return Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences());
  }

  @Override
  public FirebaseRemoteConfig firebaseRemoteConfig() {
    return Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig());
  }

  @Override
  public ShoppingListApi shoppingListApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shoppingListApi());
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.authStateProvider());
  }

  @Override
  public CurrentAuthProvider currentAuthProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider());
  }

  @Override
  public UserStateProvider userStateProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.userStateProvider());
  }

  @Override
  public CrashlyticsManager crashlyticsManager() {
    return Preconditions.checkNotNullFromComponent(activityComponent.crashlyticsManager());
  }

  @Override
  public AdjustTracker adjustTracker() {
    return Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker());
  }

  @Override
  public CustomerFactory customerFactory() {
    return Preconditions.checkNotNullFromComponent(activityComponent.customerFactory());
  }

  @Override
  public ProductsFavListsApi productsFavListApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.productsFavListApi());
  }

  @Override
  public AppTeaserConfigProvider appTeaserConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.appTeaserConfigProvider());
  }

  @Override
  public FirebaseUserActions firebaseUserActions() {
    return Preconditions.checkNotNullFromComponent(activityComponent.firebaseUserActions());
  }

  @Override
  public CouponBannerConfigProvider couponBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.couponBannerConfigProvider());
  }

  @Override
  public EasterCouponBannerConfigProvider easterCouponBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.easterCouponBannerConfigProvider());
  }

  @Override
  public BasketApi basketApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.basketApi());
  }

  @Override
  public RecipesAppCampaignConfigProvider recipesCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.recipesCampaignConfigProvider());
  }

  @Override
  public ShopAppCampaignConfigProvider shopCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.shopCampaignConfigProvider());
  }

  @Override
  public PickupPromotionPreferenceProvider pickupPromotionPreferenceProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.pickupPromotionPreferenceProvider());
  }

  @Override
  public CouponingController couponingController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.couponingController());
  }

  @Override
  public BasketController basketController() {
    return Preconditions.checkNotNullFromComponent(activityComponent.basketController());
  }

  @Override
  public HubToolbarImageConfigProvider hubToolbarImageConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.hubToolbarImageConfigProvider());
  }

  @Override
  public NutriscoreConfigProvider nutriscoreCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.nutriscoreCampaignConfigProvider());
  }

  @Override
  public ClubsCampaignConfigProvider clubsCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.clubsCampaignConfigProvider());
  }

  @Override
  public CategoryApi categoryApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.categoryApi());
  }

  @Override
  public WebCampaignConfigProvider webCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.webCampaignConfigProvider());
  }

  @Override
  public Bootstrapper bootstrapper() {
    return Preconditions.checkNotNullFromComponent(activityComponent.bootstrapper());
  }

  @Override
  public OffersAppCampaignConfigProvider offersAppCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.offersAppCampaignConfigProvider());
  }

  @Override
  public CovidMarketWarningConfigProvider covidMarketWarningConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.covidMarketWarningConfigProvider());
  }

  @Override
  public CustomerDataApi customerDataApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.customerDataApi());
  }

  @Override
  public Moshi moshi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.moshi());
  }

  @Override
  public UpdateInformationProvider updateInformationProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider());
  }

  @Override
  public UpdateDialogUtil updateDialogUtil() {
    return Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil());
  }

  @Override
  public CustomerProvider customerProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.customerProvider());
  }

  @Override
  public AppStartupIndicator appStartupIndicator() {
    return Preconditions.checkNotNullFromComponent(activityComponent.appStartupIndicator());
  }

  @Override
  public ScannerBannerConfigProvider scannerBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.scannerBannerConfigProvider());
  }

  /**
   * The binding read most often in this class: network receivers, item counters, product
   * delegates, payment, time-slot, favorites and order modification helpers each read it
   * separately.
   */
  @Override
  public BasketControllerProvider basketControllerProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider());
  }

  @Override
  public FavoritesControllerFactory favoritesControllerFactory() {
    return Preconditions.checkNotNullFromComponent(activityComponent.favoritesControllerFactory());
  }

  @Override
  public FirebaseAppIndex firebaseAppIndex() {
    return Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex());
  }

  @Override
  public ContentResolver contentResolver() {
    return Preconditions.checkNotNullFromComponent(activityComponent.contentResolver());
  }

  /**
   * Fully qualified because the class imports another ProductApi-named package path only through
   * this signature; it is distinct from legacyProductApi().
   */
  @Override
  public de.mineto.api.product.ProductApi newProductApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newProductApi());
  }

  /**
   * Fully qualified since marketApi() returns a different MarketApi type; marketRemoteSourceImpl()
   * depends on this one.
   */
  @Override
  public de.mineto.api.market.MarketApi newMarketApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.newMarketApi());
  }

  @Override
  public HubApi hubApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.hubApi());
  }

  @Override
  public ParcelShopServiceAvailabilityProvider parcelAvailabilityConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.parcelAvailabilityConfigProvider());
  }

  @Override
  public JubelwochenBannerConfigProvider jubelwochenBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenBannerConfigProvider());
  }

  @Override
  public ImageContentUpdater imageContentUpdater() {
    return Preconditions.checkNotNullFromComponent(activityComponent.imageContentUpdater());
  }

  @Override
  public OfferApi offerApi() {
    return Preconditions.checkNotNullFromComponent(activityComponent.offerApi());
  }

  /**
   * Each overload forwards to the private helper of matching name and ignores its return value.
   * Java chooses the overload by the argument's static type, so an object passed through a
   * variable typed as a listed superclass gets only that type's members.
   */
  @Override
  public void inject(OrderDetailProductsActivity activity) {
    injectOrderDetailProductsActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(OrderDetailProductMapperActivity activity) {
    injectOrderDetailProductMapperActivity(activity);
  }

  @Override
  public void inject(OrderHistoryActivity activity) {
    injectOrderHistoryActivity(activity);
  }

  @Override
  public void inject(PaymentOverviewActivity activity) {
    injectPaymentOverviewActivity(activity);
  }

  @Override
  public void inject(TimeSlotActivity activity) {
    injectTimeSlotActivity(activity);
  }

  /**
   * MainActivity receives more activity members than any other activity here, sixteen setters in
   * all.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(FragmentHolderActivity activity) {
    injectFragmentHolderActivity(activity);
  }

  @Override
  public void inject(FragmentHolderWithBasketActivity activity) {
    injectFragmentHolderWithBasketActivity(activity);
  }

  @Override
  public void inject(StorefinderActivity activity) {
    injectStorefinderActivity(activity);
  }

  @Override
  public void inject(StorefinderMarketDetailsActivity activity) {
    injectStorefinderMarketDetailsActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchFilterActivity activity) {
    injectSearchFilterActivity(activity);
  }

  @Override
  public void inject(DeliveryAddressActivity activity) {
    injectDeliveryAddressActivity(activity);
  }

  @Override
  public void inject(InvoiceAddressActivity activity) {
    injectInvoiceAddressActivity(activity);
  }

  @Override
  public void inject(OrderModificationActivity activity) {
    injectOrderModificationActivity(activity);
  }

  @Override
  public void inject(CouponingActivity activity) {
    injectCouponingActivity(activity);
  }

  @Override
  public void inject(BenefitsCodeActivity activity) {
    injectBenefitsCodeActivity(activity);
  }

  @Override
  public void inject(BenefitsFaqActivity activity) {
    injectBenefitsFaqActivity(activity);
  }

  @Override
  public void inject(BenefitsDetailActivity activity) {
    injectBenefitsDetailActivity(activity);
  }

  @Override
  public void inject(RecipeListActivity activity) {
    injectRecipeListActivity(activity);
  }

  @Override
  public void inject(CouponingScannerActivity activity) {
    injectCouponingScannerActivity(activity);
  }

  @Override
  public void inject(PickUpMapActivity activity) {
    injectPickUpMapActivity(activity);
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  @Override
  public void inject(HandoutActivity activity) {
    injectHandoutActivity(activity);
  }

  @Override
  public void inject(CampaignWebViewActivity activity) {
    injectCampaignWebViewActivity(activity);
  }

  /**
   * Routes to the only activity helper that skips the BaseActivity setters.
   */
  @Override
  public void inject(CampaignDeepLinkHandlerActivity activity) {
    injectCampaignDeepLinkHandlerActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ThemesActivity activity) {
    injectThemesActivity(activity);
  }

  @Override
  public void inject(ThemesOverviewActivity activity) {
    injectThemesOverviewActivity(activity);
  }

  @Override
  public void inject(RecipeShopIngredientsActivity activity) {
    injectRecipeShopIngredientsActivity(activity);
  }

  @Override
  public void inject(ShoppingListProductMapperActivity activity) {
    injectShoppingListProductMapperActivity(activity);
  }

  @Override
  public void inject(ProductRecallsActivity activity) {
    injectProductRecallsActivity(activity);
  }

  @Override
  public void inject(DeeplinkProductMapperActivity activity) {
    injectDeeplinkProductMapperActivity(activity);
  }

  @Override
  public void inject(BasketActivity activity) {
    injectBasketActivity(activity);
  }

  @Override
  public void inject(PartnerDeliveryCostInfoActivity activity) {
    injectPartnerDeliveryCostInfoActivity(activity);
  }

  @Override
  public void inject(CancellationInfoActivity activity) {
    injectCancellationInfoActivity(activity);
  }

  @Override
  public void inject(WifiAutoLoginActivity activity) {
    injectWifiAutoLoginActivity(activity);
  }

  @Override
  public void inject(SimpleWebViewActivity activity) {
    injectSimpleWebViewActivity(activity);
  }

  @Override
  public void inject(AdditionalHubActivity activity) {
    injectAdditionalHubActivity(activity);
  }

  @Override
  public void inject(HubOrderNotificationDetailsActivity activity) {
    injectHubOrderNotificationDetailsActivity(activity);
  }

  @Override
  public void inject(HubOrderNotificationAvailabilityActivity activity) {
    injectHubOrderNotificationAvailabilityActivity(activity);
  }

  @Override
  public void inject(HtmlContentActivity activity) {
    injectHtmlContentActivity(activity);
  }

  @Override
  public void inject(JubelwochenLandingActivity activity) {
    injectJubelwochenLandingActivity(activity);
  }

  @Override
  public void inject(JubelwochenCouponDetailsActivity activity) {
    injectJubelwochenCouponDetailsActivity(activity);
  }

  @Override
  public void inject(JubelwochenCouponManualActivity activity) {
    injectJubelwochenCouponManualActivity(activity);
  }

  @Override
  public void inject(JubelwochenGameActivity activity) {
    injectJubelwochenGameActivity(activity);
  }

  @Override
  public void inject(JubelwochenPrizesActivity activity) {
    injectJubelwochenPrizesActivity(activity);
  }

  @Override
  public void inject(EasterCampaignLandingActivity activity) {
    injectEasterCampaignLandingActivity(activity);
  }

  @Override
  public void inject(EasterCouponDetailsActivity activity) {
    injectEasterCouponDetailsActivity(activity);
  }

  @Override
  public void inject(ConsentManagementContainerActivity activity) {
    injectConsentManagementContainerActivity(activity);
  }

  /**
   * From here the overloads take fragments, whose helpers never call the BaseActivity setters;
   * each fragment type gets only its own and its abstract base types' members.
   */
  @Override
  public void inject(HubFragment fragment) {
    injectHubFragment(fragment);
  }

  @Override
  public void inject(HubOrderNotificationDetailsFragment fragment) {
    injectHubOrderNotificationDetailsFragment(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    injectRegistrationFragment(fragment);
  }

  @Override
  public void inject(OrderDetailProductMapperFragment fragment) {
    injectOrderDetailProductMapperFragment(fragment);
  }

  @Override
  public void inject(OfferFragment fragment) {
    injectOfferFragment(fragment);
  }

  @Override
  public void inject(StationaryNoMarketSelectedFragment fragment) {
    injectStationaryNoMarketSelectedFragment(fragment);
  }

  @Override
  public void inject(PaymentWebFragment fragment) {
    injectPaymentWebFragment(fragment);
  }

  @Override
  public void inject(FaqFragment fragment) {
    injectFaqFragment(fragment);
  }

  @Override
  public void inject(PaymentInvoiceFragment fragment) {
    injectPaymentInvoiceFragment(fragment);
  }

  @Override
  public void inject(PaymentOverviewFragment fragment) {
    injectPaymentOverviewFragment(fragment);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  @Override
  public void inject(TimeSlotFragment fragment) {
    injectTimeSlotFragment(fragment);
  }

  @Override
  public void inject(TimeSlotFeesFragment fragment) {
    injectTimeSlotFeesFragment(fragment);
  }

  @Override
  public void inject(HandoutListFragment fragment) {
    injectHandoutListFragment(fragment);
  }

  /**
   * Accepts any AbstractHtmlContentFragment subclass, while FaqFragment has its own overload. A
   * FaqFragment variable goes to inject(FaqFragment); the same object held as
   * AbstractHtmlContentFragment comes here. Both helpers set the same five members.
   */
  @Override
  public void inject(AbstractHtmlContentFragment fragment) {
    injectAbstractHtmlContentFragment(fragment);
  }

  @Override
  public void inject(SimpleWebViewFragment fragment) {
    injectSimpleWebViewFragment(fragment);
  }

  @Override
  public void inject(ShoppingListProductMapperFragment fragment) {
    injectShoppingListProductMapperFragment(fragment);
  }

  @Override
  public void inject(StorefinderFragment fragment) {
    injectStorefinderFragment(fragment);
  }

  @Override
  public void inject(StorefinderTextSearchDialogFragment fragment) {
    injectStorefinderTextSearchDialogFragment(fragment);
  }

  @Override
  public void inject(RecipeOverviewFragment fragment) {
    injectRecipeOverviewFragment(fragment);
  }

  @Override
  public void inject(RecipeListFragment fragment) {
    injectRecipeListFragment(fragment);
  }

  @Override
  public void inject(RecipeIngredientsMapperFragment fragment) {
    injectRecipeIngredientsMapperFragment(fragment);
  }

  @Override
  public void inject(PaybackFragment fragment) {
    injectPaybackFragment(fragment);
  }

  @Override
  public void inject(SearchFilterFragment fragment) {
    injectSearchFilterFragment(fragment);
  }

  @Override
  public void inject(ImmutableBasketFragment fragment) {
    injectImmutableBasketFragment(fragment);
  }

  @Override
  public void inject(PostalCodeFragment fragment) {
    injectPostalCodeFragment(fragment);
  }

  @Override
  public void inject(SelectionFragment fragment) {
    injectSelectionFragment(fragment);
  }

  @Override
  public void inject(NoServiceAvailableFragment fragment) {
    injectNoServiceAvailableFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(InvoiceAddressDetailFragment fragment) {
    injectInvoiceAddressDetailFragment(fragment);
  }

  @Override
  public void inject(ProductsFragment fragment) {
    injectProductsFragment(fragment);
  }

  @Override
  public void inject(CustomerProfileFragment fragment) {
    injectCustomerProfileFragment(fragment);
  }

  @Override
  public void inject(FavoritesChooserDialogFragment fragment) {
    injectFavoritesChooserDialogFragment(fragment);
  }

  @Override
  public void inject(FavoriteListDetailsFragment fragment) {
    injectFavoriteListDetailsFragment(fragment);
  }

  @Override
  public void inject(OrderModificationFragment fragment) {
    injectOrderModificationFragment(fragment);
  }

  @Override
  public void inject(LandingPageHolderFragment fragment) {
    injectLandingPageHolderFragment(fragment);
  }

  @Override
  public void inject(RecommendationsFragment fragment) {
    injectRecommendationsFragment(fragment);
  }

  @Override
  public void inject(SubstituteSelectionDialogFragment fragment) {
    injectSubstituteSelectionDialogFragment(fragment);
  }

  @Override
  public void inject(CategoriesFragment fragment) {
    injectCategoriesFragment(fragment);
  }

  @Override
  public void inject(CouponingAddDialogFragment fragment) {
    injectCouponingAddDialogFragment(fragment);
  }

  @Override
  public void inject(CouponingOverviewFragment fragment) {
    injectCouponingOverviewFragment(fragment);
  }

  @Override
  public void inject(RecipeSearchFragment fragment) {
    injectRecipeSearchFragment(fragment);
  }

  @Override
  public void inject(PickUpMarketListFragment fragment) {
    injectPickUpMarketListFragment(fragment);
  }

  @Override
  public void inject(PickUpMarketDetailFragment fragment) {
    injectPickUpMarketDetailFragment(fragment);
  }

  @Override
  public void inject(StorefinderMarketDetailFragment fragment) {
    injectStorefinderMarketDetailFragment(fragment);
  }

  @Override
  public void inject(ProductSearchFragment fragment) {
    injectProductSearchFragment(fragment);
  }

  @Override
  public void inject(PickUpMapFragment fragment) {
    injectPickUpMapFragment(fragment);
  }

  @Override
  public void inject(CampaignWebViewFragment fragment) {
    injectCampaignWebViewFragment(fragment);
  }

  @Override
  public void inject(CampaignFragment fragment) {
    injectCampaignFragment(fragment);
  }

  @Override
  public void inject(ThemesOverviewFragment fragment) {
    injectThemesOverviewFragment(fragment);
  }

  @Override
  public void inject(ThemesFragment fragment) {
    injectThemesFragment(fragment);
  }

  private ReweApp injectReweApp(ReweApp instance) {
    // No other member is filled; if bootstrapper() returns null the application object is left
    // without it.
    ReweApp_MembersInjector.injectBootstrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.bootstrapper()));
    return instance;
  }

  /**
   * Base sequence shared by nearly every activity helper below: eight setters in fixed order and
   * ten parent reads, four inside htmlContentUpdateController() and one inside
   * networkChangeBroadcastReceiver(). A null from any read stops the sequence at that setter.
   */
  private OrderDetailProductsActivity injectOrderDetailProductsActivity(
      OrderDetailProductsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager has a no-argument constructor, so this is the one base member that cannot
    // fail on a parent read.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // A new controller and updater per activity, so two activities never share either object.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members first, then authController through OrderDetailActivity's own injector; if
   * authController() returns null, all eight base members are already set.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    OrderDetailActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
    return instance;
  }

  /**
   * Base members only. OrderDetailProductMapperFragment has its own helper with eleven setters, so
   * product-mapping members never land on this activity.
   */
  private OrderDetailProductMapperActivity injectOrderDetailProductMapperActivity(
      OrderDetailProductMapperActivity instance) {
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
     * Same shape as injectOrderDetailActivity(): the base sequence plus authController read from
     * the parent.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
        BaseActivity_MembersInjector.injectReferrerManager(orderHistoryActivity, new ReferrerManager());
        BaseActivity_MembersInjector.injectTypefaceUtils(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
        BaseActivity_MembersInjector.injectHtmlUpdateController(orderHistoryActivity, htmlContentUpdateController());
        BaseActivity_MembersInjector.injectBasketChangeObserver(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(orderHistoryActivity, networkChangeBroadcastReceiver());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
        BaseActivity_MembersInjector.injectUpdateInformationProvider(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
        OrderHistoryActivity_MembersInjector.injectAuthController(orderHistoryActivity, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
        return orderHistoryActivity;
    }

    /**
     * Base members only; the payment controller goes to the payment fragments instead, each
     * building its own.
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

    /**
     * Base members only; timeSlotController() is built for TimeSlotFragment and
     * TimeSlotFeesFragment, never for this activity.
     */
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
     * Eight base setters plus eight MainActivity setters. Beyond the base ten reads it adds
     * authController, customerProvider, deepLinkManager, applicationPreferences (root utils),
     * shopPreferences (selected service provider), typefaceUtils (service chooser delegate),
     * tracker and firebaseRemoteConfig: eighteen reads, typefaceUtils among them twice.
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
        MainActivity_MembersInjector.injectAuthController(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
        MainActivity_MembersInjector.injectCustomerProvider(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.customerProvider()));
        MainActivity_MembersInjector.injectDeepLinkManager(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.deepLinkManager()));
        // rootUtils() is built only here, reading applicationPreferences().
        MainActivity_MembersInjector.injectRootUtils(mainActivity, rootUtils());
        MainActivity_MembersInjector.injectMSelectedShopServiceProvider(mainActivity, selectedShopServiceProvider());
        // The delegate carries its own SnackUtils, a second typefaceUtils() read after the base
        // one.
        MainActivity_MembersInjector.injectServiceChooserOnActivityResultDelegate(mainActivity, serviceChooserOnActivityResultDelegate());
        MainActivity_MembersInjector.injectTracker(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
        MainActivity_MembersInjector.injectFirebaseRemoteConfig(mainActivity, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
        return mainActivity;
    }

    /**
     * Base members only.
     */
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
     * Base members plus a MainMenuDelegate; it receives no basket controller of its own, only the
     * base observer and receiver.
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
        // A new delegate over currentAuthProvider(), separate from the ones the themes fragments
        // receive.
        FragmentHolderWithBasketActivity_MembersInjector.injectMainMenuDelegate(fragmentHolderWithBasketActivity, mainMenuDelegate());
        return fragmentHolderWithBasketActivity;
    }

    /**
     * Base members only.
     */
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
     * Base members plus marketPreferences(), the one extra member.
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
        StorefinderMarketDetailsActivity_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
        return instance;
    }

    /**
     * Base members only.
     */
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

    /**
     * Base members only; SearchFilterFragment's helper supplies the facet mapper and search
     * members separately.
     */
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
     * Base members plus a HasChangesDelegate set through AbstractAddressActivity's injector.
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
        // HasChangesDelegate takes no arguments, so each address activity starts with its own
        // delegate and this step cannot fail on a parent read.
        AbstractAddressActivity_MembersInjector.injectHasChangesDelegate(instance, new HasChangesDelegate());
        return instance;
    }

    /**
     * Same shape as injectDeliveryAddressActivity(), sharing the AbstractAddressActivity setter.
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
     * Base members only; orderModificationController() goes to OrderModificationFragment instead.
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

  /**
   * Base members only; couponingController() is read by CouponingScannerActivity and the couponing
   * fragments, not here.
   */
  private CouponingActivity injectCouponingActivity(CouponingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private BenefitsCodeActivity injectBenefitsCodeActivity(BenefitsCodeActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private BenefitsFaqActivity injectBenefitsFaqActivity(BenefitsFaqActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private BenefitsDetailActivity injectBenefitsDetailActivity(BenefitsDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only; recipe controllers go to the recipe fragments.
   */
  private RecipeListActivity injectRecipeListActivity(RecipeListActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base sequence, then two AbstractScannerActivity setters and two of its own: twelve setters and
   * fourteen parent reads.
   */
  private CouponingScannerActivity injectCouponingScannerActivity(
      CouponingScannerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Reads applicationContext() before couponingController(), so a null context aborts before the
    // couponing lookup.
    AbstractScannerActivity_MembersInjector.injectScannerController(instance, scannerController());
    // A second typefaceUtils() read in this injection, after the base one.
    AbstractScannerActivity_MembersInjector.injectSnackUtils(instance, snackUtils());
    CouponingScannerActivity_MembersInjector.injectCouponController(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.couponingController()));
    CouponingScannerActivity_MembersInjector.injectTracker(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Base members only; PickUpMapFragment receives the map helpers.
   */
  private PickUpMapActivity injectPickUpMapActivity(PickUpMapActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private HandoutActivity injectHandoutActivity(HandoutActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members plus a SnackUtils through its own injector.
   */
  private CampaignWebViewActivity injectCampaignWebViewActivity(CampaignWebViewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // Another typefaceUtils() read for this SnackUtils, so typefaceUtils() is read twice in this
    // injection.
    CampaignWebViewActivity_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * Unlike every other activity helper, none of the BaseActivity setters run here; the campaign
   * deep-link controller is the only field filled.
   */
  private CampaignDeepLinkHandlerActivity injectCampaignDeepLinkHandlerActivity(
      CampaignDeepLinkHandlerActivity instance) {
    CampaignDeepLinkHandlerActivity_MembersInjector.injectController(instance,
        Preconditions.checkNotNullFromComponent(
            activityComponent.campaignDeepLinkHandlerController()));
    return instance;
  }

  /**
   * Base members only; LoginFragment receives login members through its own helper.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private RecipeShopIngredientsActivity injectRecipeShopIngredientsActivity(
      RecipeShopIngredientsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only; themesController() goes to ThemesFragment.
   */
  private ThemesActivity injectThemesActivity(ThemesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private ThemesOverviewActivity injectThemesOverviewActivity(ThemesOverviewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance,
        Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base members only.
   */
  private ShoppingListProductMapperActivity injectShoppingListProductMapperActivity(ShoppingListProductMapperActivity instance) {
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
   * Base members only.
   */
  private ProductRecallsActivity injectProductRecallsActivity(ProductRecallsActivity instance) {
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
   * Base sequence, then legacyProductApi, a new SelectedShopServiceProvider, productFormatter and
   * productMappingsPersister: fourteen parent reads in all.
   */
  private DeeplinkProductMapperActivity injectDeeplinkProductMapperActivity(DeeplinkProductMapperActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    DeeplinkProductMapperActivity_MembersInjector.injectLegacyProductApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.legacyProductApi()));
    DeeplinkProductMapperActivity_MembersInjector.injectMSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    DeeplinkProductMapperActivity_MembersInjector.injectFormatter(instance, Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
    DeeplinkProductMapperActivity_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    return instance;
  }

  /**
   * Base members only; ImmutableBasketFragment gets the basket adapter factory.
   */
  private BasketActivity injectBasketActivity(BasketActivity instance) {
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
   * Base members only.
   */
  private PartnerDeliveryCostInfoActivity injectPartnerDeliveryCostInfoActivity(PartnerDeliveryCostInfoActivity instance) {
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
   * Base members only.
   */
  private CancellationInfoActivity injectCancellationInfoActivity(CancellationInfoActivity instance) {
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
   * Base members only.
   */
  private WifiAutoLoginActivity injectWifiAutoLoginActivity(WifiAutoLoginActivity instance) {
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
   * Base members only; SimpleWebViewFragment gets tracker separately.
   */
  private SimpleWebViewActivity injectSimpleWebViewActivity(SimpleWebViewActivity instance) {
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
   * Base members only.
   */
  private AdditionalHubActivity injectAdditionalHubActivity(AdditionalHubActivity instance) {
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
   * Base members plus two parcelable mappers, neither reading the parent.
   */
  private HubOrderNotificationDetailsActivity injectHubOrderNotificationDetailsActivity(HubOrderNotificationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    HubOrderNotificationDetailsActivity_MembersInjector.injectArticlesMapper(instance, parcelableLineItemMapper());
    // Builds a second line-item mapper inside, independent of the one set through
    // injectArticlesMapper.
    HubOrderNotificationDetailsActivity_MembersInjector.injectAvailabilityMapper(instance, parcelableAvailabilityMapper());
    return instance;
  }

  /**
   * Base members only.
   */
  private HubOrderNotificationAvailabilityActivity injectHubOrderNotificationAvailabilityActivity(HubOrderNotificationAvailabilityActivity instance) {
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
   * Base members only.
   */
  private HtmlContentActivity injectHtmlContentActivity(HtmlContentActivity instance) {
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
   * Base members plus the campaign data provider and trackingDelegateFactory, read in that order.
   */
  private JubelwochenLandingActivity injectJubelwochenLandingActivity(JubelwochenLandingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    JubelwochenLandingActivity_MembersInjector.injectJubelwochenCampaignDataProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenCampaignDataProvider()));
    JubelwochenLandingActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base members plus trackingDelegateFactory only.
   */
  private JubelwochenCouponDetailsActivity injectJubelwochenCouponDetailsActivity(
      JubelwochenCouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    JubelwochenCouponDetailsActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base members plus trackingDelegateFactory only.
   */
  private JubelwochenCouponManualActivity injectJubelwochenCouponManualActivity(
      JubelwochenCouponManualActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    JubelwochenCouponManualActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base members only; unlike the other Jubelwochen activities here it gets no
   * trackingDelegateFactory.
   */
  private JubelwochenGameActivity injectJubelwochenGameActivity(JubelwochenGameActivity instance) {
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
   * Base members plus trackingDelegateFactory only.
   */
  private JubelwochenPrizesActivity injectJubelwochenPrizesActivity(
      JubelwochenPrizesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    JubelwochenPrizesActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base members only; no campaign data provider is injected here, unlike the Jubelwochen landing
   * helper.
   */
  private EasterCampaignLandingActivity injectEasterCampaignLandingActivity(
      EasterCampaignLandingActivity instance) {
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
   * Base members only.
   */
  private EasterCouponDetailsActivity injectEasterCouponDetailsActivity(
      EasterCouponDetailsActivity instance) {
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
   * Base members plus the consent delegate from usercentrics().
   */
  private ConsentManagementContainerActivity injectConsentManagementContainerActivity(
      ConsentManagementContainerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    ConsentManagementContainerActivity_MembersInjector.injectConsentManagementDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.usercentrics()));
    return instance;
  }

  /**
   * Sets twenty-three members, more than any other helper. The pickup promotion provider alone
   * costs eleven reads and the notification loader three; marketPreferences() is read three times
   * in one injection, directly and inside both of those.
   */
  private HubFragment injectHubFragment(HubFragment instance) {
    HubFragment_MembersInjector.injectCustomerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.customerProvider()));
    HubFragment_MembersInjector.injectUserController(instance, Preconditions.checkNotNullFromComponent(activityComponent.userController()));
    HubFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    // A new provider over shopPreferences(), separate from the ShopServiceLocalSourceImpl objects
    // built in the next step.
    HubFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    HubFragment_MembersInjector.injectShopEventBus(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopEventBus()));
    // Builds two shop-service repositories and one market repository for this single setter.
    HubFragment_MembersInjector.injectPickupPromotionDataProvider(instance, pickupPromotionDataProviderImpl());
    // Builds a loader separate from any HubOrderNotificationDetailsFragment receives.
    HubFragment_MembersInjector.injectHubNotificationLoader(instance, hubNotificationLoaderImpl());
    HubFragment_MembersInjector.injectJubelwochenCampaignDataProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenCampaignDataProvider()));
    HubFragment_MembersInjector.injectEasterCampaignDataProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.easternCampaignDataProvider()));
    HubFragment_MembersInjector.injectWebCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.webCampaignConfigProvider()));
    HubFragment_MembersInjector.injectClubsCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.clubsCampaignConfigProvider()));
    HubFragment_MembersInjector.injectNutriscoreConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.nutriscoreCampaignConfigProvider()));
    HubFragment_MembersInjector.injectCouponBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.couponBannerConfigProvider()));
    HubFragment_MembersInjector.injectEasterCouponBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.easterCouponBannerConfigProvider()));
    HubFragment_MembersInjector.injectScannerBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.scannerBannerConfigProvider()));
    HubFragment_MembersInjector.injectJubelwochenBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenBannerConfigProvider()));
    HubFragment_MembersInjector.injectToolbarImageConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.hubToolbarImageConfigProvider()));
    HubFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    HubFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
    // A new manager over currentAuthProvider().
    HubFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    HubFragment_MembersInjector.injectAppStartupIndicator(instance, Preconditions.checkNotNullFromComponent(activityComponent.appStartupIndicator()));
    HubFragment_MembersInjector.injectConsentManagementDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.usercentrics()));
    // The last setter; a null typefaceUtils() leaves all earlier twenty-two members set.
    HubFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  private HubOrderNotificationDetailsFragment injectHubOrderNotificationDetailsFragment(
      HubOrderNotificationDetailsFragment instance) {
    // The only member; a new loader with three parent reads.
    HubOrderNotificationDetailsFragment_MembersInjector.injectHubNotificationLoader(instance, hubNotificationLoaderImpl());
    return instance;
  }

  /**
   * Six members; customTabsManager() is the only one built locally, the rest come from the parent.
   */
  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    RegistrationFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()));
    RegistrationFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
    RegistrationFragment_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    RegistrationFragment_MembersInjector.injectHtmlPagePreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
    RegistrationFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    RegistrationFragment_MembersInjector.injectRecaptchaHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecaptchaHandler()));
    return instance;
  }

  /**
   * Eleven setters, eight through AbstractProductMapperFragment. Worked count: adapter factory 4,
   * basketControllerProvider 1, productDelegate 8, tracker 1, snackUtils 1, decorator factory 1,
   * persister 1, auth 1, counter factory 1, observer 1, giving twenty parent reads.
   */
  private OrderDetailProductMapperFragment injectOrderDetailProductMapperFragment(
      OrderDetailProductMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productMapperAdapterFactory());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    // Separate from the factory inside productDelegate(); both wrap currentAuthProvider().
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactory());
    // Needs nothing from the parent.
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, plainProductToTrackingDataMapper());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    OrderDetailProductMapperFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    OrderDetailProductMapperFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    OrderDetailProductMapperFragment_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    return instance;
  }

  /**
   * Four AbstractSearchApiFragment setters, three AbstractProductCollectionFragment setters, then
   * firebaseAppIndex. Three SnackUtils get built: in basketObserverFactory(), in the surcharge
   * helper of the adapter factory, and in productDelegate().
   */
  private OfferFragment injectOfferFragment(OfferFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    // Reads typefaceUtils, staticContentApi and shopPreferences.
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    OfferFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
    return instance;
  }

  private StationaryNoMarketSelectedFragment injectStationaryNoMarketSelectedFragment(
      StationaryNoMarketSelectedFragment instance) {
    // The only member.
    StationaryNoMarketSelectedFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * paymentController() costs five reads before trackingDelegateFactory() is read.
   */
  private PaymentWebFragment injectPaymentWebFragment(PaymentWebFragment instance) {
    PaymentWebFragment_MembersInjector.injectPaymentController(instance, paymentController());
    PaymentWebFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Same five setters as injectAbstractHtmlContentFragment(), reached when the static type is
   * FaqFragment.
   */
  private FaqFragment injectFaqFragment(FaqFragment instance) {
    AbstractHtmlContentFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    AbstractHtmlContentFragment_MembersInjector.injectHtmlPagePreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
    AbstractHtmlContentFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractHtmlContentFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    AbstractHtmlContentFragment_MembersInjector.injectVersionUtils(instance, versionUtils());
    return instance;
  }

  /**
   * Twelve parent reads: five for customerDataController(), mutableOrderHolder directly, five for
   * paymentController() (which reads mutableOrderHolder again), then tracker.
   */
  private PaymentInvoiceFragment injectPaymentInvoiceFragment(PaymentInvoiceFragment instance) {
    AbstractUnsafePaymentFragment_MembersInjector.injectCustomerDataController(instance, customerDataController());
    AbstractUnsafePaymentFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()));
    PaymentInvoiceFragment_MembersInjector.injectMPaymentController(instance, paymentController());
    PaymentInvoiceFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * logoutTransformer() and mutableOrderHolder() are read directly and again inside
   * paymentController().
   */
  private PaymentOverviewFragment injectPaymentOverviewFragment(PaymentOverviewFragment instance) {
    PaymentOverviewFragment_MembersInjector.injectCrashlyticsKeyLogger(instance, crashlyticsKeyLogger());
    PaymentOverviewFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()));
    PaymentOverviewFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()));
    PaymentOverviewFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    PaymentOverviewFragment_MembersInjector.injectPaymentController(instance, paymentController());
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // DelegateHandler takes no arguments, so each fragment gets its own.
    FeedbackFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    FeedbackFragment_MembersInjector.injectEmailController(instance, emailController());
    FeedbackFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FeedbackFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    FeedbackFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    return instance;
  }

  /**
   * orderHolder() is read directly and again inside timeSlotController().
   */
  private TimeSlotFragment injectTimeSlotFragment(TimeSlotFragment instance) {
    TimeSlotFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()));
    TimeSlotFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.orderHolder()));
    TimeSlotFragment_MembersInjector.injectTimeSlotController(instance, timeSlotController());
    TimeSlotFragment_MembersInjector.injectMTimeSlotNoticePreference(instance, Preconditions.checkNotNullFromComponent(activityComponent.timeSlotNoticePreferenceProvider()));
    TimeSlotFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private TimeSlotFeesFragment injectTimeSlotFeesFragment(TimeSlotFeesFragment instance) {
    // A controller separate from TimeSlotFragment's.
    TimeSlotFeesFragment_MembersInjector.injectTimeSlotController(instance, timeSlotController());
    return instance;
  }

  /**
   * New DelegateHandler plus two parent reads.
   */
  private HandoutListFragment injectHandoutListFragment(HandoutListFragment instance) {
    HandoutListFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    HandoutListFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    HandoutListFragment_MembersInjector.injectMobileApiProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider()));
    return instance;
  }

  /**
   * Five members through AbstractHtmlContentFragment's injector, the same five FaqFragment gets.
   */
  private AbstractHtmlContentFragment injectAbstractHtmlContentFragment(
      AbstractHtmlContentFragment instance) {
    AbstractHtmlContentFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    AbstractHtmlContentFragment_MembersInjector.injectHtmlPagePreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
    AbstractHtmlContentFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractHtmlContentFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    AbstractHtmlContentFragment_MembersInjector.injectVersionUtils(instance, versionUtils());
    return instance;
  }

  /**
   * The only member is the tracker.
   */
  private SimpleWebViewFragment injectSimpleWebViewFragment(SimpleWebViewFragment instance) {
    SimpleWebViewFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Same eleven setters and twenty parent reads as injectOrderDetailProductMapperFragment().
   */
  private ShoppingListProductMapperFragment injectShoppingListProductMapperFragment(
      ShoppingListProductMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productMapperAdapterFactory());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactory());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, plainProductToTrackingDataMapper());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    ShoppingListProductMapperFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    ShoppingListProductMapperFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    ShoppingListProductMapperFragment_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    return instance;
  }

  /**
   * Three parent reads, then a new DelegateHandler last.
   */
  private StorefinderFragment injectStorefinderFragment(StorefinderFragment instance) {
    StorefinderFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    StorefinderFragment_MembersInjector.injectMobileApiProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider()));
    StorefinderFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    StorefinderFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    return instance;
  }

  /**
   * Setter names carry an M prefix as they stand; the values match StorefinderFragment's minus
   * marketPreferences().
   */
  private StorefinderTextSearchDialogFragment injectStorefinderTextSearchDialogFragment(
      StorefinderTextSearchDialogFragment instance) {
    StorefinderTextSearchDialogFragment_MembersInjector.injectMDelegateHandler(instance, new DelegateHandler());
    StorefinderTextSearchDialogFragment_MembersInjector.injectMMobileApiProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider()));
    StorefinderTextSearchDialogFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Eight members; recipesController() costs four reads and firebaseUserActionsDelegate() one.
   */
  private RecipeOverviewFragment injectRecipeOverviewFragment(RecipeOverviewFragment instance) {
    RecipeOverviewFragment_MembersInjector.injectRecipesController(instance, recipesController());
    RecipeOverviewFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    RecipeOverviewFragment_MembersInjector.injectWebCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.webCampaignConfigProvider()));
    RecipeOverviewFragment_MembersInjector.injectAppCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.recipesCampaignConfigProvider()));
    RecipeOverviewFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    RecipeOverviewFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    RecipeOverviewFragment_MembersInjector.injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegate());
    RecipeOverviewFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
    return instance;
  }

  /**
   * Three members; the controller is separate from RecipeOverviewFragment's.
   */
  private RecipeListFragment injectRecipeListFragment(RecipeListFragment instance) {
    RecipeListFragment_MembersInjector.injectRecipesController(instance, recipesController());
    RecipeListFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    RecipeListFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Same eleven setters as the other product-mapper fragment helpers.
   */
  private RecipeIngredientsMapperFragment injectRecipeIngredientsMapperFragment(
      RecipeIngredientsMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productMapperAdapterFactory());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactory());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, plainProductToTrackingDataMapper());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    RecipeIngredientsMapperFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    RecipeIngredientsMapperFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    RecipeIngredientsMapperFragment_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    return instance;
  }

  /**
   * Two members.
   */
  private PaybackFragment injectPaybackFragment(PaybackFragment instance) {
    PaybackFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    PaybackFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Has the four AbstractSearchApiFragment setters but none from
   * AbstractProductCollectionFragment, then the facet mapper.
   */
  private SearchFilterFragment injectSearchFilterFragment(SearchFilterFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    SearchFilterFragment_MembersInjector.injectAdapterFacetMapper(instance, adapterFacetMapper());
    return instance;
  }

  /**
   * The only member; three parent reads inside the adapter factory.
   */
  private ImmutableBasketFragment injectImmutableBasketFragment(ImmutableBasketFragment instance) {
    ImmutableBasketFragment_MembersInjector.injectBasketAdapterFactory(instance, basketAdapterFactory());
    return instance;
  }

  /**
   * Three parent reads.
   */
  private PostalCodeFragment injectPostalCodeFragment(PostalCodeFragment instance) {
    PostalCodeFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    PostalCodeFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    PostalCodeFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    return instance;
  }

  /**
   * The only member.
   */
  private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
    SelectionFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    return instance;
  }

  /**
   * The only member.
   */
  private NoServiceAvailableFragment injectNoServiceAvailableFragment(
      NoServiceAvailableFragment instance) {
    NoServiceAvailableFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    return instance;
  }

  /**
   * Six members; customTabsManager() and snackUtils() are built locally.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    LoginFragment_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    LoginFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    LoginFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    LoginFragment_MembersInjector.injectUserController(instance, Preconditions.checkNotNullFromComponent(activityComponent.userController()));
    LoginFragment_MembersInjector.injectRecaptchaHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecaptchaHandler()));
    return instance;
  }

  /**
   * Holds two MandatoryValidator objects, one inside AddressItemFactory and one direct, plus
   * addressApi(), the older AddressApi binding.
   */
  private InvoiceAddressDetailFragment injectInvoiceAddressDetailFragment(
      InvoiceAddressDetailFragment instance) {
    AbstractAddressFragment_MembersInjector.injectAddressApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.addressApi()));
    AbstractAddressFragment_MembersInjector.injectAddressItemFactory(instance, addressItemFactory());
    AbstractAddressFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractAddressFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()));
    AbstractAddressFragment_MembersInjector.injectCustomerDataApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.customerDataApi()));
    AbstractAddressFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractAddressFragment_MembersInjector.injectMandatoryValidator(instance, mandatoryValidator());
    return instance;
  }

  /**
   * Same eight steps as injectOfferFragment().
   */
  private ProductsFragment injectProductsFragment(ProductsFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    ProductsFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
    return instance;
  }

  /**
   * Nine members; customTabsManager() and snackUtils() are built locally.
   */
  private CustomerProfileFragment injectCustomerProfileFragment(CustomerProfileFragment instance) {
    CustomerProfileFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    CustomerProfileFragment_MembersInjector.injectCustomerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.customerProvider()));
    CustomerProfileFragment_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    CustomerProfileFragment_MembersInjector.injectUserController(instance, Preconditions.checkNotNullFromComponent(activityComponent.userController()));
    CustomerProfileFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    CustomerProfileFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
    CustomerProfileFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    CustomerProfileFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    CustomerProfileFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
    return instance;
  }

  /**
   * newFavoriteListDialogHelperFactory() reads tracker(), and tracker() is read again directly.
   */
  private FavoritesChooserDialogFragment injectFavoritesChooserDialogFragment(
      FavoritesChooserDialogFragment instance) {
    FavoritesChooserDialogFragment_MembersInjector.injectNewFavoriteListDialogHelperFactory(instance, newFavoriteListDialogHelperFactory());
    FavoritesChooserDialogFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FavoritesChooserDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * favoritesDetailsControllerImpl() costs five parent reads.
   */
  private FavoriteListDetailsFragment injectFavoriteListDetailsFragment(
      FavoriteListDetailsFragment instance) {
    FavoriteListDetailsFragment_MembersInjector.injectFavoriteListLineItemsAdapterFactory(instance, favoriteListLineItemsAdapterFactory());
    FavoriteListDetailsFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FavoriteListDetailsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    FavoriteListDetailsFragment_MembersInjector.injectFavoritesDetailsController(instance, favoritesDetailsControllerImpl());
    return instance;
  }

  /**
   * The only member; seven parent reads.
   */
  private OrderModificationFragment injectOrderModificationFragment(
      OrderModificationFragment instance) {
    OrderModificationFragment_MembersInjector.injectOrderModificationController(instance, orderModificationController());
    return instance;
  }

  /**
   * Two AbstractBasketHolderFragment setters, then two of its own.
   */
  private LandingPageHolderFragment injectLandingPageHolderFragment(
      LandingPageHolderFragment instance) {
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    LandingPageHolderFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()));
    LandingPageHolderFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
    return instance;
  }

  /**
   * First seven steps as injectOfferFragment(); the last sets recommendationsController().
   */
  private RecommendationsFragment injectRecommendationsFragment(RecommendationsFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    RecommendationsFragment_MembersInjector.injectRecommendationsController(instance, Preconditions.checkNotNullFromComponent(activityComponent.recommendationsController()));
    return instance;
  }

  /**
   * Two parent reads.
   */
  private SubstituteSelectionDialogFragment injectSubstituteSelectionDialogFragment(
      SubstituteSelectionDialogFragment instance) {
    SubstituteSelectionDialogFragment_MembersInjector.injectProductFormatter(instance, Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
    SubstituteSelectionDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * The only member.
   */
  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    CategoriesFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Three parent reads.
   */
  private CouponingAddDialogFragment injectCouponingAddDialogFragment(
      CouponingAddDialogFragment instance) {
    CouponingAddDialogFragment_MembersInjector.injectCouponingController(instance, Preconditions.checkNotNullFromComponent(activityComponent.couponingController()));
    CouponingAddDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    CouponingAddDialogFragment_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(activityComponent.moshi()));
    return instance;
  }

  /**
   * Four members; snackUtils() built locally.
   */
  private CouponingOverviewFragment injectCouponingOverviewFragment(
      CouponingOverviewFragment instance) {
    CouponingOverviewFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.orderHolder()));
    CouponingOverviewFragment_MembersInjector.injectCouponingController(instance, Preconditions.checkNotNullFromComponent(activityComponent.couponingController()));
    CouponingOverviewFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    CouponingOverviewFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * recipesController() gives this fragment its own recipes controller.
   */
  private RecipeSearchFragment injectRecipeSearchFragment(RecipeSearchFragment instance) {
    AbstractSearchFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractSearchFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    RecipeSearchFragment_MembersInjector.injectRecipesSearchController(instance, recipesController());
    return instance;
  }

  /**
   * Adapter factory built without parent reads.
   */
  private PickUpMarketListFragment injectPickUpMarketListFragment(
      PickUpMarketListFragment instance) {
    PickUpMarketListFragment_MembersInjector.injectAdapterFactory(instance, pickUpMarketListAdapterFactory());
    PickUpMarketListFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * New MarkerBitmapProvider and SnackUtils.
   */
  private PickUpMarketDetailFragment injectPickUpMarketDetailFragment(
      PickUpMarketDetailFragment instance) {
    AbstractMarketDetailFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    AbstractMarketDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * Same two AbstractMarketDetailFragment setters plus two of its own.
   */
  private StorefinderMarketDetailFragment injectStorefinderMarketDetailFragment(
      StorefinderMarketDetailFragment instance) {
    AbstractMarketDetailFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    AbstractMarketDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    StorefinderMarketDetailFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    StorefinderMarketDetailFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Nine members; productDelegate() adds eight reads.
   */
  private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment instance) {
    AbstractSearchFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractSearchFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    ProductSearchFragment_MembersInjector.injectProductSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    ProductSearchFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()));
    ProductSearchFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    ProductSearchFragment_MembersInjector.injectMSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    ProductSearchFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    ProductSearchFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    ProductSearchFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    return instance;
  }

  /**
   * googleMapsUtils() reads typefaceUtils().
   */
  private PickUpMapFragment injectPickUpMapFragment(PickUpMapFragment instance) {
    PickUpMapFragment_MembersInjector.injectGoogleMapsUtils(instance, googleMapsUtils());
    PickUpMapFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    return instance;
  }

  /**
   * The only member.
   */
  private CampaignWebViewFragment injectCampaignWebViewFragment(CampaignWebViewFragment instance) {
    CampaignWebViewFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * The only member.
   */
  private CampaignFragment injectCampaignFragment(CampaignFragment instance) {
    CampaignFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Three members; two built locally.
   */
  private ThemesOverviewFragment injectThemesOverviewFragment(ThemesOverviewFragment instance) {
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    ThemesOverviewFragment_MembersInjector.injectMainMenuDelegate(instance, mainMenuDelegate());
    return instance;
  }

  /**
   * Ten members; SnackUtils is built twice, in surchargeDialogHelper() and productDelegate().
   */
  private ThemesFragment injectThemesFragment(ThemesFragment instance) {
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    ThemesFragment_MembersInjector.injectProductFormatter(instance, Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
    ThemesFragment_MembersInjector.injectThemesController(instance, themesController());
    ThemesFragment_MembersInjector.injectSurchargeDialogHelper(instance, surchargeDialogHelper());
    ThemesFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    ThemesFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    ThemesFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    ThemesFragment_MembersInjector.injectMainMenuDelegate(instance, mainMenuDelegate());
    ThemesFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    return instance;
  }

  /**
   * Collects the one required parent. Its constructor is private, so the chain is always
   * builder(), activityComponent(parent), build().
   */
  public static final class Builder {
    /**
     * Stays null until activityComponent(...) is called; build() checks it.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * parent.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the setter was skipped. Calling
     * build() twice yields two components over the same parent.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFragmentComponent(activityComponent);
    }
  }
}
