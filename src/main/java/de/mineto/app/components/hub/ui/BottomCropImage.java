package de.mineto.app.components.hub.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class BottomCropImage extends AppCompatImageView {

    public BottomCropImage(Context context) {
        super(context);
        setup();
    }

    public BottomCropImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BottomCropImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // The matrix built in setFrame only takes effect with the MATRIX scale type, so every
        // constructor calls this before any layout.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Get the image matrix because we will modify it
        Matrix img = getImageMatrix();

        // Find the scale; the image may be larger or smaller
        // than the view, and might have different
        // height/width ratios
        int actualHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int actualWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (getDrawable() == null) {
            return super.setFrame(l, t, r, b);
        }
        int imageHeight = getDrawable().getIntrinsicHeight();
        int imageWidth = getDrawable().getIntrinsicWidth();
        // Cross-multiplying compares aspect ratios without dividing. Example: a 500x1000 image in
        // a 1000x500 content box gives 250000, which is not greater than 1000000, so the scale is
        // 1000/500 = 2. The source rows 750 to 1000 then map onto the view at that same scale.
        float scaleFromWidth = imageWidth * actualHeight > imageHeight * actualWidth ? actualHeight / (float) imageHeight : actualWidth / (float) imageWidth;

        // Transform the image matrix directly to the bottom of
        // the view, centred and cropped in the x axis when wider
        float visibleWidth = actualWidth / scaleFromWidth;
        float left = (imageWidth - visibleWidth) / 2f;
        img.setRectToRect(new RectF(left, imageHeight - (actualHeight / scaleFromWidth), left + visibleWidth, imageHeight), new RectF(0, 0, actualWidth, actualHeight), Matrix.ScaleToFit.FILL);
        setImageMatrix(img);

        return super.setFrame(l, t, r, b);
    }
}
