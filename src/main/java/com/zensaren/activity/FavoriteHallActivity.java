/*
 * Lists the user's favourite halls and services and lets the user remove them. onCreate fetches
 * the list once. A non-empty answer builds the adapter around favHallLists, and an empty one shows
 * hiddenLayout instead. Tapping a row's heart opens a confirm dialog. YES posts the hall or
 * service id to the matching favourite endpoint and, on a successful answer, deletes that row
 * through deleteAtIndex. Tapping the row image opens the hall detail screen. favHallLists is the
 * shared state: the fetch sets it, the adapter is handed the same reference, and clicks and
 * deletion index into it.
 */
package com.zensaren.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.MyFavoriteAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ItemOffsetDecoration;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.favoriteHall.HallFavResponse;
import com.zensaren.modal.favoriteHall.HallFavresultData;
import com.zensaren.modal.favourite.FavouriteRes;
import com.zensaren.modal.favourite.FavouriteRespn;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteHallActivity extends BackPressActivity implements View.OnClickListener, MyFavoriteAdapter.RecyclerViewClickListener {

    RecyclerView rvlistsFavorite;
    MyFavoriteAdapter myFavoriteAdapter;
    LinearLayoutManager linearLayoutManagerMyFavorite;
    /**
     * Holds the list from the latest successful fetch, which is the same object given to the
     * adapter. Click handlers and deleteAtIndex read positions from it, so it must stay in step
     * with what the adapter shows.
     */
    private List<HallFavresultData> favHallLists;
    private LinearLayout hiddenLayout;
    Button btnBrowse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into frameLayout, which comes from BackPressActivity, so the inherited
        // header_text can be set just below.
        getLayoutInflater().inflate(R.layout.activity_favorite, frameLayout);

        initialize();
        header_text.setText("My Favourite");

        // This is the only call that loads the list. Nothing in this class calls it again, so the
        // list changes only through deleteAtIndex until the screen is recreated.
        callFavoriteHallApi();
    }

    private void initialize() {

        rvlistsFavorite = findViewById(R.id.rvlistsFavorite);
        hiddenLayout = findViewById(R.id.hiddenLayout);
        btnBrowse = findViewById(R.id.browse_btn);

        // Stays hidden until a fetch returns an empty list or the last row is removed, so a
        // pending or failed request never shows the empty-state message.
        hiddenLayout.setVisibility(View.GONE);

        // Opens the dashboard and finishes this screen, so pressing back there does not come back
        // to it.
        btnBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteHallActivity.this, DashBoardActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
            }
        });
    }

    public void callFavoriteHallApi() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        apiInterface.getFavoriteHall().enqueue(new Callback<HallFavResponse>() {
            @Override
            public void onResponse(Call<HallFavResponse> call, Response<HallFavResponse> response) {
                progressBarHandler.hide();
                // A non-2xx answer or a false status changes nothing on screen: hiddenLayout stays
                // hidden and the recycler has no adapter.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        favHallLists = new ArrayList<>();
                        favHallLists = response.body().getData();
                        // An empty list shows the placeholder and hides the recycler. A non-empty
                        // one goes to setFavouriteHallData, which leaves the recycler's visibility
                        // unchanged.
                        if (favHallLists.size() == 0) {
                            hiddenLayout.setVisibility(View.VISIBLE);
                            rvlistsFavorite.setVisibility(View.GONE);
                        } else {
                            setFavouriteHallData(favHallLists);
                            
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HallFavResponse> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(FavoriteHallActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds a vertical list with spacing taken from R.dimen.dp_4. The adapter receives the same
     * list object as the field, and deleteAtIndex later shrinks that list.
     */
    private void setFavouriteHallData(List<HallFavresultData> favHallLists) {
        linearLayoutManagerMyFavorite = new LinearLayoutManager(FavoriteHallActivity.this);
        myFavoriteAdapter = new MyFavoriteAdapter(FavoriteHallActivity.this, favHallLists, this);
        rvlistsFavorite.setLayoutManager(linearLayoutManagerMyFavorite);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.dp_4);
        rvlistsFavorite.addItemDecoration(itemDecoration);
        rvlistsFavorite.setAdapter(myFavoriteAdapter);
        myFavoriteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Reacts only to the back image. Any other id does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                super.onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // MyFavoriteAdapter calls this with the tapped child view. The view id picks the action,
        // and any other id is ignored.
        switch (v.getId()) {
            case R.id.imgLike:
                confirmDialogForRemove(favHallLists, v, position);
                break;
            case R.id.imgHotals:
                Intent intent = new Intent(this, HallDetailActivity.class);
                // HALL_ID is always filled from getHallId, whatever the row's type. The row index
                // goes along as pos.
                intent.putExtra("HALL_ID", favHallLists.get(position).getHallId());
                intent.putExtra("pos", position);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }

    /**
     * The row is looked up again when YES is pressed, not when the dialog opens, so position must
     * still point at the same row then. NO only closes the dialog.
     */
    public void confirmDialogForRemove(List<HallFavresultData> hallFavresultData, View v, int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Confirm");
        alert.setMessage("Are you really sure to remove from favourites?");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // A type of "hall" in any letter case sends the hall id. Any other type sends the
                // service id as a "service" removal.
                if (hallFavresultData.get(position).getType().equalsIgnoreCase("hall")) {
                    callAddRemoveFavoriteApi(hallFavresultData.get(position).getHallId(), "hall",
                            position, v);

                } else {
                    callAddRemoveFavoriteApi(hallFavresultData.get(position).getServiceId(), "service",
                            position, v);

                }
            }
        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }

    /**
     * Builds a one-field JSON body, {"hallId": id} or {"serviceId": id}, and posts it to
     * favouriteHall or favouriteService.
     */
    public void callAddRemoveFavoriteApi(String id, String type, int itemposition, View v) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ImageView imageView = v.findViewById(R.id.imgLike);
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<FavouriteRes> call;
        JsonObject jsonObject = new JsonObject();
        if (type.equalsIgnoreCase("hall")) {
            jsonObject.addProperty("hallId", id);
            call = apiInterface.favouriteHall(jsonObject);
        } else {
            jsonObject.addProperty("serviceId", id);
            call = apiInterface.favouriteService(jsonObject);
        }

        call.enqueue(new Callback<FavouriteRes>() {
            @Override
            public void onResponse(Call<FavouriteRes> call, Response<FavouriteRes> response) {
                progressBarHandler.hide();
                // On any successful HTTP answer, the server's message is shown and the row at
                // itemposition is removed. The favourite flag is read only after the removal. A
                // non-2xx answer just hides the progress bar.
                if (response.isSuccessful()) {
                    Toast.makeText(FavoriteHallActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    FavouriteRespn favouriteRespn = response.body().getData();
                    deleteAtIndex(itemposition);
                    boolean isFavorite = favouriteRespn.getIsFav();
                }
            }

            @Override
            public void onFailure(Call<FavouriteRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(FavoriteHallActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Removes by index from the list the adapter was built with, then redraws everything. The
     * position must still be valid, because each removal shifts the later indexes down by one.
     * Removing the last one swaps in the placeholder, as an empty fetch does.
     */
    private void deleteAtIndex(int position) {
        favHallLists.remove(position);
        myFavoriteAdapter.notifyDataSetChanged();
        if (favHallLists.size() == 0) {
            hiddenLayout.setVisibility(View.VISIBLE);
            rvlistsFavorite.setVisibility(View.GONE);
        }
    }
}
