/*
 * Dagger module that binds the deep-link manager, tracker and navigator interfaces to their Impl
 * classes, so any class injecting an interface receives the matching implementation.
 */
package de.mineto.app.components.deeplink.di

import dagger.Binds
import dagger.Module

import de.mineto.app.components.deeplink.DeepLinkManager
import de.mineto.app.components.deeplink.DeepLinkManagerImpl
import de.mineto.app.components.deeplink.DeepLinkNavigator
import de.mineto.app.components.deeplink.DeepLinkNavigatorImpl
import de.mineto.app.components.deeplink.DeepLinkTracker
import de.mineto.app.components.deeplink.DeepLinkTrackerImpl

@Module abstract class DeepLinkModule {
    @Binds
    abstract fun bindDeepLinkManager(deepLinkManagerImpl: DeepLinkManagerImpl): DeepLinkManager

    @Binds
    abstract fun bindDeepLinkTracker(trackerImpl: DeepLinkTrackerImpl): DeepLinkTracker

    @Binds
    abstract fun bindDeepLinkNavigator(deepLinkNavigatorImpl: DeepLinkNavigatorImpl): DeepLinkNavigator
}
