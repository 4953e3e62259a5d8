/*
 * Supplies the sign-in slider with images given as Integer values and binds each one into the
 * slide's image view with the shared Utils request options. Slides here have no click handling.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.utils.Utils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapterForSignIn extends
        SliderViewAdapter<SliderAdapterForSignIn.SliderAdapterVH> {

    private final ArrayList<Integer> mSliderItems;
    private final Context context;

    public SliderAdapterForSignIn(Context context, ArrayList<Integer> sliderDataArrayList) {
        this.mSliderItems = sliderDataArrayList;
        this.context = context;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // The Integer is unboxed to int, so a null entry throws here; Glide's load(Integer) then
        // treats the value as an Android resource id.
        final int sliderItem = mSliderItems.get(position);
        Glide.with(context).load(sliderItem).apply(Utils.getRequestOptions(context)).into(viewHolder.imageView);
    }

    /**
     * A null list yields zero slides instead of throwing.
     */
    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems == null ? 0 : mSliderItems.size();
    }

    static class SliderAdapterVH extends ViewHolder {

        ImageView imageView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

}
