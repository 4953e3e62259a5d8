/*
 * Wraps one inflated layout and holds typed references to its root ConstraintLayout and seven
 * child views, so callers reach them without their own lookups. Callers either call an inflate
 * overload, which inflates the activity_new_open layout and hands the result to bind, or call bind
 * directly on a view tree they already have. Binding is all-or-nothing: bind either returns an
 * instance with every field set, or throws before any instance exists.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityNewOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final SliderView signinSlider;

  @NonNull
  public final AppCompatTextView tvSign;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityNewOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignIn, @NonNull AppCompatButton btnSkip,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull AppCompatImageView icLogo,
      @NonNull SliderView signinSlider, @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSkip = btnSkip;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.icLogo = icLogo;
    this.signinSlider = signinSlider;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent, and attaching, if asked for, is done by hand below. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOpenBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      AppCompatImageView icLogo = rootView.findViewById(id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.signinSlider;
      SliderView signinSlider = rootView.findViewById(id);
      if (signinSlider == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      AppCompatTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all seven children were found.
      return new ActivityNewOpenBinding((ConstraintLayout) rootView, btnSignIn, btnSkip, glEnd,
          glStart, icLogo, signinSlider, tvSign);
    }
    // id still holds the last ID tried, so the message names the first missing view; for example,
    // if btnSignIn is found but btnSkip is not, the name is of the form com.zensaren:id/btnSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
