/*
 * Dagger module that binds the hub's notification loader, app teaser loader and two API-to-domain
 * mappers to the types that consumers inject. It also pulls in the bindings of
 * PickupPromotionDataModule. Each binding method is abstract, and Dagger builds the concrete class
 * through its injectable constructor.
 */
package de.mineto.app.components.hub

import dagger.Binds
import dagger.Module
import de.mineto.api.hub.ApiHubNotification
import de.mineto.api.hub.ApiHubOrderNotification
import de.mineto.app.components.hub.notification.HubNotification
import de.mineto.app.components.hub.notification.HubNotificationApiToDomainMapper
import de.mineto.app.components.hub.notification.HubNotificationLoader
import de.mineto.app.components.hub.notification.HubNotificationLoaderImpl
import de.mineto.app.components.hub.notification.HubOrderNotification
import de.mineto.app.components.hub.notification.HubOrderNotificationApiToDomainMapper
import de.mineto.app.components.hub.notification.appteaser.AppTeaserLoader
import de.mineto.app.components.hub.notification.appteaser.AppTeaserLoaderImpl
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionDataModule
import de.mineto.common.Mapper

/**
 * Including PickupPromotionDataModule makes its bindings available wherever this module is
 * installed.
 */
@Module(includes = [(PickupPromotionDataModule::class)])
interface HubModule {

    @Binds
    fun bindNotificationsApiToDomainMapper(mapper: HubNotificationApiToDomainMapper): Mapper<ApiHubNotification, HubNotification>

    @Binds
    fun bindNotificationsLoader(loader: HubNotificationLoaderImpl): HubNotificationLoader

    /**
     * HubNotificationLoaderImpl requests both mapper types, so dropping either binding leaves one
     * of its dependencies unsatisfied.
     */
    @Binds
    fun bindOrderNotificationsApiToDomainMapper(mapper: HubOrderNotificationApiToDomainMapper): Mapper<ApiHubOrderNotification, HubOrderNotification>

    @Binds
    fun bindAppTeaserLoader(loader: AppTeaserLoaderImpl): AppTeaserLoader
}
