package com.zensaren.fragment.detailfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensaren.adapter.PhotosAdapter;
import com.zensaren.databinding.FragmentPhotosBinding;
import com.zensaren.modal.halldetail.Hallimage;

import java.util.ArrayList;

/**
 * Photos tab: the hall images in a two-column grid. setAdapter may come before the view exists,
 * so the list is kept and shown when the view is made.
 */
public class PhotosFragment extends Fragment {

    private FragmentPhotosBinding binding;
    private ArrayList<Hallimage> images;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotosBinding.inflate(inflater, container, false);
        binding.rvService.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        bind();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setAdapter(ArrayList<Hallimage> images) {
        this.images = images;
        bind();
    }

    private void bind() {
        if (binding == null || images == null) return;
        binding.rvService.setAdapter(new PhotosAdapter(false, getActivity(), images));
    }
}
