/*
 * Shows the reviews for either a hall or a service, chosen by the "calledFrom" intent extra.
 * onCreate reads the extras and starts one of two requests. Each request posts a one-field JSON
 * body through the authenticated Retrofit client while a progress indicator is showing. When the
 * response succeeds and its status flag is true, the returned list goes to setReviewAdapter, which
 * fills the RecyclerView. A network failure shows a long error toast. A successful HTTP reply with
 * a false status leaves the list empty and shows no message.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.ReviewCommentAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.review.ReviewData;
import com.zensaren.modal.review.ReviewResponseData;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewAndComment extends AppCompatActivity {
    CoordinatorLayout toolbar;
    ImageView imgBack;
    RecyclerView reviewRecycler;
    /**
     * Only one of hallID and serviceID is set per launch, depending on calledFrom; the other stays
     * null.
     */
    String hallID, serviceID, calledFrom;
    ReviewCommentAdapter reviewCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_review_and_comment);

        toolbar = findViewById(R.id.reviewToolbar);
        imgBack = toolbar.findViewById(R.id.img_back);
        reviewRecycler = findViewById(R.id.reviewRecycler);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            calledFrom = extras.getString("calledFrom");
        }


        // Only "Hall" (case ignored) takes the hall branch, so "hall" or "HALL" load hall reviews.
        // Any other value, such as "Service" or "Venue", loads service reviews.
        if (calledFrom.equalsIgnoreCase("Hall")) {
            hallID = extras.getString("HALL_ID");
            callHallReviewApi();
        }else{
            serviceID = extras.getString("SERVICE_ID");
            callServiceReviewApi();
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Sends {"hallId": hallID} to hallReviewList. Retrofit delivers the callbacks on the main
     * thread, so they can update views directly.
     */
    private void callHallReviewApi() {
        JsonObject hallReview = new JsonObject();
        hallReview.addProperty("hallId",hallID);

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ReviewResponseData> call = apiInterface.hallReviewList(hallReview);
        call.enqueue(new Callback<ReviewResponseData>() {
            @Override
            public void onResponse(Call<ReviewResponseData> call, Response<ReviewResponseData> response) {
                // The indicator is hidden before the result is checked, so it goes away on every
                // reply, including non-2xx codes that skip the adapter.
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        setReviewAdapter(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReviewResponseData> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_message),Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Same flow as callHallReviewApi, with the key "serviceId" and the serviceReviewList call. A
     * change to response handling has to be made in both methods.
     */
    private void callServiceReviewApi() {
        JsonObject serviceReview = new JsonObject();
        serviceReview.addProperty("serviceId",serviceID);

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ReviewResponseData> call = apiInterface.serviceReviewList(serviceReview);
        call.enqueue(new Callback<ReviewResponseData>() {
            @Override
            public void onResponse(Call<ReviewResponseData> call, Response<ReviewResponseData> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        setReviewAdapter(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReviewResponseData> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_message),Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Runs once per launch, after the single request succeeds. It builds a fresh
     * LinearLayoutManager and adapter around the list from the response.
     */
    private void setReviewAdapter(List<ReviewData> data) {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        reviewCommentAdapter = new ReviewCommentAdapter(getApplicationContext(), data);
        reviewRecycler.setLayoutManager(layoutManager);
        reviewRecycler.setAdapter(reviewCommentAdapter);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force the whole view to be measured again.
        reviewRecycler.setHasFixedSize(true);
        // A HORIZONTAL decoration draws a divider line to the right of each item, and a VERTICAL
        // one draws a line below each item, so both kinds of separator appear.
        reviewRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        reviewRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
