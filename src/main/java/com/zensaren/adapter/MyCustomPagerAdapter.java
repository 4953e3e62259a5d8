/*
 * Supplies the pages of a ViewPager image slider, one page per entry of the home data list. Each
 * page is an inflated R.layout.item whose ImageView Glide fills from that entry's image.
 * instantiateItem adds the page view to the container and returns that same view as the page key.
 * That is why isViewFromObject compares by identity and destroyItem removes the key object
 * directly.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.modal.home.DataInHomeData;

import java.util.List;

public class MyCustomPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater layoutInflater;
    private List<DataInHomeData> data;
    int[] images;
    public MyCustomPagerAdapter(Context context, List<DataInHomeData> data) {
        this.context = context;
        this.data=data;
        // Fetched once here and reused by every instantiateItem call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the roots inflated from R.layout.item, returned as keys by instantiateItem.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets its own spinner, started so it animates while it stands in as the
        // placeholder until Glide delivers the image.
        CircularProgressDrawable circularProgressDrawable;
        circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        RequestOptions requestOptions = new RequestOptions();
        // Results are cached on disk in every form but skip the memory cache, so revisiting a page
        // reloads from disk. HIGH priority puts these loads ahead of normal-priority requests.
        requestOptions = requestOptions
                .centerCrop().placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH).skipMemoryCache(true).dontAnimate().dontTransform();

        View itemView = layoutInflater.inflate(R.layout.item, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        Glide.with(context).

                load(data.get(position).getImage()).apply(requestOptions).into(
                imageView);
        container.addView(itemView);
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the key to LinearLayout, so the root of R.layout.item has to be one.
        container.removeView((LinearLayout) object);
    }
}
