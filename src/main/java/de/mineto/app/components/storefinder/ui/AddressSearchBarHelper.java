/*
 * Static helpers for voice input in the address search bar. startVoiceSearch launches the platform
 * speech recognizer from a fragment, and shows an alert when no recognizer activity exists. The
 * fragment's activity-result callback then passes the result to onVoiceSearchActivityResult. That
 * method appends the first transcription to the current query, moves the cursor to the end, and
 * calls requestFocusAndShowSoftInput to focus the field and open the keyboard in a posted
 * Runnable. Callers must pass the same request code to both the start and the result call, because
 * only matching results are handled.
 */
package de.mineto.app.components.storefinder.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.fragment.app.Fragment;

import de.mineto.app.R;
import de.mineto.app.components.storefinder.ui.widgets.AddressSearchBar;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.SoftInputUtils;
import de.mineto.app.utils.StringUtils;
import de.mineto.common.log.Logger;

import java.util.List;

final class AddressSearchBarHelper {

    private AddressSearchBarHelper() {

    }

    /**
     * Does nothing if the request code differs, the result is not RESULT_OK, data is null, or the
     * result list is null or empty; otherwise it replaces the search bar text and shows the
     * keyboard.
     */
    public static void onVoiceSearchActivityResult(Context context, AddressSearchBar addressSearchBar, int requestCode, int resultCode, Intent data, int VOICE_SEARCH_REQUEST_CODE) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(addressSearchBar);

        if (requestCode == VOICE_SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> voiceResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (voiceResults != null && voiceResults.size() > 0) {
                String query = addressSearchBar.getText();
                // Example: the query "Main" and the top result "Street 5" become "Main Street 5 ";
                // an empty query becomes "Street 5 "; "Main " gets no second blank.
                StringBuilder queryStringBuilder = new StringBuilder(query);

                // add a blank before the voice search results
                if (!StringUtils.isEmpty(query) && query.charAt(query.length() - 1) != ' ') {
                    queryStringBuilder.append(' ');
                }

                // append voice search results
                String searchFragment = voiceResults.get(0);
                // The trailing blank means the next spoken or typed word starts already separated.
                queryStringBuilder.append(searchFragment).append(' ');

                addressSearchBar.setText(queryStringBuilder.toString());
                addressSearchBar.getEditText().setSelection(addressSearchBar.getEditText().length());

                requestFocusAndShowSoftInput(context, addressSearchBar);
            }
        }
    }

    /**
     * The work is posted to the search bar's message queue, so cursor placement, focus and
     * keyboard happen after the current UI pass rather than during this call.
     */
    public static void requestFocusAndShowSoftInput(final Context context, final AddressSearchBar addressSearchBar) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(addressSearchBar);

        final AddressSearchBar addressSearchBarRef = addressSearchBar;

        addressSearchBar.post(
                new Runnable() {
                    @Override
                    public void run() {
                        setCursorToEnd(addressSearchBarRef);
                        addressSearchBarRef.getEditText().requestFocus();
                        SoftInputUtils.showKeyboard(context, addressSearchBarRef.getEditText());
                    }
                }
        );
    }

    public static void setCursorToEnd(AddressSearchBar addressSearchBar) {
        Preconditions.checkNotNull(addressSearchBar);
        addressSearchBar.getEditText().setSelection(addressSearchBar.getEditText().getText().length());
    }

    /**
     * The result comes back to this fragment's activity-result callback with the given request
     * code. If no activity can handle the intent, the failure is logged and a dialog is shown that
     * has only a title and a message, with no buttons.
     */
    public static void startVoiceSearch(Fragment fragment, int VOICE_SEARCH_REQUEST_CODE) {
        Preconditions.checkNotNull(fragment);
        try {
            Intent voiceSearchIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            fragment.startActivityForResult(voiceSearchIntent, VOICE_SEARCH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Logger.warn("Speech recognition couldn't be started", "", e);

            // catch error and give user a hint
            Context context = fragment.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(context.getString(R.string.storefinder_voice_search_error_title))
                    .setMessage(context.getString(R.string.storefinder_voice_search_error_message))
                    .show();
        }
    }

}
