/*
 * Binds the singleton UserControllerImpl to both UserController and UserStateProvider, so
 * injections of either interface share one instance.
 */
package de.mineto.app.components.user

import dagger.Binds
import dagger.Module

import de.mineto.domain.auth.UserStateProvider

@Module
abstract class UserModule {
	@Binds
	abstract fun bindUserController(userController: UserControllerImpl): UserController

	@Binds
	abstract fun bindUserStateProvider(userController: UserControllerImpl): UserStateProvider
}
