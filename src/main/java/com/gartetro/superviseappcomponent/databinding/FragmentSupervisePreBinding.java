/*
 * Wraps the fragment_supervise_pre layout, giving typed access to its refresh layout and its task
 * RecyclerView under a FrameLayout root. The inflate overloads build the tree and pass it to bind.
 * bind resolves the two children in order and throws, naming the first one it cannot find.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;
import com.gartetro.superviseappcomponent.R;

public final class FragmentSupervisePreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.refresh, the same ID FragmentSuperviseBinding looks up, but each binding
   * searches only its own root's tree.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTask;

  private FragmentSupervisePreBinding(@NonNull FrameLayout rootView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params. Attaching is done by hand and needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentSupervisePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_supervise_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisePreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingView;
    // For example, if refresh is found but rv_task is not, control leaves the block with
    // missingView set to rvTask and the message ends in rvTask.
    missingId: {
      id = R.id.refresh;
      missingView = "refresh";
      TwinklingRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_task;
      missingView = "rvTask";
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and any other type throws
      // ClassCastException.
      return new FragmentSupervisePreBinding((FrameLayout) rootView, refresh, rvTask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
