package com.zensaren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.adapter.CancelledListAdapter;
import com.zensaren.databinding.CancelledFragmentBinding;
import com.zensaren.modal.bookingdata.BookingResultData;

import java.util.List;

/**
 * Cancelled hall bookings (st "2"), in its own cancelled_fragment layout.
 */
public class CancelledFragment extends BookingListFragment {

    public CancelledFragment() {
        super("2");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CancelledFragmentBinding binding = CancelledFragmentBinding.inflate(inflater, container, false);
        loadBookings(binding.rvlistsCancelled, binding.hiddenCancelLayout);
        return binding.getRoot();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(List<BookingResultData> bookings) {
        return new CancelledListAdapter(getActivity(), bookings);
    }
}
