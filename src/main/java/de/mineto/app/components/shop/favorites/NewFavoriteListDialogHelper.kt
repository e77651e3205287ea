/*
 * Shows a dialog that asks for a name, creates a favorite list with it through a
 * FavoritesController and reports the outcome to a Listener supplied by the caller. The helper
 * passes itself to the controller factory and implements the load and create listener interfaces,
 * turning those callbacks into tracking events under the page name given at construction. Input
 * comes from the positive button or the keyboard's done action and goes into onCreateList, which
 * ignores blank names, closes the dialog, notifies the listener and then starts creation.
 */
package de.mineto.app.components.shop.favorites

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingFavorites
import de.mineto.app.components.tracking.models.TrackingFavoritesLists
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.common.log.Logger
import io.reactivex.rxkotlin.subscribeBy
import android.widget.TextView
import android.view.KeyEvent

class NewFavoriteListDialogHelper(
		context: Context,
		favoritesControllerFactory: FavoritesControllerFactory,
		private val tracker: Tracker,
		private val trackingPageName: String
) : FavoritesController.FavoriteListsLoadListener, FavoritesController.FavoriteListsCreateListener {

	private val log = Logger(javaClass)
	private val context: Context
	/**
	 * The helper passes itself twice with null in between, and the controller is built while the
	 * object is still being constructed, before the init block assigns context.
	 */
	private val favoritesController: FavoritesController = favoritesControllerFactory.create(this,null, this)

	/**
	 * On an accepted name, onNewFavoriteListBeforeCreate comes first, then
	 * onNewFavoriteListCreated or onNewFavoriteListError depending on how creation ends.
	 */
	interface Listener {

		fun onNewFavoriteListBeforeCreate()

		fun onNewFavoriteListCreated(favoriteList: FavoriteList)

		fun onNewFavoriteListError(throwable: Throwable)

	}

	/**
	 * Sends a list-create event with the new list and the total number of lists reported by the
	 * controller.
	 */
	override fun onFavoriteListCreated(createdList: FavoriteList, numberOfLists: Int) {
		tracker.trackFavoritesListCreate(
				page = TrackingPage.create(trackingPageName)
		).add(
				TrackingFavorites.createFromFavoritesDetailList(createdList)
		).add(
				TrackingFavoritesLists(numberOfLists)
		).publish()
	}

	/**
	 * Only the number of loaded lists is tracked, not their contents.
	 */
	override fun onFavoriteListsLoaded(favoriteLists: List<FavoriteList>) {
		tracker.trackView(
				page = TrackingPage.create(trackingPageName)
		).add(
				TrackingFavoritesLists(favoriteLists.size)
		).publish()
	}

	/**
	 * autoDismiss(false) keeps the dialog open after a button press, so the positive button closes
	 * it only when onCreateList accepts the name, and cancel has to dismiss explicitly.
	 */
	fun showNewFavoriteListDialog(listener: Listener) {
		DialogUtils.dialogBuilder(context)
				.title(R.string.favorites_new_list_dialog_title)
				.positiveText(R.string.favorites_new_list_dialog_action)
				.negativeText(R.string.cancel)
				.autoDismiss(false)
				.customView(R.layout.component_favorites_new_list_dialog, /* wrapInScrollView = */ false)
				.onPositive { dialog: MaterialDialog, _: DialogAction ->
					onCreateList(findDialogNameEditText(dialog)?.text.toString(), dialog, listener)
				}
				.onNegative { dialog: MaterialDialog, _: DialogAction -> dialog.dismiss() }
				.showListener { di: DialogInterface ->
					val dialog = di as MaterialDialog
					// If the name field is not found, neither the keyboard nor the done action is
					// set up.
					findDialogNameEditText(dialog)?.apply {
						SoftInputUtils.showKeyboard(context, this)
						// The done key submits through the same path as the positive button;
						// returning true consumes it, and other actions fall through to default
						// handling.
						setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
							if (actionId == EditorInfo.IME_ACTION_DONE) {
								onCreateList(view.text.toString(), dialog, listener)
								true
							} else {
								false
							}
						}
					}
				}
				.show()
	}

	/**
	 * Example: "  Dinner  " becomes "Dinner", while a name of only spaces trims to empty and
	 * returns, leaving the dialog open for another try.
	 */
	private fun onCreateList(name: String, dialog: Dialog, listener: Listener) {
		val trimmedName = name.trim()
		if (trimmedName.isEmpty()) {
			return
		}
		// Dismissal and the before-create callback happen before the request starts, so the
		// listener hears about the attempt even if creation later fails.
		dialog.dismiss()
		listener.onNewFavoriteListBeforeCreate()
		// Results pass through observeOnMainThread before reaching the listener, and errors are
		// also logged.
		favoritesController.create(trimmedName).observeOnMainThread()
				.subscribeBy(
						onError = { throwable: Throwable ->
							log.error("Error while creating new favorite list", throwable)
							listener.onNewFavoriteListError(throwable)
						},
						onSuccess = { favoriteList: FavoriteList ->
							listener.onNewFavoriteListCreated(favoriteList)
						}
				)
	}

	companion object {

		/**
		 * Returns null when the dialog has no custom view or the view holds no child with id name.
		 */
		private fun findDialogNameEditText(dialog: MaterialDialog): EditText? {
			return dialog.customView?.findViewById(R.id.name)
		}

	}

	init {
		this.context = context
	}
}
