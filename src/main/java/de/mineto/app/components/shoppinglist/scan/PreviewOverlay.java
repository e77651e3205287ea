/*
 * Draws a coloured layer above the camera preview. onDraw fills the whole canvas with the scanner
 * background colour, then erases the scanner box with a CLEAR paint, cutting that rectangle out of
 * the fill. The box arrives through setScannerAreaBox, which triggers a redraw; until then only
 * the full fill is drawn.
 */
package de.mineto.app.components.shoppinglist.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

/**
 * View displaying an overlay displayed above the preview, visualizing the scannable area.
 */
public class PreviewOverlay extends View {

    private static final int DELETE_COLOR = Color.WHITE;
    private final Paint mBackgroundPaint = new Paint();
    /**
     * With PorterDuff CLEAR, the pixels this paint covers are erased whatever the paint's colour.
     */
    private final Paint mClearBackgroundPaint;
    private final Rect mBackgroundBox;
    /**
     * Stored by reference, in canvas coordinates. Changing this Rect later without calling
     * setScannerAreaBox does not schedule a redraw.
     */
    private Rect mScannerAreaBox;

    public PreviewOverlay(Context context) {
        this(context, null);
    }

    public PreviewOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(Preconditions.checkNotNull(context), attrs, defStyleAttr);

        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.shopping_list_barcode_scanner_background));

        mClearBackgroundPaint = new Paint();
        mClearBackgroundPaint.setColor(DELETE_COLOR);
        mClearBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mBackgroundBox = new Rect();
    }

    public void setScannerAreaBox(@NonNull Rect box) {
        mScannerAreaBox = Preconditions.checkNotNull(box);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Reuses one Rect, resized to the canvas on every draw, instead of allocating in onDraw.
        mBackgroundBox.set(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRect(mBackgroundBox, mBackgroundPaint);

        if (mScannerAreaBox != null) {
            canvas.drawRect(mScannerAreaBox, mClearBackgroundPaint);
        }

    }
}
