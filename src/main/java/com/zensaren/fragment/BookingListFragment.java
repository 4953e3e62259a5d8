package com.zensaren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.databinding.CompletedFragmentLayoutBinding;
import com.zensaren.modal.bookingdata.BookingResponse;
import com.zensaren.modal.bookingdata.BookingResultData;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.utils.Preferences;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of My bookings: loads the stored user's hall bookings with the given st code ("0"
 * pending, "1" completed, "2" cancelled) each time the view is created. An empty list or status
 * false shows the empty layout instead of the list.
 */
public abstract class BookingListFragment extends Fragment {

    private final String st;

    BookingListFragment(String st) {
        this.st = st;
    }

    abstract RecyclerView.Adapter<?> createAdapter(List<BookingResultData> bookings);

    /**
     * Completed and Pending share completed_fragment_layout; Cancelled overrides this with its own
     * layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CompletedFragmentLayoutBinding binding = CompletedFragmentLayoutBinding.inflate(inflater, container, false);
        loadBookings(binding.rvlistsCompleted, binding.hiddenCompletedLayout);
        return binding.getRoot();
    }

    void loadBookings(RecyclerView rvBookings, View emptyLayout) {
        rvBookings.setLayoutManager(new LinearLayoutManager(getActivity()));
        // As in BookingHistoryActivity, the token comes from the stored login on the plain client.
        String token = null;
        try {
            LoginResData loginResData = Preferences.readObject(getActivity(), "login_data");
            token = loginResData.getToken();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(getActivity());
        progressBarHandler.show();
        ApiClient.getRetrofitClient(getActivity()).create(ApiInterface.class)
                .getCompletedBookinglist(token, st).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                progressBarHandler.hide();
                // The reply may arrive after the tab has left its activity.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    boolean empty = !response.body().getStatus() || response.body().getData().isEmpty();
                    emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rvBookings.setVisibility(empty ? View.GONE : View.VISIBLE);
                    if (!empty) {
                        rvBookings.setAdapter(createAdapter(response.body().getData()));
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                progressBarHandler.hide();
                if (!isAdded()) return;
                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
