/*
 * Holds typed references to five views of the fragment_supervion_list layout under a
 * ConstraintLayout root: three Buttons, a TwinklingRefreshLayout and a RecyclerView. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in order and
 * constructs the object only when all five are present, so every public field is non-null.
 * Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;
import com.gartetro.superviseappcomponent.R;

public final class FragmentSupervionListBinding implements ViewBinding {
  /**
   * Private root, set from the cast in bind and exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnTaskAll;

  @NonNull
  public final Button bnTaskProcess;

  @NonNull
  public final Button bnTaskSuccessed;

  /**
   * bind only finds this refresh layout and the RecyclerView below; it attaches no listeners or
   * adapters to either.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSuperviseTask;

  /**
   * Private so that only bind, after all null checks pass, can create an instance.
   */
  private FragmentSupervionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnTaskAll, @NonNull Button bnTaskProcess, @NonNull Button bnTaskSuccessed,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvSuperviseTask) {
    this.rootView = rootView;
    this.bnTaskAll = bnTaskAll;
    this.bnTaskProcess = bnTaskProcess;
    this.bnTaskSuccessed = bnTaskSuccessed;
    this.refresh = refresh;
    this.rvSuperviseTask = rvSuperviseTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, leaving the caller to add the root to a hierarchy.
   */
  @NonNull
  public static FragmentSupervionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root is returned; a given parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_supervion_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervionListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, id and missingId are set, so a break from this labeled block names the
    // view that failed.
    missingId: {
      // Lookups stop at the first miss: if only the three buttons exist, the block exits at the
      // refresh step and the message names refresh.
      id = R.id.bn_task_all;
      missingId = "bnTaskAll";
      Button bnTaskAll = rootView.findViewById(id);
      if (bnTaskAll == null) {
        break missingId;
      }

      id = R.id.bn_task_process;
      missingId = "bnTaskProcess";
      Button bnTaskProcess = rootView.findViewById(id);
      if (bnTaskProcess == null) {
        break missingId;
      }

      id = R.id.bn_task_successed;
      missingId = "bnTaskSuccessed";
      Button bnTaskSuccessed = rootView.findViewById(id);
      if (bnTaskSuccessed == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      TwinklingRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_supervise_task;
      missingId = "rvSuperviseTask";
      RecyclerView rvSuperviseTask = rootView.findViewById(id);
      if (rvSuperviseTask == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSupervionListBinding((ConstraintLayout) rootView, bnTaskAll,
          bnTaskProcess, bnTaskSuccessed, refresh, rvSuperviseTask);
    }
    // Reached only through a break, with the field name in the message, for example "Missing
    // required view with ID: refresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
