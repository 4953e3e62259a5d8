package com.zensaren.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.adapter.PendingListAdapter;
import com.zensaren.modal.bookingdata.BookingResultData;

import java.util.List;

/**
 * Pending hall bookings (st "0"), shown in completed_fragment_layout.
 */
public class PendingFragment extends BookingListFragment {

    public PendingFragment() {
        super("0");
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(List<BookingResultData> bookings) {
        return new PendingListAdapter(getActivity(), bookings);
    }
}
