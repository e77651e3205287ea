/*
 * Compound search field: it inflates a layout holding a query EditText, a delete button, a left
 * button and a voice search button. User actions are forwarded to at most one Listener. Every text
 * change updates the delete button's visibility and then reports the new query. Delete and
 * left-button clicks run only after the ripple delay, and the button stays disabled until then.
 * Hint, left-button drawable and IME options are read once from styled attributes in the
 * constructor.
 */
package de.mineto.app.components.storefinder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import de.mineto.app.R;
import de.mineto.app.utils.StringUtils;
import de.mineto.app.utils.ViewUtils;

public class AddressSearchBar extends RelativeLayout {

    // Buttons
    private ImageButton deleteButton    ;
    private ImageButton leftButton      ;

    // Text Fields
    private EditText searchBarQuery     ;

    /**
     * May be null; every callback checks for null, so without a listener the events are simply
     * dropped.
     */
    Listener mListener;

    public AddressSearchBar(Context context) {
        this(context, null);
    }

    public AddressSearchBar(Context context, AttributeSet attrs) {
        // Uses searchBarStyle from the theme as default; obtainStyledAttributes below falls back
        // to R.style.SearchBar when the theme leaves it unset.
        this(context, attrs, R.attr.searchBarStyle);
    }

    public AddressSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate attaches the layout's views as children of this bar, so it must run before the
        // findViewById calls below.
        inflate(context, R.layout.component_storefinder_address_search_bar, this);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        deleteButton = findViewById(R.id.address_search_bar_delete);
        leftButton = findViewById(R.id.address_search_bar_left_button);

        searchBarQuery = findViewById(R.id.address_search_bar_query);
        // afterTextChanged also fires for programmatic changes, so setText and the delete button
        // both reach the listener too.
        searchBarQuery.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                onQueryTextChanged(s);
            }
        });

        findViewById(R.id.address_search_bar_voice_search).setOnClickListener(v -> onVoiceSearchClick());
        deleteButton.setOnClickListener(this::onDeleteClick);
        leftButton.setOnClickListener(this::onLeftButtonClick);

        // With null attrs (construction from code only) no hint, drawable or IME options are
        // applied, and the left button keeps whatever the layout gives it.
        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.AddressSearchBar, defStyleAttr, R.style.SearchBar);

            // index 0: hint
            setHint(attributes.getString(0));

            // index 2: left button drawable
            Drawable leftButtonDrawable = attributes.getDrawable(2);
            // Falls back to the search icon when neither the attributes nor the style supply a
            // drawable.
            if (leftButtonDrawable == null) {
                leftButtonDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search);
            }
            setLeftButtonDrawable(leftButtonDrawable);

            // index 1: IME options
            setImeOptions(attributes.getInt(1, 0));

            // The TypedArray is recycled only after all three reads; reading from it afterwards is
            // not allowed.
            attributes.recycle();
        }
    }

    public EditText getEditText() {
        return searchBarQuery;
    }

    public CharSequence getHint() {
        return searchBarQuery.getHint();
    }

    public void setHint(CharSequence hint) {
        searchBarQuery.setHint(hint);
    }

    public int getImeOptions() {
        return searchBarQuery.getImeOptions();
    }

    public void setImeOptions(int options) {
        searchBarQuery.setImeOptions(options);
    }

    public String getText() {
        return searchBarQuery.getText().toString();
    }

    public void setText(String text) {
        searchBarQuery.setText(text);
    }

    public void setLeftButtonDrawable(Drawable drawable) {
        leftButton.setImageDrawable(drawable);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }


    /**
     * The button is disabled at once and cleared after the ripple delay, so the ripple can play
     * and repeated taps in between are ignored. Clearing goes through the text watcher, which
     * hides this button and reports "" to the listener.
     */
    private void onDeleteClick(View view) {
        view.setEnabled(false);
        postDelayed(() -> {
                    searchBarQuery.setText("");
                    view.setEnabled(true);
                }, ViewUtils.getRippleOnClickDelay());
    }

    /**
     * Same delayed pattern as delete. The listener is read when the delayed action runs, so a
     * listener set or removed during the delay is the one that counts.
     */
    private void onLeftButtonClick(View view) {
        view.setEnabled(false);
        postDelayed(() -> {
                    if (mListener != null) {
                        mListener.onLeftButtonClick();
                    }
                    view.setEnabled(true);
                }, ViewUtils.getRippleOnClickDelay());
    }

    /**
     * The delete button is shown only while the query is non-empty; for example "a" shows it and
     * "" hides it.
     */
    private void onQueryTextChanged(CharSequence query) {
        deleteButton.setVisibility(StringUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
        if(mListener!=null)
            mListener.onQueryTextChanged(query.toString());
    }

    private void onVoiceSearchClick() {
        if(mListener!=null)
            mListener.onVoiceSearchClick();
    }

    /**
     * Receives user actions from the bar; every callback runs on the UI thread.
     */
    public interface Listener {
        void onLeftButtonClick();

        void onQueryTextChanged(String query);

        void onVoiceSearchClick();
    }
}
