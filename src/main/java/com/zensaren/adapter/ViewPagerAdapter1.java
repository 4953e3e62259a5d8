/*
 * Pages through a hall's gallery images in a ViewPager, building each page on demand and loading
 * its image behind a spinner placeholder. Each page view serves as its own key object, which is
 * why isViewFromObject compares by identity. Taps on a page go to the PageListner with the page
 * index unless clicks have been turned off with setIsClicked(true).
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.modal.halldetail.Hallimage;

import java.util.ArrayList;

/**
 * Gallery pager for hall images; the root of pager_item must be a CardView, since destroyItem casts
 * to it.
 */
public class ViewPagerAdapter1 extends PagerAdapter {
    Context context;
    ArrayList<Hallimage> GalImages;
    LayoutInflater mLayoutInflater;
    /**
     * Overwritten with each page's position as it is built, so it holds the most recently
     * instantiated page, which may be a neighbour the pager created ahead of time rather than the
     * one on screen.
     */
    int selectedPos = 0;
    /**
     * When true, page taps are ignored. The flag is read at tap time, so changing it also affects
     * pages already built.
     */
    boolean isClikable = false;
    PageListner pageListner;

    public ViewPagerAdapter1(Context context, ArrayList<Hallimage> GalImages, PageListner pageListner) {
        this.context = context;
        this.GalImages = GalImages;
        this.pageListner = pageListner;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return GalImages == null ? 0 : GalImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void setIsClicked(boolean now) {
        isClikable = now;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        selectedPos = position;
        ImageView imageView = itemView.findViewById(R.id.imageView);

        // As in the list adapters, each page gets its own started spinner and options; disk cache
        // ALL lets revisited pages reload from disk.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(GalImages.get(position).getImage())
                .apply(requestOptions)
                .into(imageView);

        // PagerAdapter requires instantiateItem to add the view to the container itself; the
        // returned view is then the key passed back to isViewFromObject and destroyItem.
        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClikable){
                    pageListner.OnClick(position);
                }
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((CardView) object);
    }

    /**
     * Receives the index of a tapped page; it must be non-null, because taps call it whenever
     * clicks are enabled.
     */
    public interface PageListner {
        void OnClick(int position);
    }
}
