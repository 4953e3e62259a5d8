package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.adapter.ReviewCommentAdapter;
import com.zensaren.adapter.ReviewRatingAdapter;
import com.zensaren.modal.halldetail.HallReview;
import com.zensaren.modal.review.ReviewData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J35 write a review, J36 read the reviews of a hall or service. */
public class ReviewTest extends AppTest {

    /**
     * A hall is addressed only through the "HALL_ID" extra.
     */
    private HallDetailActivity openHall(String hallId) {
        return launch(HallDetailActivity.class, new Intent().putExtra("HALL_ID", hallId));
    }

    @Test
    public void reviewIsPosted_emptyCommentRefused_guestAskedToLogin() throws Exception {
        // Launched before loginAs, so this screen belongs to a guest.
        HallDetailActivity guest = openHall("13");
        click(guest, R.id.btnReview);
        assertEquals("Please login first", lastToast());

        loginAs(USER);
        HallDetailActivity hall = openHall("13");
        // The label reads "0 review" with none and "1 reviews" after one is posted; the test pins
        // both strings as the screen builds them.
        assertEquals("0 review", text(hall, R.id.rating_number));
        click(hall, R.id.btnReview);
        // The latest dialog is the sheet the review button just opened; both sends below use it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no rating and an empty comment the send is refused: the sheet stays showing and
        // hall 13 still has no review on the server.
        sheet.findViewById(R.id.imgSend).performClick();
        settle();
        assertTrue(sheet.isShowing());
        assertTrue(server.state.reviewsOf("hall", "13").isEmpty());

        ((RatingBar) sheet.findViewById(R.id.hall_rating)).setRating(4);
        ((EditText) sheet.findViewById(R.id.edtComment)).setText("Great venue");
        sheet.findViewById(R.id.imgSend).performClick();
        settle();
        assertEquals("1 reviews", text(hall, R.id.rating_number));
        assertEquals("Great venue", server.state.reviewsOf("hall", "13").get(0).comment);
        // setRating(4) reaches the server as the string "4.0".
        assertEquals("4.0", server.state.reviewsOf("hall", "13").get(0).rating);
    }

    @Test
    public void reviewCountOpensTheList_forHallAndService() throws Exception {
        loginAs(USER);
        // Hall 13 has no reviews, so tapping its count starts nothing; hall 12 has two, and
        // tapping it opens the list.
        HallDetailActivity empty = openHall("13");
        click(empty, R.id.rating_number);
        assertNull(nextStarted(empty));

        HallDetailActivity hall = openHall("12");
        click(hall, R.id.rating_number);
        ReviewAndComment reviews = launch(ReviewAndComment.class, nextStarted(hall));
        RecyclerView list = reviews.findViewById(R.id.reviewRecycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shownTexts(list).contains("Good food, parking was tight."));
        // The row shows its date as day-month-year with a 12-hour time.
        assertTrue(shownTexts(list).contains("20-02-2024 12:00 PM"));

        // Service details use the same count view and list screen, keyed by the "SERVICE_ID"
        // extra.
        ServiceDetailsActivity service = launch(ServiceDetailsActivity.class, new Intent().putExtra("SERVICE_ID", "9"));
        click(service, R.id.rating_number);
        reviews = launch(ReviewAndComment.class, nextStarted(service));
        list = reviews.findViewById(R.id.reviewRecycler);
        assertTrue(shownTexts(list).contains("Beautiful pictures."));
    }

    @Test
    public void aBoundCommentRowLeavesNoAnimationRunning() throws Exception {
        // Gson builds the review list from a JSON literal, so the adapter is tested without a
        // screen or server.
        List<ReviewData> reviews = new Gson().fromJson("[{\"firstName\":\"Asha\",\"comment\":\"Lovely lawn\",\"createdAt\":\"2024-03-07 10:00:00\",\"rating\":\"4\"}]",
                new TypeToken<List<ReviewData>>() {}.getType());
        ReviewCommentAdapter adapter = new ReviewCommentAdapter(context, reviews);
        // A bare FrameLayout serves as the parent and 0 as the view type; one row is created and
        // bound.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(context), 0), 0);
        // getCurrentAnimationsCount is looked up by reflection and invoked statically (null
        // receiver); an animation started while binding and still running would make it non-zero.
        assertEquals(0, (int) ValueAnimator.class.getMethod("getCurrentAnimationsCount").invoke(null));
    }

    @Test
    public void aReviewWithoutCommentShowsNoCommentOfTheRowBefore() {
        List<HallReview> reviews = new Gson().fromJson("[{\"firstName\":\"Asha\",\"comment\":\"Lovely lawn\",\"rating\":\"4\"},"
                + "{\"firstName\":\"Ravi\",\"comment\":null,\"rating\":\"5\"}]", new TypeToken<List<HallReview>>() {}.getType());
        ReviewRatingAdapter adapter = new ReviewRatingAdapter(context, reviews);
        // One holder is bound at position 0, then at position 1, as recycling does. Row 1's null
        // comment must leave empty text, not "Lovely lawn" from row 0.
        ReviewRatingAdapter.Myholder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.txtUserComment)).getText().toString());
    }
}
