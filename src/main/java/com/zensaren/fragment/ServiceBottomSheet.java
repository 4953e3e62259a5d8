package com.zensaren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensaren.R;
import com.zensaren.databinding.ServiceBottomsheetBinding;
import com.zensaren.modal.serviceTypes.ServiceItem;

import java.util.List;

/**
 * Shows the items as tappable labels in a flow layout, the one whose id equals selected
 * highlighted. A tap reports the item's name and id and closes the sheet.
 */
public class ServiceBottomSheet extends BottomSheetDialogFragment {

    public interface GetSelectedService {
        void selectedService(String serviceName, String serviceId);
    }

    private final Context context;
    private final List<ServiceItem> items;
    private final GetSelectedService callback;
    private final String selected;

    public ServiceBottomSheet(Context context, List<ServiceItem> items, GetSelectedService callback, String selected) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.selected = selected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServiceBottomsheetBinding binding = ServiceBottomsheetBinding.inflate(inflater, container, false);
        binding.imgClose.setOnClickListener(v -> dismiss());
        for (ServiceItem item : items) {
            boolean isSelected = selected.equals(item.getId());
            TextView label = new TextView(context);
            label.setText(item.getName());
            label.setPadding(30, 15, 30, 15);
            label.setBackgroundResource(isSelected ? R.drawable.rounded_corner_button : R.drawable.card_border);
            label.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.white : R.color.colorPrimary));
            label.setOnClickListener(v -> {
                callback.selectedService(item.getName(), item.getId());
                dismiss();
            });
            binding.flowLayout.addView(label);
        }
        return binding.getRoot();
    }
}
