/*
 * Binds map_info_window, a LinearLayout root with one TextView under the markerTitle ID. inflate
 * creates the view, and bind looks up that TextView. bind returns a binding when the view exists
 * and otherwise throws a NullPointerException with the ID's resource name.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class MapInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView markerTitle;

    private MapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView markerTitle) {
        this.rootView = rootView;
        this.markerTitle = markerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is a separate step
        // below, so the inflated LinearLayout, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.map_info_window, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.markerTitle;
            TextView markerTitle = rootView.findViewById(id);
            if (markerTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MapInfoWindowBinding((LinearLayout) rootView, markerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
