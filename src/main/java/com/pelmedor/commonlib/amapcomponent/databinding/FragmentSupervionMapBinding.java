/*
 * Wraps the root FrameLayout of the map page layout; inflate creates the view tree, optionally
 * attaches it, and then passes it to bind, which casts and wraps it.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.gartetro.superviseappcomponent.R;

/**
 * ViewBinding for {@code fragment_supervion_map.xml}: a bare FrameLayout the map page adds its web
 * view to.
 */
public final class FragmentSupervionMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSupervionMapBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned root is the layout's
    // own view and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_supervion_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervionMapBinding bind(@NonNull View rootView) {
    // The cast assumes the root is a FrameLayout, so any other view throws ClassCastException.
    return new FragmentSupervionMapBinding((FrameLayout) rootView);
  }
}
