package com.zensaren.fragment.detailfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensaren.adapter.ReviewRatingAdapter;
import com.zensaren.databinding.FragmentRatingReviewBinding;
import com.zensaren.modal.halldetail.HallReview;

import java.util.List;

/**
 * Review & Rating tab: the hall's reviews in a vertical list. setAdapter may come before the view
 * exists, so the list is kept and shown when the view is made.
 */
public class RatingReviewFragment extends Fragment {

    private FragmentRatingReviewBinding binding;
    private List<HallReview> reviews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRatingReviewBinding.inflate(inflater, container, false);
        binding.recyclerReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        bind();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setAdapter(List<HallReview> reviews) {
        this.reviews = reviews;
        bind();
    }

    private void bind() {
        if (binding == null || reviews == null) return;
        binding.recyclerReview.setAdapter(new ReviewRatingAdapter(getActivity(), reviews));
    }
}
