/*
 * Shows blog posts in a two-column grid that loads more as the user scrolls. The scroll listener
 * advances offset and calls getBlogApiData, which requests perPage posts from that offset as a
 * JSON array. Each post is parsed with Gson into a Blog, mapped by getDataList into
 * DataInHomeData, and appended to the adapter. An empty page marks the list as finished, while a
 * failed request moves offset back so the same page is asked for again.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.HomeDataAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.blog.Blog;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.utils.PaginationScrollListner;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogListActivity extends BaseActivity {
    ProgressBarHandler progressBar;
    HomeDataAdapter homeDataAdapter;
    /**
     * Starting index of the next page; each scroll load adds perPage before requesting.
     */
    int offset = 0;
    /**
     * Only reported through getTotalPageCount and never updated from responses.
     */
    int totalPage = 100;
    int perPage = 5;
    /**
     * Set when a scroll load begins and cleared by either callback.
     */
    boolean isLoading1 = false;
    boolean isLastPage1 = false;
    ProgressBar bottomProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the service-type layout inside the base frameLayout, including its rvServiceTypes
        // list and bottom spinner.
        getLayoutInflater().inflate(R.layout.activity_service_type, frameLayout);
        progressBar = new ProgressBarHandler(this);
        bottomProgressBar =findViewById(R.id.bottomProgressBar);
        bottomProgressBar.setVisibility(View.GONE);
        ArrayList<Blog> arrayList = new ArrayList<>();
        // The adapter is created empty before the first request, so the first response already has
        // a target to append to.
        setRecyclerData(arrayList);
        getBlogApiData();
    }

    private void getBlogApiData(){
        // The first page shows the full-screen progress and later pages show the bottom spinner.
        if(offset==0){
            progressBar.show();
        }
        else{
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        ApiInterface apiInterface = ApiClient.getRetrofitClientForBlog().create(ApiInterface.class);
        Call<JsonArray> call = apiInterface.getBlogList(offset,perPage);
        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Both indicators are hidden whichever one was shown.
                progressBar.hide();
                bottomProgressBar.setVisibility(View.GONE);
                isLoading1 = false;
                if(response.isSuccessful() && response.body()!=null){
                    JsonArray posts = response.body().getAsJsonArray();
                    ArrayList<Blog> arrayList = new ArrayList<>();
                    for(int i=0; i<posts.size(); i++){

                        Blog blog = new Gson().fromJson(posts.get(i), Blog.class);
                        arrayList.add(blog);
                    }
                    // A page with no posts sets isLastPage1, and loadMoreItems then requests
                    // nothing more.
                    if(!arrayList.isEmpty()){
                        homeDataAdapter.addMoreItems(getDataList(arrayList));
                    }
                    else{
                        isLastPage1 =true;
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                progressBar.hide();
                bottomProgressBar.setVisibility(View.GONE);
                isLoading1 = false;
                // The offset goes back, so the next scroll asks for the failed page again.
                if(offset>0){
                    offset-=perPage;
                }
                Toast.makeText(BlogListActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }
    private void setRecyclerData(ArrayList<Blog> arrayList){
        ArrayList<DataInHomeData> data=getDataList(arrayList);
        RecyclerView rv = findViewById(R.id.rvServiceTypes);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);

        homeDataAdapter = new HomeDataAdapter(true,this, data,true);
        rv.setLayoutManager(gridLayoutManager);


        rv.setAdapter(homeDataAdapter);
        rv.addOnScrollListener(new PaginationScrollListner(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Offset advances before the end check. With perPage 5, the offsets requested run
                // 0, 5, 10. The request in flight holds off further loads until it answers.
                isLoading1 = true;
                offset+=perPage;
                if(!isLastPage()){
                    getBlogApiData();
                }
            }

            @Override
            public int getTotalPageCount() {
                return totalPage;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage1;
            }

            @Override
            public boolean isLoading() {
                return isLoading1;
            }
        });
    }
    /**
     * Turns each Blog into a grid item tagged "blog", carrying its id, nested title text, featured
     * image URL and link. An empty input gives an empty list.
     */
    private ArrayList<DataInHomeData> getDataList(ArrayList<Blog> blogArrayList){
        ArrayList<DataInHomeData> arrayList = new ArrayList<>();
        for (Blog blog : blogArrayList) {
            DataInHomeData inHomeData = new DataInHomeData();
            inHomeData.setName(blog.getTitle().getTitle());
            inHomeData.setId(blog.getId());
            inHomeData.setImage(blog.getFeatured_image_url());
            inHomeData.setType("blog");
            inHomeData.setBlogLink(blog.getLink());
            arrayList.add(inHomeData);

        }
        return  arrayList;
    }
}
