/*
 * Shows a market's address in six TextViews: type name, market name, street, house number, postal
 * code and city. Each one is picked by an int FIELD_* constant. Every named setter funnels into
 * setHighlightableField, which maps the constant to its TextView. It then sets the value as
 * spannable text, optionally with a bold highlight span over an inclusive index range. The getters
 * read back the displayed text as plain strings, without spans.
 */
package de.mineto.app.components.storefinder.ui.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.mineto.app.R;
import de.mineto.app.ui.text.style.ReweRedBoldSpan;
import de.mineto.app.utils.StringUtils;

public class MarketAddressView extends RelativeLayout {

    /**
     * Sentinel for "no highlight"; if either index equals it, no span is applied.
     */
    public static final int NO_HIGHLIGHT = -1;

    /**
     * Only these six values, 0 to 5, are accepted by setHighlightableField; any other value
     * throws.
     */
    public static final int FIELD_TYPE_NAME     = 0x0;
    public static final int FIELD_CITY          = 0x1;
    public static final int FIELD_STREET        = 0x2;
    public static final int FIELD_HOUSE_NUMBER  = 0x3;
    public static final int FIELD_POSTAL_CODE   = 0x4;
    public static final int FIELD_MARKET_NAME   = 0x5;

    private TextView mCity       ;
    private TextView mHouseNumber;
    private TextView mMarketName ;
    private TextView mPostalCode ;
    private TextView mStreet     ;
    private TextView mTypeName   ;

    public MarketAddressView(Context context) {
        this(context, null);
    }

    public MarketAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The default style attribute is 0, so only the layout and any XML attributes style this view.
     */
    public MarketAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.component_storefinder_market_address, this);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mCity = findViewById(R.id.market_address_city);
        mHouseNumber = findViewById(R.id.market_address_house_number);
        mMarketName = findViewById(R.id.market_address_market_name);
        mPostalCode = findViewById(R.id.market_address_postal_code);
        mStreet = findViewById(R.id.market_address_street);
        mTypeName = findViewById(R.id.market_address_type_name);
    }

    public String getCity() {
        return mCity.getText().toString();
    }

    public void setCity(String city) {
        setHighlightableField(FIELD_CITY, city);
    }

    public String getHouseNumber() {
        return mHouseNumber.getText().toString();
    }

    public void setHouseNumber(String houseNumber) {
        setHighlightableField(FIELD_HOUSE_NUMBER, houseNumber);
    }

    public String getMarketName() {
        return mMarketName.getText().toString();
    }

    public void setMarketName(String marketName) {
        setHighlightableField(FIELD_MARKET_NAME, marketName);
    }

    public String getPostalCode() {
        return mPostalCode.getText().toString();
    }

    public void setPostalCode(String postalCode) {
        setHighlightableField(FIELD_POSTAL_CODE, postalCode);
    }

    public String getStreet() {
        return mStreet.getText().toString();
    }

    public void setStreet(String street) {
        setHighlightableField(FIELD_STREET, street);
    }

    public String getTypeName() {
        return mTypeName.getText().toString();
    }

    public void setTypeName(String typeName) {
        setHighlightableField(FIELD_TYPE_NAME, typeName);
    }

    /**
     * Sets plain text, with no highlight applied.
     */
    public void setHighlightableField(int field, String value) {
        setHighlightableField(field, value, NO_HIGHLIGHT, NO_HIGHLIGHT);
    }

    /**
     * The end index is inclusive. For example, value "Berlin" with start 0 and end 2 becomes a
     * span over [0, 3), highlighting "Ber". Indices must satisfy end + 1 <= value length, or
     * setSpan throws IndexOutOfBoundsException.
     */
    public void setHighlightableField(int field, String value, int highlightStartIndex, int highlightEndIndex) {
        TextView target;
        if (field == FIELD_TYPE_NAME) {
            target = mTypeName;
        } else if (field == FIELD_CITY) {
            target = mCity;
        } else if (field == FIELD_STREET) {
            target = mStreet;
        } else if (field == FIELD_HOUSE_NUMBER) {
            target = mHouseNumber;
        } else if (field == FIELD_POSTAL_CODE) {
            target = mPostalCode;
        } else if (field == FIELD_MARKET_NAME) {
            target = mMarketName;
        } else {
            // An unknown field fails before any TextView is changed.
            throw new IllegalArgumentException("Unknown field type");
        }

        SpannableStringBuilder markerAddressSpannableStringBuilder = new SpannableStringBuilder();
        // A null or empty value leaves the builder empty, which clears the field; the highlight
        // indices are then ignored.
        if (!StringUtils.isEmpty(value)) {
            markerAddressSpannableStringBuilder.append(value);

            if (highlightStartIndex != NO_HIGHLIGHT
                    && highlightEndIndex != NO_HIGHLIGHT) {

                //  Highlight the given range, end index inclusive
                ReweRedBoldSpan boldSpan = new ReweRedBoldSpan(getContext());
                markerAddressSpannableStringBuilder.setSpan(boldSpan,
                        highlightStartIndex, highlightEndIndex+1, 0);
            }
        }

        // The same TextView is always overwritten, so an earlier highlight disappears unless it is
        // passed again.
        target.setText(markerAddressSpannableStringBuilder);
    }
}
