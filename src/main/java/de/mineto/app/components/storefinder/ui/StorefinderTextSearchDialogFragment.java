/*
 * Shows a full-screen dialog where the user types or speaks an address, searches markets through
 * the market API and lists the matches; tapping a match opens a details activity. Typed changes
 * and the search bar's action both lead into performQuery. performQuery hides the current results,
 * then either clears everything for queries under three characters or starts a request. Each
 * request's subscription is kept in mDisposable, so a new query cancels the previous one. The
 * observer updates the list, a no-results message or an error view, but only while the fragment is
 * still added.
 */
package de.mineto.app.components.storefinder.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.Constants;
import de.mineto.app.api.ApiError;
import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.SafeResponseSingleObserver;
import de.mineto.app.api.endpoint.MarketApi;
import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.api.responses.market.ApiMarketResponse;
import de.mineto.app.components.errorstate.ErrorStateView;
import de.mineto.app.components.errorstate.ErrorStates;
import de.mineto.app.components.storefinder.adapters.AbstractItemClickRecyclerViewAdapter;
import de.mineto.app.components.storefinder.adapters.MarketSuggestionAdapter;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity;
import de.mineto.app.components.storefinder.ui.widgets.AddressSearchBar;
import de.mineto.app.components.storefinder.ui.widgets.MarketSuggestionView;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.models.TrackingPage;
import de.mineto.app.components.tracking.models.TrackingSearch;
import de.mineto.app.components.tracking.ui.TrackingDelegate;
import de.mineto.app.extensions.ContextExtensions;
import de.mineto.app.extensions.RecyclerViewExtension;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.rx.Rx;
import de.mineto.app.ui.FullScreenDialogFragment;
import de.mineto.app.ui.decorations.DividerItemDecoration;
import de.mineto.app.ui.decorations.RoundedCornerItemDecoration;
import de.mineto.app.ui.text.style.ReweRedBoldSpan;
import de.mineto.app.ui.widgets.ReweProgressAnimationView;
import de.mineto.app.utils.FragmentUtils;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.StringUtils;
import de.mineto.app.utils.delegate.DelegateHandler;
import de.mineto.common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Implements the search bar, result list and error view listeners, so all user input comes back
 * into this one fragment.
 */
public class StorefinderTextSearchDialogFragment extends FullScreenDialogFragment implements AddressSearchBar.Listener, AbstractItemClickRecyclerViewAdapter.OnItemClickListener<MarketSuggestionView>, ErrorStateView.Listener {


    private Logger log = new Logger(getClass());

    /**
     * Bundle key under which the search text is saved and read back in onViewStateRestored to run
     * the search again.
     */
    private static final String QUERY = "QUERY";

    private AddressSearchBar mAddressSearchBar;
    private RecyclerView mMarkets;
    private MarketSuggestionAdapter mMarketSuggestionAdapter;
    private Disposable mDisposable;
    private MarketApi mMarketApi;
    private ErrorStateView mErrorStateView;
    private ReweProgressAnimationView mProgressAnimationView;
    /**
     * Set only when the hosting context implements the callback; otherwise it stays null and a
     * selection result is ignored.
     */
    private StorefinderMarketCallback mResultCallback;
    /**
     * Items of the last successful response; onItemClick looks them up by id, and an API error
     * resets them to null.
     */
    private List<ApiMarket> mMarketSearchResults;

    private TextView mNoMarketsFound;

    /**
     * Marker inside the no-results string resource; it is replaced by the trimmed query, and its
     * position decides where the highlight span starts.
     */
    private static final String QUERY_PLACEHOLDER = "$$QUERY$$";

    @Inject
    DelegateHandler mDelegateHandler;

    @Inject
    MobileApiProvider mMobileApiProvider;

    @Inject
    Tracker mTracker;

    /**
     * Parent fragment that supplies the location sent with each search, obtained in onAttach
     * through FragmentUtils.assertImplements.
     */
    private HasLocation mHasLocation;

    private TrackingDelegate mTrackingDelegate;

    /**
     * Stores autoClose in the arguments bundle; onItemClick reads it back and passes it to the
     * details activity.
     */
    public static StorefinderTextSearchDialogFragment newInstance(final boolean autoClose) {
        final StorefinderTextSearchDialogFragment fragment = new StorefinderTextSearchDialogFragment();
        fragment.setArguments(StorefinderArguments.INSTANCE.newAutoCloseBundle(autoClose));
        return fragment;
    }

    @Override
    public void onActionClick(final int actionId) {
        // The search bar's action submits the current text without the 400 ms delay used for typed
        // changes.
        performQuery(mAddressSearchBar.getText(), false);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details activity's result reaches the callback only on RESULT_OK; every other
        // request code goes to the voice search helper, together with the speech request code to
        // match against.
        if (requestCode == Constants.RequestCodes.STOREFINDER_SELECTED) {
            if (resultCode == android.app.Activity.RESULT_OK && mResultCallback != null) {
                mResultCallback.onMarketSelected();
            }
        } else {
            AddressSearchBarHelper.onVoiceSearchActivityResult(getContext(), mAddressSearchBar, requestCode, resultCode, data, Constants.RequestCodes.STOREFINDER_SEARCH_BY_ADDRESS_SPEECH_RECOGNITION);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Location source and adapter are set here, before onViewCreated attaches the adapter to
        // the list.
        mHasLocation = FragmentUtils.assertImplements(getParentFragment(), HasLocation.class);
        mMarketSuggestionAdapter = new MarketSuggestionAdapter(this);
        if (context instanceof StorefinderMarketCallback) {
            mResultCallback = (StorefinderMarketCallback) context;
        }
    }

    @Override
    public void onComponentCreated(final FragmentComponent fragmentComponent) {
        super.onComponentCreated(fragmentComponent);
        fragmentComponent.inject(this);
        // Same page names as those used in the view-market and search tracking calls below.
        mTrackingDelegate = fragmentComponent.trackingDelegateFactory().create("marktsuche", "ergebnis_liste");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lifecycle calls are forwarded to the delegate handler, so the tracking delegate added in
        // onPostComponentCreated follows create, resume, pause and destroy.
        mDelegateHandler.onCreate();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(de.mineto.app.R.layout.fragment_storefinder_text_search, container, false);
    }

    @Override
    public void onDestroy() {
        mDelegateHandler.onDestroy();
        // Cancels a pending or running search so its observer does not fire after destruction; the
        // value returned by safeDispose replaces the field.
        mDisposable = Rx.safeDispose(mDisposable);
        super.onDestroy();
    }

    @Override
    public void onItemClick(final MarketSuggestionView clickedItem) {
        // Matches the clicked row to a stored result by market id using equals; if no result
        // carries that id, the click is ignored.
        ApiMarket clickedMarket = null;
        for (final ApiMarket market : mMarketSearchResults) {
            if (market.getId().equals(clickedItem.getMarketId())) {
                clickedMarket = market;
                break;
            }
        }
        if (clickedMarket == null) {
            return;
        }
        boolean isAutoClose = StorefinderArguments.INSTANCE.isAutoClose(getArguments());
        final Intent intent = StorefinderMarketDetailsActivity.newMarketDetailsIntent(getContext(), clickedMarket, isAutoClose);
        // Started for a result so that onActivityResult can report the selection under
        // STOREFINDER_SELECTED.
        startActivityForResult(intent, Constants.RequestCodes.STOREFINDER_SELECTED);
        mTracker.trackViewMarket(TrackingPage.create("marktsuche", "ergebnis_liste")).publish();
    }

    @Override
    public void onLeftButtonClick() {
        // Hides the soft keyboard tied to the search field's window before the dialog is closed.
        ContextExtensions.inputMethodManager(getContext()).hideSoftInputFromWindow(mAddressSearchBar.getEditText().getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void onPause() {
        mDelegateHandler.onPause();
        super.onPause();
    }

    @Override
    public void onPostComponentCreated() {
        super.onPostComponentCreated();
        mMarketApi = mMobileApiProvider.getMarketApi();
        mDelegateHandler.addDelegates(mTrackingDelegate);
    }

    @Override
    public void onQueryTextChanged(final String query) {
        // Each text change starts a search delayed by 400 ms; the next change disposes that
        // pending subscription, so fast typing only requests the last query.
        performQuery(query, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegateHandler.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the raw text is saved; the list is rebuilt by searching again, not restored.
        outState.putString(QUERY, mAddressSearchBar.getText());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAddressSearchBar = (AddressSearchBar) view.findViewById(de.mineto.app.R.id.address_search_bar);
        mMarkets = (RecyclerView) view.findViewById(de.mineto.app.R.id.markets);
        mErrorStateView = (ErrorStateView) view.findViewById(com.rewedigital.shop.R.id.errorStateView);
        mNoMarketsFound = (TextView) view.findViewById(de.mineto.app.R.id.no_markets_found);
        mProgressAnimationView = (ReweProgressAnimationView) view.findViewById(com.rewedigital.shop.R.id.reweProgressView);

        mMarkets.setHasFixedSize(true);
        mMarkets.setLayoutManager(new LinearLayoutManager(getContext()));
        mMarkets.setAdapter(mMarketSuggestionAdapter);
        DividerItemDecoration.apply(mMarkets);
        RoundedCornerItemDecoration.apply(mMarkets);

        mAddressSearchBar.setListener(this);
        mErrorStateView.setListener(this);
        RecyclerViewExtension.adjustTopPadding(mMarkets, mAddressSearchBar, de.mineto.app.R.dimen.content_padding);

        AddressSearchBarHelper.requestFocusAndShowSoftInput(getContext(), mAddressSearchBar);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a non-blank saved query triggers a search, and it runs without delay.
        if (savedInstanceState != null) {
            final String query = savedInstanceState.getString(QUERY);
            if (!StringUtils.isBlank(query)) {
                performQuery(query, false);
            }
        }
    }

    @Override
    public void onVoiceSearchClick() {
        // Starts speech input with the request code that onActivityResult hands to the helper.
        AddressSearchBarHelper.startVoiceSearch(getParentFragment(), Constants.RequestCodes.STOREFINDER_SEARCH_BY_ADDRESS_SPEECH_RECOGNITION);
    }

    private void performQuery(final String query, final boolean showImmediateProgress) {
        // The query must not be null; it is trimmed before the length check and the request, while
        // the untrimmed text is what gets tracked.
        Preconditions.checkNotNull(query);
        final String trimmedQuery = StringUtils.trim(query);
        // List and error view are hidden on every call, so stale results do not show while the new
        // state is worked out.
        mMarkets.setVisibility(View.GONE);
        mErrorStateView.setVisibility(View.GONE);
        // A query that is shorter than three characters after trimming, such as " ab ", clears the
        // list and both views, and cancels any pending request instead of searching.
        if (StringUtils.isBlank(trimmedQuery) || StringUtils.length(trimmedQuery) < 3) {
            mMarketSuggestionAdapter.setMarkets(null);
            mProgressAnimationView.setVisibility(View.GONE);
            mNoMarketsFound.setVisibility(View.GONE);
            mDisposable = Rx.safeDispose(mDisposable);
        } else {
            // Progress shows at once, even while the request itself is still held back by the
            // delay.
            mProgressAnimationView.setVisibility(View.VISIBLE);
            final SafeResponseSingleObserver<Response<ApiMarketResponse>> observer = new SafeResponseSingleObserver<Response<ApiMarketResponse>>() {
                @Override
                public void onApiError(ApiError apiError) {
                    log.error("Error while fetching market suggestions", apiError);
                    // The callback may arrive after the fragment was removed; touching views or
                    // getContext is then skipped.
                    if (!isAdded()) {
                        return;
                    }
                    // Clears the list and the stored results, then shows the network error view in
                    // place of the progress view.
                    mMarketSuggestionAdapter.clear();
                    mMarketSearchResults = null;
                    mNoMarketsFound.setVisibility(View.GONE);
                    ErrorStates.setUpErrorStateViewFromNetworkState(getContext(), mErrorStateView);
                    mErrorStateView.setVisibility(View.VISIBLE);
                    mProgressAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onSuccessResponse(Response<ApiMarketResponse> response) {
                    if (!isAdded()) {
                        return;
                    }
                    // The body's items serve both as adapter data and as the lookup list for
                    // clicks.
                    mMarketSearchResults = response.body().getItems();
                    mMarketSuggestionAdapter.setMarkets(mMarketSearchResults);
                    // An empty item list counts as no results and shows the message built below
                    // instead of the list.
                    final boolean hasResults = mMarketSearchResults.size() > 0;
                    mMarkets.setVisibility(hasResults ? View.VISIBLE : View.GONE);
                    mNoMarketsFound.setVisibility(hasResults ? View.GONE : View.VISIBLE);
                    if (!hasResults) {
                        // Example: with template "No markets for $$QUERY$$" and query "oak", begin
                        // is 15 and end is 18, so exactly "oak" gets the span, because replace
                        // leaves the text before the marker unchanged.
                        final String template = getString(de.mineto.app.R.string.storefinder_no_markets_found_template);
                        final String message = template.replace(QUERY_PLACEHOLDER, trimmedQuery);
                        //start of the query data in the template
                        final int begin = template.indexOf(QUERY_PLACEHOLDER);
                        //end of the query data in the message
                        final int end = begin + trimmedQuery.length();
                        final SpannableString spannableString = new SpannableString(message);
                        final ReweRedBoldSpan reweRedBoldSpan = new ReweRedBoldSpan(getContext());
                        spannableString.setSpan(reweRedBoldSpan, begin, end, 0);
                        mNoMarketsFound.setText(spannableString);
                    } else {

                        // Only searches with results are tracked, with the untrimmed query and the
                        // result count.
                        final TrackingSearch trackingSearch = new TrackingSearch(query, null, null, null, null, null, mMarketSearchResults.size(), null);
                        mTracker.trackSearch(TrackingPage.create("marktsuche", "ergebnis_liste"), trackingSearch, "marketSearch").publish();
                    }
                    mProgressAnimationView.setVisibility(View.GONE);
                }
            };
            // Location may be null; latitude and longitude are then sent as null.
            final Location location = mHasLocation.getLocation();
            Double latitude = null;
            Double longitude = null;
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            // Cancels any earlier search before the new one, so only the latest query can update
            // the views.
            mDisposable = Rx.safeDispose(mDisposable);
            // Typing gives a 400 ms timer and submitting gives 0 ms; delaySubscription waits for
            // the timer before calling the API, and observeOn delivers the callbacks on the main
            // thread.
            final Observable<Boolean> delay = Observable.just(true).delay(showImmediateProgress ? 400L : 0L, TimeUnit.MILLISECONDS);
            mDisposable = mMarketApi.search(trimmedQuery, latitude, longitude).observeOn(AndroidSchedulers.mainThread()).delaySubscription(delay).subscribeWith(observer);
        }
    }

}
