/*
 * Feeds an auto image slider from a list of strings that Glide loads as image sources, using the
 * request options from Utils. A tap on an image reports that slide's index to the OnItemClick
 * callback.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.myInterface.OnItemClick;
import com.zensaren.utils.Utils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SimpleSliderAdapter extends
        SliderViewAdapter<SimpleSliderAdapter.SliderAdapterVH> {

    private final List<String> mSliderItems;
    private final Context context;
    private final OnItemClick onItemClick;

    public SimpleSliderAdapter(Context context, List<String> sliderDataArrayList, OnItemClick onItemClick) {
        this.mSliderItems = sliderDataArrayList;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // The options come from Utils.getRequestOptions, so they match those of the other adapters
        // that call it instead of being built here.
        Glide.with(context).load(mSliderItems.get(position)).apply(Utils.getRequestOptions(context)).into(viewHolder.imageView);

        // The listener sits on the image view, not the item root, and passes the slide index with
        // an empty string as the second argument.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClicked(position, "");
            }
        });

    }

    /**
     * A null list counts as zero slides instead of throwing.
     */
    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems == null ? 0 : mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ImageView imageView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

}
