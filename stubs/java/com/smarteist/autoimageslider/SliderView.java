// Stand-in for the auto image slider's SliderView (com.smarteist.autoimageslider), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the adapter's pages in a ViewPager, with one dot per page along the bottom (the current
 * one in the selected colour). After startAutoCycle it moves one page every scroll-time seconds,
 * wrapping at the ends: forward for direction 0, backward otherwise.
 */
public class SliderView extends FrameLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.LTGRAY;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                int step = autoCycleDirection == 0 ? 1 : -1;
                viewPager.setCurrentItem((viewPager.getCurrentItem() + step + count) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        viewPager.setAdapter(adapter);
        invalidate();
    }

    /** The dots do not animate, so any type shows the same. */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /** Pages always slide sideways, which is what SIMPLETRANSFORMATION means. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 12 * density;
        float x = (getWidth() - (count - 1) * gap) / 2f;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == viewPager.getCurrentItem() ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
