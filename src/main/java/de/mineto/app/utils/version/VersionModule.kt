/*
 * Dagger module that binds each of three interfaces to its implementation, so a request for the
 * interface is served by the bound class; the abstract methods need no bodies.
 */
package de.mineto.app.utils.version

import dagger.Binds
import dagger.Module
import de.mineto.app.utils.UpdateDialogUtil
import de.mineto.app.utils.UpdateDialogUtilImpl

@Module
abstract class VersionModule {

    @Binds
    abstract fun bindVersionProvider(versionProviderImpl: VersionProviderImpl): VersionProvider

    @Binds
    abstract fun bindUpdateInformationProvider(updateInformationProviderImpl: UpdateInformationProviderImpl): UpdateInformationProvider

    @Binds
    abstract fun bindUpdateDialogUtil(updateDialogUtilImpl: UpdateDialogUtilImpl): UpdateDialogUtil

}
