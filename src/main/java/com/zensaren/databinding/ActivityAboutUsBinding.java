/*
 * Binds the activity_about_us layout to typed view references. inflate builds the view tree from
 * the layout resource and hands the root to bind. bind looks up four TextViews by id and stores
 * them, with the ScrollView root, in a new immutable instance. Callers pass getRoot to the screen
 * and read the public fields. Nothing is cached between instances, so each inflate or bind call
 * returns a fresh object over the views it was given.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvItworks;

  @NonNull
  public final TextView tvaboutus;

  private ActivityAboutUsBinding(@NonNull ScrollView rootView, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvItworks, @NonNull TextView tvaboutus) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvItworks = tvItworks;
    this.tvaboutus = tvaboutus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. Attaching is done
    // separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_itworks;
      TextView tvItworks = rootView.findViewById(id);
      if (tvItworks == null) {
        break missingId;
      }

      id = R.id.tvaboutus;
      TextView tvaboutus = rootView.findViewById(id);
      if (tvaboutus == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ScrollView) rootView, textView, textView3, tvItworks,
          tvaboutus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
