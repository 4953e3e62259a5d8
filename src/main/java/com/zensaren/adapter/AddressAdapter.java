/*
 * Binds saved addresses as rows with a radio-style check icon and edit and delete buttons.
 * Selection lives in each AddressData's selected flag. A tap clears every flag, sets the tapped
 * one, reports the position through ActiveListener and rebinds every row. Edit and delete both go
 * to RecyclerViewClickListener with the row position, so the listener tells them apart by the
 * clicked view.
 */
package com.zensaren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.address.AddressData;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
    private List<AddressData> addressList;
    private RecyclerViewClickListener itemListener;
    /**
     * Index of the row last bound as selected. A click clears every entry's flag before setting
     * the new one, so selection moves instead of adding a second mark, even when the selected row
     * was never bound or the list was replaced.
     */
    private int lastCheckedPos = 0;
    /**
     * onItemSelect is called on a tap and again whenever a selected row is bound, so it can fire
     * several times for the same position.
     */
    private ActiveListener mCallback;

    public AddressAdapter(List<AddressData> addresslist, RecyclerViewClickListener clickListener, ActiveListener mCallback) {
        this.addressList = addresslist;
        this.itemListener = clickListener;
        this.mCallback = mCallback;
    }

    /**
     * The given list replaces the current one as is, and its flags decide which row is checked
     * after the rebind.
     */
    public void notifyData(List<AddressData> addressList) {
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_address_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AddressData addressData = addressList.get(position);

//      set address values
        String fulladdress = addressData.getAddress() + " " + addressData.getCity() + " "
                + addressData.getState() + " " + addressData.getCountry() + " " + addressData.getZipcode();
        // The text joins address, city, state, country and zipcode with single spaces, in that
        // order.
        holder.tvAddress.setText(fulladdress);

//      set check icon
        if (addressData.isSelected()) {
            lastCheckedPos = position;
            holder.checkBox.setImageResource(R.drawable.ic_radio_button_checked);
            mCallback.onItemSelect(position);
        } else {
            holder.checkBox.setImageResource(R.drawable.ic_radio_unchecked);
        }

//      set listener on main item
        holder.itemView.setOnClickListener(view -> {
            // Uses the position captured at bind time; the full rebind below refreshes it on every
            // row.
            mCallback.onItemSelect(position);
            for (AddressData data : addressList) {
                data.setSelected(false);
            }
            addressList.get(position).setSelected(true);
            // A full rebind is needed so that the previously checked row redraws unchecked.
            // Binding the newly selected row calls onItemSelect a second time.
            notifyDataSetChanged();
        });

//      set listener's on edit and delete button
        holder.edit.setOnClickListener(view -> {
            // Edit and delete call the same method; the passed view is what distinguishes them.
            itemListener.recyclerViewListClicked(view, position);
        });
        holder.delete.setOnClickListener(view -> {
            itemListener.recyclerViewListClicked(view, position);
        });
    }


    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;
        Button edit;
        Button delete;
        private ImageView checkBox;

        public MyViewHolder(View view) {
            super(view);
            tvAddress =  view.findViewById(R.id.address_full_name);
            edit = view.findViewById(R.id.address_edit);
            delete = view.findViewById(R.id.address_delete);
            checkBox = view.findViewById(R.id.address_select_check);

        }
    }

    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(View v, int position);
    }

    public interface ActiveListener {
        void onItemSelect(int position);
    }


}
