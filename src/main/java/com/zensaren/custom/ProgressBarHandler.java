package com.zensaren.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zensaren.databinding.ProgressBarLayoutBinding;

/**
 * Shows progress_bar_layout over the activity's content while a request runs. show() adds it once
 * and hide() removes it again; hide() may be called any number of times, also before show() or
 * after the activity is gone. With a context that is not an Activity nothing is shown.
 */
public class ProgressBarHandler {

    private final Activity activity;
    private View progressView;

    public ProgressBarHandler(Context context) {
        activity = context instanceof Activity ? (Activity) context : null;
    }

    public void show() {
        if (activity == null || progressView != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            progressView = ProgressBarLayoutBinding.inflate(activity.getLayoutInflater(), content, true).getRoot();
        }
    }

    public void hide() {
        if (progressView != null && progressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) progressView.getParent()).removeView(progressView);
        }
        progressView = null;
    }
}
