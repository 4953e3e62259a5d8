package com.zensaren.fragment.detailfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zensaren.databinding.FragmentOverviewBinding;
import com.zensaren.modal.halldetail.HallResponseData;

/**
 * Overview tab: price, opening time (tvEmail row), closing time (tvMobile row) and address. Rows
 * with no value are hidden; the landline and other-services rows have no data and stay hidden.
 * setData may come before the view exists, so the data is kept and bound when the view is made.
 */
public class OverviewFragment extends Fragment {

    private FragmentOverviewBinding binding;
    private HallResponseData hallResponseData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOverviewBinding.inflate(inflater, container, false);
        bind();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setData(HallResponseData hallResponseData) {
        this.hallResponseData = hallResponseData;
        bind();
    }

    private void bind() {
        if (binding == null || hallResponseData == null) return;
        binding.tvPrice.setText("₹" + hallResponseData.getPrice());
        binding.tvAddress1.setText(hallResponseData.getAddress1());
        showRow(binding.llEmail, binding.tvEmail, hallResponseData.getOpeningTime());
        showRow(binding.llMobile, binding.tvMobile, hallResponseData.getClosingTime());
        binding.llLandline.setVisibility(View.GONE);
        binding.llOther.setVisibility(View.GONE);
    }

    private void showRow(LinearLayout row, TextView text, String value) {
        text.setText(value);
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
