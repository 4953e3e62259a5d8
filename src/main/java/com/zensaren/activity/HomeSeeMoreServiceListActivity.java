/*
 * Shows a paged, two-column grid of items for the id passed in the "type" extra, titled from
 * "title". onCreate installs an empty adapter, then callHallListApi asks for page pageStart with
 * 15 items near the saved location. Each answer appends its items through addMoreItems. The scroll
 * listener raises pageStart and calls again while pageStart <= totalPage, and isLoading1 and
 * isLastPage gate those calls. totalPage comes from each answer's page count, and a failed request
 * rolls pageStart back.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.HomeDataAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.modal.home.SeeMoreHomeResponse;
import com.zensaren.utils.PaginationScrollListner;
import com.zensaren.utils.Preferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeSeeMoreServiceListActivity extends BackPressActivity {
    private HomeDataAdapter homeDataAdapter;
    private RecyclerView rvService;
    private String serviceId = "";
    private FrameLayout noData;
    ProgressBarHandler progressBarHandler;
    ProgressBar bottomProgressBar;
    /**
     * The 1-based number of the page being requested. loadMoreItems raises it before a request,
     * and onFailure undoes that.
     */
    private int pageStart = 1;
    /**
     * Stays 0 until the first answer, then holds the server's page count.
     */
    private int totalPage = 0;
    /**
     * Starts true, so the listener asks for nothing until the first page answers. loadMoreItems
     * sets it, and each callback clears it.
     */
    private boolean isLoading1 = true;
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_service_list, frameLayout);
        serviceId = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        rvService = findViewById(R.id.rvService);
        noData = findViewById(R.id.nodata);
        header_text.setText(title);
        progressBarHandler = new ProgressBarHandler(this);
        bottomProgressBar = findViewById(R.id.bottomProgressBar);
        bottomProgressBar.setVisibility(View.GONE);
        generateDataList(new ArrayList<DataInHomeData>());
        callHallListApi();
    }

    public void callHallListApi() {
        // The first page uses the full-screen progress handler. Later pages show only the small
        // bottom bar.
        if (pageStart == 1) {
            progressBarHandler.show();
        } else
            bottomProgressBar.setVisibility(View.VISIBLE);
        // Reads the location from the Preferences keys savedLatitude and savedLongitude. The page
        // size is fixed at 15.
        String latitude = Preferences.getSavedString(this, "savedLatitude");
        String longitude = Preferences.getSavedString(this, "savedLongitude");
        // Uses getRetrofitClient, not the getRetrofitClientForAuth used by the other screens here.
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        apiInterface.getSeeMoreList(serviceId,latitude,longitude,15, pageStart).enqueue(new Callback<SeeMoreHomeResponse>() {
            @Override
            public void onResponse(Call<SeeMoreHomeResponse> call, Response<SeeMoreHomeResponse> response) {
                progressBarHandler.hide();
                bottomProgressBar.setVisibility(View.GONE);
                try {
                    isLoading1 = false;
                    if (response.body().isStatus()) {
                        totalPage = response.body().getPagecount();
                        // Example: if the first answer reports a page count of 0, pageStart 1
                        // exceeds it. No items are added, isLastPage is set, and noData stays
                        // hidden because status was true.
                        if (pageStart <= totalPage) {
                            homeDataAdapter.addMoreItems(response.body().getData().getData());
                        } else {
                            isLastPage = true;
                        }
                    } else {
                        // A false status shows the no-data view and a toast. A null body throws
                        // above, and the catch shows the same toast.
                        noData.setVisibility(View.VISIBLE);
                        Toast.makeText(HomeSeeMoreServiceListActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(HomeSeeMoreServiceListActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SeeMoreHomeResponse> call, Throwable t) {
                progressBarHandler.hide();
                bottomProgressBar.setVisibility(View.GONE);
                // The page goes back and loading ends, so the next scroll asks for it again.
                isLoading1 = false;
                if (pageStart > 1) pageStart = pageStart - 1;
                Toast.makeText(HomeSeeMoreServiceListActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Called once from onCreate with an empty list. Every later page reaches the adapter through
     * addMoreItems, not through a new adapter.
     */
    private void generateDataList(ArrayList<DataInHomeData> dataList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 2);
        rvService.setLayoutManager(gridLayoutManager);
        homeDataAdapter = new HomeDataAdapter(false, this, dataList, false);
        rvService.setAdapter(homeDataAdapter);
        homeDataAdapter.notifyDataSetChanged();
        rvService.addOnScrollListener(new PaginationScrollListner(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Example with totalPage 3: at pageStart 3 this moves to 4 and skips the request.
                // No callback runs after that, so isLoading1 stays true and isLoading keeps
                // returning true.
                isLoading1 = true;
                pageStart = pageStart + 1;
                if (pageStart <= totalPage) callHallListApi();
            }

            @Override
            public int getTotalPageCount() {
                // These overrides expose the shared fields for PaginationScrollListner to read.
                return totalPage;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading1;
            }
        });
    }
}
