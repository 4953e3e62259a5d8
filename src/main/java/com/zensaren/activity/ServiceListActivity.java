/*
 * Shows a paged list of halls for one service, with the service id and name taken from the intent
 * extras. onCreate attaches an empty adapter and a scroll listener, then requests page 1 with the
 * saved latitude and longitude. When the user scrolls, the listener raises pageStart and requests
 * the next page while it is within totalPage. Each non-empty page goes through MyTask, which fills
 * in each hall's city from its address on a background thread and then appends the halls to the
 * adapter on the main thread. pageStart, totalPage, isLoading1 and isLastPage are shared between
 * the response callback and the scroll listener.
 */
package com.zensaren.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.ServiceTypeDetAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.hallSearchListModel.HallList;
import com.zensaren.modal.hallSearchListModel.HallPopular;
import com.zensaren.myInterface.OnSetCityName;
import com.zensaren.utils.PaginationScrollListner;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceListActivity extends BackPressActivity {
    private RecyclerView rvService;
    private FrameLayout nodata;
    ProgressBarHandler progressBarHandler;
    ServiceTypeDetAdapter serviceTypeDetAdapter;
    /**
     * Both values are overwritten from the intent in onCreate, and getStringExtra yields null when
     * an extra is absent.
     */
    private String serviceName = "" ,serviceId="";
    /**
     * Page count from the latest non-empty response; it stays 0 until then, so loadMoreItems sends
     * no request before page 1 has answered.
     */
    private int totalPage = 0;
    private TextView tv_desc;

    /**
     * The 1-based page being requested. The scroll listener raises it, and onFailure lowers it
     * again.
     */
    private int pageStart = 1;
    /**
     * Reported to the scroll listener through isLoading(). It starts true while page 1 is in
     * flight and is cleared at the start of every response and on every failure.
     */
    private boolean isLoading1 = true;
    /**
     * Set only when the server's page count is below the page that was requested.
     */
    private boolean isLastPage = false;
    ProgressBar bottomProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_service_list, frameLayout);
        serviceId = getIntent().getStringExtra("serviceId");
        serviceName = getIntent().getStringExtra("serviceName");
        initView();
        progressBarHandler = new ProgressBarHandler(this);
        // Looked up before callHallListApi, because a request for a later page makes this bar
        // visible.
        bottomProgressBar = findViewById(R.id.bottomProgressBar);
        bottomProgressBar.setVisibility(View.GONE);
        // Starts with an empty list so that addMoreItem has an adapter to append to, and so the
        // scroll listener is attached only once.
        generateDataList(new ArrayList<>());
        header_text.setText(serviceName);
        callHallListApi();
    }

    public void callHallListApi() {
        // Page 1 uses the blocking progress dialog; later pages show only the small bottom bar, so
        // the rows already loaded stay usable.
        if (pageStart == 1) {
            progressBarHandler.show();
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        // Read on every request; SplashActivity's callHome stores an empty string under
        // savedLatitude.
        String latitude = Preferences.getSavedString(this, "savedLatitude");
        String longitude = Preferences.getSavedString(this, "savedLongitude");

        ApiClient.getRetrofitClient(this).create(ApiInterface.class).getServiceWiseHall(serviceId,latitude,longitude,5,pageStart).enqueue(new Callback<HallPopular>() {
            @Override
            public void onResponse(@NonNull Call<HallPopular> call, @NonNull Response<HallPopular> response) {
                try {
                    isLoading1 = false;
                    // A null body throws here, and the catch below turns that into the error
                    // toast.
                    if (response.body().getStatus()) {
                        if (response.body().getData().size()>0) {
                            totalPage = response.body().getPagecount();
                            // For example, a pagecount of 3 with pageStart 4 marks the last page
                            // and adds no rows.
                            if (pageStart > totalPage) {
                                progressBarHandler.hide();
                                isLastPage = true;
                            }else{
                                List<HallList> hallLists = response.body().getData();
                                // Geocoding runs in doInBackground; the callback runs from
                                // onPostExecute on the main thread, so the adapter is only changed
                                // on that thread.
                                new MyTask(new OnSetCityName() {
                                    @Override
                                    public void onSetCityName(List<HallList> halls) {
                                        progressBarHandler.hide();
                                        bottomProgressBar.setVisibility(View.GONE);
                                        serviceTypeDetAdapter.addMoreItem(halls);
                                    }
                                }).execute(hallLists);
                            }
                        }else{
                            // Empty data on the first page shows the nodata frame with a message
                            // naming the service; a later empty page keeps the rows loaded.
                            progressBarHandler.hide();
                            bottomProgressBar.setVisibility(View.GONE);
                            if (pageStart == 1) {
                                nodata.setVisibility(View.VISIBLE);
                                tv_desc.setText("No "+serviceName+" service provider available");
                            }
                        }
                    } else {
                        progressBarHandler.hide();
                        bottomProgressBar.setVisibility(View.GONE);
                        Toast.makeText(ServiceListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBarHandler.hide();
                    bottomProgressBar.setVisibility(View.GONE);
                    Toast.makeText(ServiceListActivity.this.getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<HallPopular> call, Throwable t) {
                progressBarHandler.hide();
                bottomProgressBar.setVisibility(View.GONE);
                // The page goes back and loading ends, so the next scroll asks for it again.
                isLoading1 = false;
                // For example, a failed page 3 leaves pageStart at 2, so the next scroll asks for
                // page 3 again.
                if (pageStart > 1) pageStart -= 1;
                Toast.makeText(ServiceListActivity.this.getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });

    }

    private void initView() {
        rvService = findViewById(R.id.rvService);
        nodata=findViewById(R.id.nodata);
        tv_desc=findViewById(R.id.tv_desc);
    }

    private void generateDataList(ArrayList<HallList> venueFullDetails) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        rvService.setLayoutManager(mLayoutManager);
        serviceTypeDetAdapter = new ServiceTypeDetAdapter(this, venueFullDetails);
        rvService.setAdapter(serviceTypeDetAdapter);
        serviceTypeDetAdapter.notifyDataSetChanged();

        // implement infinite scroll listener on recycle view
        rvService.addOnScrollListener(new PaginationScrollListner(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // These steps run even when no request follows. For example, with totalPage 2 and
                // pageStart 2, pageStart becomes 3, no call is made and isLoading1 stays true,
                // because no response arrives to clear it.
                isLoading1 = true;
                pageStart += 1;
                if (pageStart <= totalPage) {
                    callHallListApi();
                }
            }

            @Override
            public int getTotalPageCount() {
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

    /**
     * Takes the page's list as its single argument, sets each item's city in place and hands the
     * same list to the callback.
     */
    private class MyTask extends AsyncTask<List<HallList>, List<HallList>, List<HallList>> {
        OnSetCityName onSetCityName;

        public MyTask(OnSetCityName onSetCityName) {
            this.onSetCityName = onSetCityName;
        }

        @Override
        protected List<HallList> doInBackground(List<HallList>... hallLists) {
            // Only the first argument is read, and execute is always passed one list.
            List<HallList> arrayList = hallLists[0];
            for (HallList item : arrayList) {
                // Runs off the main thread, once per hall, with the activity as the context.
                item.setCity(Utils.getCityFromAddress(item.getAddress1(), ServiceListActivity.this));
            }
            return arrayList;
        }

        @Override
        protected void onPostExecute(List<HallList> halls) {
            super.onPostExecute(halls);
            onSetCityName.onSetCityName(halls);
        }
    }

}
