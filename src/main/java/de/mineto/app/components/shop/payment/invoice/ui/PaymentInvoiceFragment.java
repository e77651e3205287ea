/*
 * Shows the invoice payment screen: the billing name and address from the arguments, a birthdate
 * field and an accept button that stays disabled until a birthdate can be read. newBundle builds
 * the arguments. onComponentCreated injects the controller and tracker and creates the tracking
 * delegate, which onResume needs. Pressing accept runs the customer update and the invoice request
 * together and reports success, or a failure code, through handlers inherited from the superclass.
 */
package de.mineto.app.components.shop.payment.invoice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;

import de.mineto.app.Constants;
import de.mineto.app.R;
import de.mineto.app.api.ApiError;
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse;
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.shop.payment.ui.BirthdatePickerDialog;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.models.TrackingPage;
import de.mineto.app.components.tracking.ui.TrackingDelegate;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.models.ParcelableInvoiceAddress;
import de.mineto.app.ui.widgets.ReweProgressView;
import de.mineto.app.utils.DialogUtils;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.ProgressViewHelper;
import de.mineto.common.extensions.DateExtensions;
import de.mineto.common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PaymentInvoiceFragment extends AbstractUnsafePaymentFragment {

  private Logger log = new Logger(getClass());

  private static final String BUNDLE_PAYMENT_REQUEST_ID = "BUNDLE_PAYMENT_REQUEST_ID";
  private static final String BUNDLE_INVOICE_ADDRESS = "BUNDLE_INVOICE_ADDRESS";

  private Button acceptButton;
  private MaterialEditText birthdateView;

  @Inject PaymentController mPaymentController;
  @Inject Tracker mTracker;

  private ProgressViewHelper mProgressViewHelper;
  private TrackingDelegate mTrackingDelegate;

  public PaymentInvoiceFragment() {
    // required empty public constructor
  }

  public static PaymentInvoiceFragment newInstance() {
    return new PaymentInvoiceFragment();
  }

  /**
   * Requires a non-null payment request id but accepts a null address, which onViewCreated later
   * rejects through its own precondition check.
   */
  public static Bundle newBundle(
      final ParcelableInvoiceAddress address, final String paymentRequestId) {
    Preconditions.checkNotNull(paymentRequestId);

    final Bundle args = new Bundle(1);
    args.putParcelable(BUNDLE_INVOICE_ADDRESS, address);
    args.putString(BUNDLE_PAYMENT_REQUEST_ID, paymentRequestId);

    return args;
  }

  private String getPaymentRequestId() {
    // Throws through Preconditions when the arguments lack the id, and getArguments must be
    // non-null, so the fragment needs the bundle from newBundle set before any payment.
    return Preconditions.checkNotNull(getArguments().getString(BUNDLE_PAYMENT_REQUEST_ID));
  }

  @Override
  public void onComponentCreated(FragmentComponent component) {
    super.onComponentCreated(Preconditions.checkNotNull(component));

    component.inject(this);

    mTrackingDelegate = component.trackingDelegateFactory().create("shop:paymentoptions:rechnung");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getActionBarActivity().setUseUpAsBack(true);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_payment_invoice, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();

    // mTrackingDelegate is set only in onComponentCreated, so that callback has to run before the
    // fragment resumes.
    mTrackingDelegate.onResume();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    acceptButton = (Button) view.findViewById(R.id.accept);
    birthdateView = (MaterialEditText) view.findViewById(R.id.birthdate);
    TextView nameView = (TextView) view.findViewById(R.id.name);
    TextView addressView = (TextView) view.findViewById(R.id.address);
    ScrollView contentView = (ScrollView) view.findViewById(R.id.scroll_view);
    ReweProgressView progressView = (ReweProgressView) view.findViewById(R.id.progress);

    acceptButton.setOnClickListener(click -> performPayment());
    birthdateView.setOnClickListener(click -> onBirthdateClick());
    view.findViewById(R.id.birthdate_info_icon)
        .setOnClickListener(
            v -> {
              onInfoIconClick();
            });

    mProgressViewHelper = new ProgressViewHelper(progressView, contentView);

    final ParcelableInvoiceAddress invoiceAddress = getArguments().getParcelable(BUNDLE_INVOICE_ADDRESS);
    Preconditions.checkNotNull(invoiceAddress);

    nameView.setText(invoiceAddress.getFirstSubtitle());
    addressView.setText(invoiceAddress.getSecondSubtitle());

    // Sets the initial button state, so accept starts disabled when no birthdate can be read.
    updateBirthdateRelatedUi();
  }

  @Override
  protected void onCustomerNotEighteen() {
    // The alert is recorded on the same invoice tracking page name that the delegate uses, and
    // publish sends the built event.
    mTracker.trackAlert(
        TrackingPage.create("shop:paymentoptions:rechnung"), "Alert_Vollj\u00e4hrigkeitNichtErreicht")
        .publish();
  }

  @Override
  public void onPaymentFailed(int errorCode) {
    // Show the alert tracking
    mTracker.trackAlert(
        TrackingPage.create("shop:paymentoptions:rechnung"), "Alert_ZahlungsartNichtM\u00f6glich")
        .publish();

    // The alert is recorded before the superclass handles the failure code.
    super.onPaymentFailed(errorCode);
  }

  @Override
  protected void updateBirthdateRelatedUi() {
    final Date birthdate = readBirthdate();
    // A null birthdate clears the field and disables accept, so a payment can't start without one.
    if (birthdate != null) {
      birthdateView.setText(DateExtensions.toBirthdateString(birthdate));

      acceptButton.setEnabled(true);
    } else {
      birthdateView.setText("");

      acceptButton.setEnabled(false);
    }
  }

  private void onBirthdateClick() {
    final Date birthdate = readBirthdate();
    final Calendar calendar;
    // A known birthdate opens the picker on that date; otherwise the picker starts from
    // createCalendarEighteenYearsFromNow, and the fragment itself is passed as the picker's
    // callback target.
    if (birthdate != null) {
      calendar = Calendar.getInstance(Locale.GERMANY);
      calendar.setTime(birthdate);
    } else {
      calendar = createCalendarEighteenYearsFromNow();
    }

    BirthdatePickerDialog dialog = BirthdatePickerDialog.build(getContext(), calendar, this);
    dialog.show();
  }

  private void onInfoIconClick() {
    DialogUtils.dialogBuilder(getContext())
        .title(R.string.info)
        .content(R.string.payment_invoice_birthdate_info)
        .positiveText(R.string.ok)
        .show();
  }

  private void performPayment() {
    mProgressViewHelper.showProgressView(true);

    // The id is read after the progress view is shown, so a missing id throws here before any
    // request is made.
    Single<ApiPaymentResponse> paymentSingle = mPaymentController.performInvoice(getPaymentRequestId());

    // combineLatest waits until both sources have emitted. The customer update only completes, so
    // toSingleDefault gives it one placeholder item. Each source then emits exactly once, and the
    // combined stream emits once, carrying the payment response; an error from either source goes
    // to the error consumer.
    Observable.combineLatest(
            createUpdateCustomerRequest().toSingleDefault(new Object()).toObservable(),
            paymentSingle.toObservable(),
            new BiFunction<Object, ApiPaymentResponse, ApiPaymentResponse>() {
              @Override
              public ApiPaymentResponse apply(Object success, ApiPaymentResponse payment) {
                return payment;
              }
            })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<ApiPaymentResponse>() {
              @Override
              public void accept(ApiPaymentResponse payment) {
                // Skips the result once the fragment is detached, because the success handler
                // needs a host.
                if (!isAdded()) return;

                onPaymentSucceeded();
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                // Logging runs before the isAdded check, so the error is recorded even after the
                // fragment has left.
                log.error("Error happened while requesting invoice payment", throwable);

                if (!isAdded()) return;

                final ApiError apiError = ApiError.getErrorForThrowable(throwable);

                // Example: a throwable that maps to an ApiError whose status equals
                // Constants.HTTP_STATUS_FORBIDDEN gives 41; any other status gives 40.
                final int errorCode =
                    (apiError.getStatusCode() == Constants.HTTP_STATUS_FORBIDDEN)
                        ? 41
                        : 40;

                onPaymentFailed(errorCode);
              }
            });
  }
}
