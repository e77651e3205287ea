/*
 * Dagger module for the benefits data layer. Each interface (repository, local and remote sources,
 * file and Aztec code utilities) is provided by returning its injected Impl. A private
 * SharedPreferences file named BENEFITS is provided under the qualifier of the same name.
 */
package de.mineto.app.data.benefits

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.mineto.app.data.benefits.local.BenefitsLocal
import de.mineto.app.data.benefits.local.BenefitsLocalImpl
import de.mineto.app.data.benefits.remote.BenefitsRemote
import de.mineto.app.data.benefits.remote.BenefitsRemoteImpl
import de.mineto.app.utils.io.ReweFileUtil
import de.mineto.app.utils.io.ReweFileUtilImpl
import de.mineto.app.utils.scancodes.AztecCodeUtils
import de.mineto.app.utils.scancodes.AztecCodeUtilsImpl

import javax.inject.Named

/**
 * Benefits dependency injection module.
 */
@Module
class BenefitsDataModule {

    @Provides
    fun provideRepository(repository: BenefitsRepositoryImpl): BenefitsRepository {
        return repository
    }

    @Provides
    fun provideFileUtil(fileUtils: ReweFileUtilImpl): ReweFileUtil {
        return fileUtils
    }

    @Provides
    fun provideAztecCodeUtils(aztecCodeUtils: AztecCodeUtilsImpl): AztecCodeUtils {
        return aztecCodeUtils
    }

    // Remote implementation provider
    @Provides
    fun provideRemote(remote: BenefitsRemoteImpl): BenefitsRemote {
        return remote
    }

    // Local implementation provider
    @Provides
    fun provideLocal(local: BenefitsLocalImpl): BenefitsLocal {
        return local
    }

    @Provides
    @Named("BENEFITS")
    fun provideBenefitsLocalPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the same name always opens the same
        // preferences file.
        return context.getSharedPreferences("BENEFITS", Context.MODE_PRIVATE)
    }
}
