package com.zensaren.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zensaren.activity.CustomGalleryActivity;
import com.zensaren.databinding.CustomgridviewItemBinding;

import java.util.ArrayList;

/**
 * Grid of image files. With isCustomGalleryActivity each cell has a check box; ticking one tells
 * the gallery screen to update its select button. The image loader must be initialised first.
 */
public class GridView_Adapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> imageUrls;
    private final boolean isCustomGalleryActivity;
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public GridView_Adapter(Context context, ArrayList<String> imageUrls, boolean isCustomGalleryActivity) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.isCustomGalleryActivity = isCustomGalleryActivity;
    }

    /**
     * Paths of the ticked images, in grid order.
     */
    public ArrayList<String> getCheckedItems() {
        ArrayList<String> checkedItems = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            if (checkedPositions.get(i)) {
                checkedItems.add(imageUrls.get(i));
            }
        }
        return checkedItems;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomgridviewItemBinding binding;
        if (convertView == null) {
            binding = CustomgridviewItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (CustomgridviewItemBinding) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage("file://" + imageUrls.get(position), binding.galleryImageView);

        binding.selectCheckBox.setVisibility(isCustomGalleryActivity ? View.VISIBLE : View.GONE);
        // A recycled cell keeps its old listener, so it is dropped before the state is restored.
        binding.selectCheckBox.setOnCheckedChangeListener(null);
        binding.selectCheckBox.setChecked(checkedPositions.get(position));
        binding.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedPositions.put(position, isChecked);
                if (isCustomGalleryActivity && context instanceof CustomGalleryActivity) {
                    ((CustomGalleryActivity) context).showSelectButton();
                }
            }
        });
        return binding.getRoot();
    }
}
