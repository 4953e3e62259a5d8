package com.zensaren.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zensaren.databinding.AlertDialogBinding;
import com.zensaren.myInterface.OnOkClick;

/**
 * Message dialog with one OK button; OK closes it and calls back.
 */
public class OkDialog {

    public static void showDialog(Context context, String message, OnOkClick onOkClick) {
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.alertTitle.setText(message);
        binding.alertOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                onOkClick.onOkClicked();
            }
        });
        alertDialog.show();
    }
}
