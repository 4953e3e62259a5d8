/*
 * Runs a debounced text search and shows the matching items in a two-column grid. Each keystroke
 * removes the pending Runnable, and afterTextChanged schedules a new one 600 ms later. Only text
 * left unchanged for that long reaches callSearchApi, and text shorter than three characters hides
 * both result panels instead. callSearchApi cancels the request still held in searchCall before
 * enqueueing a new one. The reply then decides whether linearSearch or linearNoData is visible.
 * The fields runnable and searchCall are the state shared between the text watcher and the request
 * code.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.HomeDataAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.modal.searchModel.SearchRes;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {

    EditText etSearch;
    RecyclerView recyclerSearch;
    LinearLayout linearSearch, linearNoData;
    ImageView ivBack;
    /**
     * The most recently scheduled search, kept so the next keystroke can take it off the handler
     * before it fires.
     */
    Runnable runnable;
    /**
     * The newest enqueued request; it is replaced on each search.
     */
    private Call<SearchRes> searchCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        inialize();
    }

    private void inialize() {
        etSearch = findViewById(R.id.mySearchView);
        recyclerSearch = findViewById(R.id.recyclerSearch);
        linearSearch = findViewById(R.id.linearSearch);
        linearNoData = findViewById(R.id.linearNoData);
        ivBack = findViewById(R.id.ivBack);


        // Created on the main thread, so the delayed runnable also runs there and may change
        // views.
        final Handler handler = new Handler();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Drops the search scheduled by the previous keystroke, so only the final text
                // survives.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The text is read when the runnable fires, not when it was scheduled, so
                        // it holds whatever the field contains after the pause.
                        String query = editable.toString();
                        // Length is counted on the raw text. Example: "ab" (2) hides both panels
                        // and shows the hint toast, while "abc" (3) is sent to the server.
                        if (query.length()>2) {
                            callSearchApi(query);
                        } else {
                            linearNoData.setVisibility(View.GONE);
                            linearSearch.setVisibility(View.GONE);
                            Toast.makeText(SearchActivity.this, "Type at least 3 characters", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // Example: typing "shoe" quickly schedules four runnables, and each of the first
                // three is removed by the next keystroke, so only "shoe" is searched.
                handler.postDelayed(runnable, 600);
            }
        });

        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    private void callSearchApi(String query) {
        // Each search gets its own progress handler, and whichever callback fires for that call
        // hides it.
        ProgressBarHandler progressBarHandler=new ProgressBarHandler(this);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<SearchRes> call=apiInterface.searchData(query);
        // A search still running for an earlier text is cancelled, so its late reply cannot
        // replace these results.
        if (searchCall != null) searchCall.cancel();
        searchCall = call;
        call.enqueue(new Callback<SearchRes>() {
            @Override
            public void onResponse(Call<SearchRes> call, Response<SearchRes> response) {
                progressBarHandler.hide();
                // Any exception while reading the body is caught: the earlier results are hidden
                // and the error toast shows. Retrofit gives a null body for error responses, so
                // those land here too.
                try {
                    if (response.body().getStatus()) {
                        // A non-empty list shows the grid; an empty list shows the no-data panel
                        // in its place.
                        if (response.body().getData().size() > 0) {
                            linearNoData.setVisibility(View.GONE);
                            linearSearch.setVisibility(View.VISIBLE);
                            generateDataList(response.body().getData());
                        } else {
                            linearNoData.setVisibility(View.VISIBLE);
                            linearSearch.setVisibility(View.GONE);
                        }
                    } else {
                        // A false status shows the server's own message and leaves the panels as
                        // they were.
                        Toast.makeText(SearchActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    linearSearch.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_message),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SearchRes> call, Throwable t) {
                progressBarHandler.hide();
                // Cancelling a call also ends in onFailure. This check keeps the cancel made by a
                // newer search from showing an error toast, while the indicator is still hidden.
                if (!call.isCanceled())
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_message),Toast.LENGTH_LONG).show();
            }
        });
    }

    private void generateDataList(ArrayList<DataInHomeData> data) {

        // Two columns; a new layout manager and adapter are built for every result set.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        HomeDataAdapter adapter = new HomeDataAdapter(false, this,data, false);
        recyclerSearch.setLayoutManager(layoutManager);
        recyclerSearch.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}
