/*
 * Lays a transparent full-size frame over the map view so each touch down and touch up is reported
 * to a listener before the map receives it. The listener is called without a null check, so
 * setListener must run before the map can be touched.
 */
package com.zensaren.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class ScrolledMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        // The superclass view is cast to a ViewGroup so the overlay can be added as its last,
        // topmost child.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    private class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Passing the event to the superclass afterwards still delivers it to the map beneath,
            // so map gestures keep working.
            return super.dispatchTouchEvent(event);
        }
    }

}
