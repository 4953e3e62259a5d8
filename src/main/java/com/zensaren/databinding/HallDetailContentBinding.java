/*
 * Holds typed references to the views that the hall_detail_content layout must contain, found once
 * when the binding is made so callers use fields instead of repeated lookups. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind looks up each child by resource ID
 * in a fixed order and stops at the first one that is absent. The NestedScrollView root is stored
 * twice: as the private root that getRoot returns, and as the public scrollView field. Every
 * reference is final, so a binding never changes after construction.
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

public final class HallDetailContentBinding implements ViewBinding {
  /**
   * Same object as scrollView. getRoot returns it with its concrete type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final ImageView imgShareHall;

  @NonNull
  public final ImageView ivAddFav;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHallSuggestion;

  @NonNull
  public final LinearLayout llLandline;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView ratingNumber;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() refer
   * to one view.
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

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The constructor
   * stores them as given, with no further checks.
   */
  private HallDetailContentBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull Button btnBook, @NonNull Button btnCall, @NonNull Button btnEquiry,
      @NonNull Button btnReview, @NonNull TextView hallName, @NonNull RatingBar hallRating,
      @NonNull ImageView imgIsVerified, @NonNull ImageView imgShareHall,
      @NonNull ImageView ivAddFav, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearRating, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llHallSuggestion, @NonNull LinearLayout llLandline,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llOther, @NonNull TextView ratingNumber,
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
    this.imgShareHall = imgShareHall;
    this.ivAddFav = ivAddFav;
    this.linearLayout3 = linearLayout3;
    this.linearRating = linearRating;
    this.llEmail = llEmail;
    this.llHallSuggestion = llHallSuggestion;
    this.llLandline = llLandline;
    this.llMobile = llMobile;
    this.llOther = llOther;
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
  public static HallDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached. Use the three-argument form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; false stops
    // inflate from attaching. With true, inflate would return the parent instead of the inflated
    // NestedScrollView, and the cast in bind depends on getting the latter. Attachment, when
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.hall_detail_content, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static HallDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early only by a break, and only when a lookup returns null. Each
    // lookup first records its resource ID, so the code after the block can report exactly the
    // view that was missing.
    missingId: {
      id = R.id.adView;
      // findViewById searches the root and all of its descendants, so these views can sit at any
      // depth in the layout. The result needs no explicit cast because the return type is generic.
      // A view of another class under this ID would throw ClassCastException instead.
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

      id = R.id.imgShareHall;
      ImageView imgShareHall = rootView.findViewById(id);
      if (imgShareHall == null) {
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

      id = R.id.ll_hallSuggestion;
      LinearLayout llHallSuggestion = rootView.findViewById(id);
      if (llHallSuggestion == null) {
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

      id = R.id.rating_number;
      TextView ratingNumber = rootView.findViewById(id);
      if (ratingNumber == null) {
        break missingId;
      }

      // The root itself becomes scrollView, with no lookup and no null check. If rootView is not a
      // NestedScrollView, this cast throws ClassCastException, but only after the 18 lookups above
      // have all succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookup order only decides which missing view is reported. For example, if both tvEmail and
      // tvPrice are absent, the message names tvEmail because its check comes first.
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

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The root is cast again for the private
      // root field and passed alongside scrollView, so both fields refer to the same view.
      return new HallDetailContentBinding((NestedScrollView) rootView, adView, btnBook, btnCall,
          btnEquiry, btnReview, hallName, hallRating, imgIsVerified, imgShareHall, ivAddFav,
          linearLayout3, linearRating, llEmail, llHallSuggestion, llLandline, llMobile, llOther,
          ratingNumber, scrollView, tabLayoutDetail, tvAddress1, tvEmail, tvMobile, tvOtherServices,
          tvPrice, txtHallDesc, viewPagerDetail, youtubePlayerView);
    }
    // Control reaches this line only through a break, so the last recorded ID is the missing one.
    // getResourceName turns it into a package:type/entry name; for example, an absent tvPrice
    // gives a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the failure surfaces at the inflate or bind call site without
    // callers having to declare anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
