package com.zensaren.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch, between 1x and 4x around the fingers' focus.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                float factor = newScale / scale;
                scale = newScale;
                // The first zoom starts from the matrix the current scale type draws with.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While two fingers are down, a parent pager must not take the gesture as a swipe.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
