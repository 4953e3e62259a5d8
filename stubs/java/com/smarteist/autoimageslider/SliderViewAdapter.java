// Stand-in for the auto image slider's SliderViewAdapter (com.smarteist.autoimageslider), which
// no registry here serves. Own code written from the app's callers, not the library's.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Supplies a SliderView's pages: each page is a new view holder from onCreateViewHolder, bound by
 * onBindViewHolder to its position. It is the pager adapter of the SliderView's ViewPager.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends PagerAdapter {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @Override
    public abstract int getCount();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH viewHolder = onCreateViewHolder(container);
        onBindViewHolder(viewHolder, position);
        container.addView(viewHolder.itemView);
        return viewHolder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
