/*
 * Fills the side menu with one row per SideMenu entry, showing its name and an icon loaded by
 * Glide, and reports each tap to the OnMenuItemClick callback. Taps pass the entry's id rather
 * than its position, so the callback decides what to open from the id alone.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.modal.sideMenu.SideMenu;
import com.zensaren.myInterface.OnMenuItemClick;

import java.util.List;

public class SideMenuListAdapter extends RecyclerView.Adapter<SideMenuListAdapter.SideMenuHolder> {

    Context context;
    List<SideMenu> sideMenuList;
    /**
     * Gets the id of each tapped entry; every click calls it without a null check, so it must be
     * set.
     */
    OnMenuItemClick menuItemClick;

    public SideMenuListAdapter(Context context, List<SideMenu> sideMenuList, OnMenuItemClick menuItemClick) {
        this.context = context;
        this.sideMenuList = sideMenuList;
        this.menuItemClick = menuItemClick;
    }

    @NonNull
    @Override
    public SideMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.side_menu_list_item, parent, false);
        return new SideMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SideMenuHolder holder, int position) {
        holder.txtMenuText.setText(sideMenuList.get(position).getName());
        // The icon is loaded without request options, so no placeholder shows while it arrives.
        Glide.with(context).load(sideMenuList.get(position).getIcon()).into(holder.imgMenuIcon);
        // The handler looks the entry up again at tap time, using the position captured when the
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuItemClick.onItemClicked(sideMenuList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return sideMenuList.size();
    }

    /**
     * Holds the icon and label views of one side_menu_list_item row, found once when the row is
     * inflated.
     */
    public class SideMenuHolder extends RecyclerView.ViewHolder {

        ImageView imgMenuIcon;
        TextView txtMenuText;

        public SideMenuHolder(@NonNull View itemView) {
            super(itemView);

            imgMenuIcon = itemView.findViewById(R.id.imgMenuIcon);
            txtMenuText = itemView.findViewById(R.id.txtMenuText);
        }
    }
}
