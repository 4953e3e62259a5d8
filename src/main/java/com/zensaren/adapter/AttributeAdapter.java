/*
 * Shows a list of category attributes as name and value text pairs, one CatAttributes per row,
 * taken by position from the list given to the constructor.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.product.CatAttributes;

import java.util.List;

public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.MyAttributeAdapter> {
    Context context;

    List<CatAttributes> catAttributes;

    public AttributeAdapter (Context context, List<CatAttributes> catAttributes){
        this.context = context;
        this.catAttributes = catAttributes;
    }


    @Override
    public MyAttributeAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attribute_list_item,parent,false);
        return new MyAttributeAdapter(itemView);
    }


    @Override
    public void onBindViewHolder(MyAttributeAdapter holder, int position) {

        CatAttributes catAttribute =catAttributes.get(position);
        // Name and value go straight from the model into the two text views, without any
        // formatting.
        holder.txtAttName.setText(catAttribute.getName());
        holder.txtAttValue.setText(catAttribute.getValue());

    }

    @Override
    public int getItemCount() {
        return catAttributes.size();
    }

    public class MyAttributeAdapter extends RecyclerView.ViewHolder {

        TextView txtAttName,txtAttValue;

        /**
         * Both text views are looked up once here and reused each time the row is rebound.
         */
        public MyAttributeAdapter(View itemView) {
            super(itemView);

            txtAttName = itemView.findViewById(R.id.txtAttName);
            txtAttValue = itemView.findViewById(R.id.txtAttValue);

        }
    }
}
