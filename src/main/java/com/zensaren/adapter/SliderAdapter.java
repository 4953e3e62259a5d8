/*
 * Drives a banner slider from DataInHomeData items, loading each item's image and routing taps by
 * the item's name. A name of top menu opens EnquiryActivity with an empty hall id, and a name of
 * service opens ServiceListActivity for one fixed service. Any other name, or a null name, makes
 * the tap do nothing.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.activity.EnquiryActivity;
import com.zensaren.activity.ServiceListActivity;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.utils.Utils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapter extends
        SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private final ArrayList<DataInHomeData> mSliderItems;
    private final Context context;

    public SliderAdapter(Context context, ArrayList<DataInHomeData> sliderDataArrayList) {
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

        final DataInHomeData sliderItem = mSliderItems.get(position);

        // Image options come from Utils.getRequestOptions, as in the other sliders.
        Glide.with(context).load(sliderItem.getImage()).apply(Utils.getRequestOptions(context)).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are trimmed and compared ignoring case, so " Service " and "SERVICE" both
                // take the second branch.
                if (sliderItem.getName() != null) {
                    if (sliderItem.getName().trim().equalsIgnoreCase("top menu")) {
                        Intent intent = new Intent(context, EnquiryActivity.class);
                        // hall_id is sent as an empty string rather than being left out.
                        intent.putExtra("hall_id", "");
                        context.startActivity(intent);
                    } else if (sliderItem.getName().trim().equalsIgnoreCase("service")) {
                        Intent intent = new Intent(context, ServiceListActivity.class);
                        // The service id and name are fixed here instead of read from the item, so
                        // every banner named service opens the same list.
                        intent.putExtra("serviceId", "11");
                        intent.putExtra("serviceName", "Makeup Artist");
                        context.startActivity(intent);
                    }
                }


            }
        });

    }

    /**
     * A null list yields zero slides rather than an exception.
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
