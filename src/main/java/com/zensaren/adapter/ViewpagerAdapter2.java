/*
 * Supplies ViewPager pages that each show one image URL from the list, loaded by Glide into a
 * zoomable view with a spinning placeholder. instantiateItem inflates a page, starts the load,
 * adds the page to the container and returns the page view itself as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes the same view.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.utils.TouchImageView;

import java.util.ArrayList;

/**
 * Pages come from layout pager_item2, whose root must be a CardView, because destroyItem casts the
 * page object to it.
 */
public class ViewpagerAdapter2 extends PagerAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    ArrayList<String> GalImages;
    /**
     * Overwritten with every position instantiateItem is called for. ViewPager also builds
     * neighbouring pages offscreen, so this holds the last page created, not necessarily the page
     * on screen.
     */
    int selectedPos = 0;
    boolean isClikable = false;

    public ViewpagerAdapter2(Context context, ArrayList<String> listImagesSlider) {
        this.context = context;
        this.GalImages = listImagesSlider;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return GalImages == null ? 0 : GalImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setIsClicked(boolean isClicable) {
        this.isClikable = isClicable;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflate the page and find its zoomable image view
        View itemView = mLayoutInflater.inflate(R.layout.pager_item2, container,
                false);
        selectedPos = position;
        TouchImageView imageView = itemView.findViewById(R.id.iv_content);

        // Progress indictor UI
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();

        // Glide loading options
        RequestOptions requestOptions = new RequestOptions();
        // The memory cache is skipped while disk caching keeps both source and decoded data, so a
        // page rebuilt after being destroyed can be served from disk; a failed load shows the
        // logo.
        requestOptions.centerCrop().placeholder(progressDrawable).error(R.drawable.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate()
                .dontTransform()
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(GalImages.get(position)).apply(requestOptions).into(imageView);

        // Add the page view to the container
        container.addView(itemView);
        // Returning the view itself is what lets isViewFromObject's identity check match this
        // page.
        return itemView;
    }

    // Remove the page view from the ViewPager
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((CardView) object);
    }
}
