/*
 * Binds the details layout, rooted at a NestedScrollView, and holds 28 final references: 27 child
 * views found by ID, among them an AdView, a TabLayout, a ViewPager and a YouTubePlayerView from
 * outside libraries, plus scrollView, which is the root itself. The inflate methods build the tree
 * and end in bind; bind walks the IDs in field order, stops at the first one not found and throws
 * a NullPointerException naming it. A successful bind therefore fills every field with a non-null
 * view, and the fields are never reassigned. Because scrollView is the root, it and getRoot return
 * the same object.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ContentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An AdView from the Google Mobile Ads library; bind requires it like any other view, so a
   * layout without R.id.adView fails to bind.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnEquiry;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final TextView hallName;

  @NonNull
  public final RatingBar hallRating;

  @NonNull
  public final ImageView imgIsVerified;

  @NonNull
  public final ImageView imgShareService;

  @NonNull
  public final ImageView ivAddFav;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLandline;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llServiceSuggestion;

  @NonNull
  public final TextView ratingNumber;

  /**
   * Not found by ID: bind fills it by casting the root, so it never refers to a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayoutDetail;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOtherServices;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtHallDesc;

  @NonNull
  public final ViewPager viewPagerDetail;

  /**
   * Comes from a third-party player library imported above; bind requires it like every other
   * field.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameters follow the field order and the order of lookups in bind, and the call in bind
   * passes them by position, so changing one list without the other would swap same-typed views
   * such as the four Buttons without any error.
   */
  private ContentDetailsBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull Button btnBook, @NonNull Button btnCall, @NonNull Button btnEquiry,
      @NonNull Button btnReview, @NonNull TextView hallName, @NonNull RatingBar hallRating,
      @NonNull ImageView imgIsVerified, @NonNull ImageView imgShareService,
      @NonNull ImageView ivAddFav, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearRating, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llLandline, @NonNull LinearLayout llMobile, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llServiceSuggestion, @NonNull TextView ratingNumber,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayoutDetail,
      @NonNull TextView tvAddress1, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvOtherServices, @NonNull TextView tvPrice, @NonNull TextView txtHallDesc,
      @NonNull ViewPager viewPagerDetail, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBook = btnBook;
    this.btnCall = btnCall;
    this.btnEquiry = btnEquiry;
    this.btnReview = btnReview;
    this.hallName = hallName;
    this.hallRating = hallRating;
    this.imgIsVerified = imgIsVerified;
    this.imgShareService = imgShareService;
    this.ivAddFav = ivAddFav;
    this.linearLayout3 = linearLayout3;
    this.linearRating = linearRating;
    this.llEmail = llEmail;
    this.llLandline = llLandline;
    this.llMobile = llMobile;
    this.llOther = llOther;
    this.llServiceSuggestion = llServiceSuggestion;
    this.ratingNumber = ratingNumber;
    this.scrollView = scrollView;
    this.tabLayoutDetail = tabLayoutDetail;
    this.tvAddress1 = tvAddress1;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvOtherServices = tvOtherServices;
    this.tvPrice = tvPrice;
    this.txtHallDesc = txtHallDesc;
    this.viewPagerDetail = viewPagerDetail;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the NestedScrollView itself, which bind
    // needs, rather than parent; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 27 lookups must succeed, and the first failure decides the message. Example: if
   * llMobile and tvEmail are both missing, the block breaks after llMobile with id equal to
   * R.id.llMobile, tvEmail is never searched, and the exception names llMobile.
   */
  @NonNull
  public static ContentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.adView;
      // findViewById is generic, so the result is cast to AdView on assignment; a view with this
      // ID but of another class throws ClassCastException rather than the missing-view
      // NullPointerException.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEquiry;
      Button btnEquiry = rootView.findViewById(id);
      if (btnEquiry == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = rootView.findViewById(id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.hall_name;
      TextView hallName = rootView.findViewById(id);
      if (hallName == null) {
        break missingId;
      }

      id = R.id.hall_rating;
      RatingBar hallRating = rootView.findViewById(id);
      if (hallRating == null) {
        break missingId;
      }

      id = R.id.imgIsVerified;
      ImageView imgIsVerified = rootView.findViewById(id);
      if (imgIsVerified == null) {
        break missingId;
      }

      id = R.id.imgShareService;
      ImageView imgShareService = rootView.findViewById(id);
      if (imgShareService == null) {
        break missingId;
      }

      id = R.id.ivAddFav;
      ImageView ivAddFav = rootView.findViewById(id);
      if (ivAddFav == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = rootView.findViewById(id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llLandline;
      LinearLayout llLandline = rootView.findViewById(id);
      if (llLandline == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_serviceSuggestion;
      LinearLayout llServiceSuggestion = rootView.findViewById(id);
      if (llServiceSuggestion == null) {
        break missingId;
      }

      id = R.id.rating_number;
      TextView ratingNumber = rootView.findViewById(id);
      if (ratingNumber == null) {
        break missingId;
      }

      // The root is cast here, midway through the checks: a root that is not a NestedScrollView
      // throws ClassCastException only once the first eighteen lookups succeed, and a missing view
      // among those eighteen is reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // id is not set for scrollView because it needs no lookup; the next assignment starts here.
      id = R.id.tabLayout_detail;
      TabLayout tabLayoutDetail = rootView.findViewById(id);
      if (tabLayoutDetail == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOtherServices;
      TextView tvOtherServices = rootView.findViewById(id);
      if (tvOtherServices == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txtHallDesc;
      TextView txtHallDesc = rootView.findViewById(id);
      if (txtHallDesc == null) {
        break missingId;
      }

      id = R.id.viewPager_detail;
      ViewPager viewPagerDetail = rootView.findViewById(id);
      if (viewPagerDetail == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 27 IDs resolved.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casts rootView again for the root field while passing the earlier cast as scrollView, so
      // both fields refer to the same NestedScrollView.
      return new ContentDetailsBinding((NestedScrollView) rootView, adView, btnBook, btnCall,
          btnEquiry, btnReview, hallName, hallRating, imgIsVerified, imgShareService, ivAddFav,
          linearLayout3, linearRating, llEmail, llLandline, llMobile, llOther, llServiceSuggestion,
          ratingNumber, scrollView, tabLayoutDetail, tvAddress1, tvEmail, tvMobile, tvOtherServices,
          tvPrice, txtHallDesc, viewPagerDetail, youtubePlayerView);
    }
    // Reached only through a break; id holds the first missing view's ID, turned into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
