package com.zensaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensaren.activity.NewOpenActivity;
import com.zensaren.databinding.LogoutBottomSheetFragmentBinding;
import com.zensaren.utils.Preferences;

/**
 * Sign-out confirmation. "Yes" clears every stored preference (login, token, profile, cart,
 * location) and restarts at the guest start screen; "No" only closes the sheet.
 */
public class BottomSheetLogout extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogoutBottomSheetFragmentBinding binding = LogoutBottomSheetFragmentBinding.inflate(inflater, container, false);
        binding.yes.setOnClickListener(v -> {
            Preferences.clerPref(requireActivity());
            Intent intent = new Intent(requireActivity(), NewOpenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            requireActivity().finish();
        });
        binding.no.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
