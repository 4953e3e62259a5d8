package com.zensaren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensaren.databinding.RemoveCartBottomSheetBinding;
import com.zensaren.myInterface.OnOkClick;

/**
 * Yes/no confirmation with the given title and message. "Yes" runs onOk and closes the sheet;
 * "No" only closes it.
 */
public class BottomSheetRemove extends BottomSheetDialogFragment {

    private final OnOkClick onOk;
    private final String title;
    private final String message;

    public BottomSheetRemove(OnOkClick onOk, String title, String message) {
        this.onOk = onOk;
        this.title = title;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RemoveCartBottomSheetBinding binding = RemoveCartBottomSheetBinding.inflate(inflater, container, false);
        binding.title.setText(title);
        binding.status.setText(message);
        binding.yes.setOnClickListener(v -> {
            onOk.onOkClicked();
            dismiss();
        });
        binding.no.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
