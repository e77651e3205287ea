/*
 * Abstract module whose @Binds declaration makes PushNotificationTokenProvider injections resolve
 * to PushNotificationTokenProviderImpl, with no method body to call at runtime.
 */
package de.mineto.app.inject.modules

import dagger.Binds
import dagger.Module
import de.mineto.api.push.PushNotificationTokenProvider
import de.mineto.app.components.shop.checkout.confirmation.PushNotificationTokenProviderImpl

@Module
abstract class PushNotificationModule {

    @Binds
    abstract fun bindPushNotificationTokenProvider(impl: PushNotificationTokenProviderImpl): PushNotificationTokenProvider
}
