/*
 * Shows a hall's photos as a list of images and, when one is tapped, opens FullScreenImageActivity
 * with the URLs of all photos in the list. Each row loads only its own image with Glide. The full
 * list is rebuilt at tap time from the same ArrayList the adapter holds, so it reflects that
 * list's contents at that moment.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.activity.FullScreenImageActivity;
import com.zensaren.modal.halldetail.Hallimage;

import java.util.ArrayList;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    private  final ArrayList<Hallimage> images;
    private final Context context;
    private final boolean isHomeView;

    public PhotosAdapter(boolean isHomeView, Context context, ArrayList<Hallimage> images) {
        this.images = images;
        this.context = context;
        this.isHomeView = isHomeView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Hallimage image = images.get(position);
        // A null entry is skipped: nothing is loaded and no click listener is set for it in this
        // bind.
        if (image != null) {
            Glide.with(context).load(image.getImage()).into(viewHolder.imageView);
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects every photo's URL in list order. Only this list goes in the intent,
                    // under the key URI; the tapped photo's URL is only written to the log.
                    ArrayList<String> uriList = new ArrayList<>();
                    for (Hallimage hallimage : images) {
                        uriList.add(hallimage.getImage());
                    }
                    Intent intent = new Intent(context, FullScreenImageActivity.class);
                     Log.e("TAG", "adapter image selected: "+ image.getImage());

                    intent.putStringArrayListExtra("URI", uriList);
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView imageView;
        private TextView tvLocation;
        private TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            // Only the image view is looked up here; the other view fields stay null.
            imageView = view.findViewById(R.id.iv_category);
        }
    }
}
