/*
 * Binds the login layout under a ScrollView root: a login button, a mobile-number field, two
 * guidelines, a logo, the Facebook and Google rows, and an "or" row with its text. inflate builds
 * the tree and passes the root to bind, which resolves the nine children by ID in field order and
 * stores them in final fields. If any child is absent, binding stops at the first one and throws
 * an exception naming its ID, so a binding object always holds every view.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton BtnLogin;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  /**
   * Guidelines are views in the tree, so they are looked up and null-checked like any other child.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * A plain LinearLayout, unlike the two LinearLayoutCompat rows, so it is looked up with that
   * type.
   */
  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayoutCompat llGoogle;

  @NonNull
  public final LinearLayoutCompat llOr;

  @NonNull
  public final AppCompatTextView tvOr;

  private ActivityNewLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton BtnLogin,
      @NonNull AppCompatEditText etMobileNumber, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayoutCompat llGoogle,
      @NonNull LinearLayoutCompat llOr, @NonNull AppCompatTextView tvOr) {
    this.rootView = rootView;
    this.BtnLogin = BtnLogin;
    this.etMobileNumber = etMobileNumber;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivLogo = ivLogo;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.llOr = llOr;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent true adds the view next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup so after a break it still holds the failing ID; e.g. a tree
    // without gl_start throws naming gl_start after BtnLogin, etMobileNumber and gl_end were
    // found, and ivLogo onward are never searched.
    missingId: {
      id = R.id.BtnLogin;
      AppCompatButton BtnLogin = rootView.findViewById(id);
      if (BtnLogin == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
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

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayoutCompat llGoogle = rootView.findViewById(id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llOr;
      LinearLayoutCompat llOr = rootView.findViewById(id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; another root type throws ClassCastException.
      return new ActivityNewLoginBinding((ScrollView) rootView, BtnLogin, etMobileNumber, glEnd,
          glStart, ivLogo, llFacebook, llGoogle, llOr, tvOr);
    }
    // Reached only by break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
