/*
 * Bold style span that also paints its text in the app red colour, setting the colour in both the
 * draw and measure passes before the base class applies the bold typeface.
 */
package de.mineto.app.ui.text.style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class ReweRedBoldSpan extends StyleSpan {

    private final Context mContext;

    public ReweRedBoldSpan(Context context) {
        super(Typeface.BOLD);

        mContext = Preconditions.checkNotNull(context);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        Preconditions.checkNotNull(tp);

        setColor(tp);

        super.updateDrawState(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        Preconditions.checkNotNull(tp);

        setColor(tp);

        super.updateMeasureState(tp);
    }

    private void setColor(TextPaint tp){
        Preconditions.checkNotNull(tp);

        // Resolves the colour resource through the stored context on every call instead of caching
        // it.
        tp.setColor(ContextCompat.getColor(mContext, R.color.app_red));
    }
}
