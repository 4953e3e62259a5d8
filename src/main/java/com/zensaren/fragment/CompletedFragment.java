package com.zensaren.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.adapter.CompletedListAdapter;
import com.zensaren.modal.bookingdata.BookingResultData;

import java.util.ArrayList;
import java.util.List;

/**
 * Completed hall bookings (st "1").
 */
public class CompletedFragment extends BookingListFragment {

    public CompletedFragment() {
        super("1");
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(List<BookingResultData> bookings) {
        // The adapter stores its two string lists but never reads them.
        return new CompletedListAdapter(getActivity(), new ArrayList<>(), new ArrayList<>(), bookings);
    }
}
