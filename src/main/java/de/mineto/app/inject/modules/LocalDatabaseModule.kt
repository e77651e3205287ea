/*
 * Builds the Room LocalDatabase stored in the file named local_database; @Singleton makes every
 * injection in one component share that single database object.
 */
package de.mineto.app.inject.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import de.mineto.local.database.LocalDatabase
import javax.inject.Singleton

@Module
class LocalDatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): LocalDatabase =
            Room.databaseBuilder(context, LocalDatabase::class.java, DATABASE_NAME).build()

    companion object {
        private const val DATABASE_NAME = "local_database"
    }
}
