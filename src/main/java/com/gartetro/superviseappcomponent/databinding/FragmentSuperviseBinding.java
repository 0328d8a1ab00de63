/*
 * Wraps the inflated fragment_supervise layout, holding typed references to its twelve named child
 * views and its ConstraintLayout root so callers can reach them without their own lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves each child by resource
 * ID in a fixed order and either builds the binding or throws on the first view it cannot find.
 * Every field is final, so a binding always reflects the one tree it was bound to.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;
import com.gartetro.superviseappcomponent.R;

public final class FragmentSuperviseBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnTaskAll;

  @NonNull
  public final Button bnTaskProcess;

  @NonNull
  public final Button bnTaskSuccessed;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etObj;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSuperviseTask;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView titleNick;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the same tree.
   */
  private FragmentSuperviseBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnTaskAll,
      @NonNull Button bnTaskProcess, @NonNull Button bnTaskSuccessed, @NonNull EditText etNick,
      @NonNull EditText etObj, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llHead, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RecyclerView rvSuperviseTask, @NonNull FrameLayout title,
      @NonNull TextView titleNick) {
    this.rootView = rootView;
    this.bnTaskAll = bnTaskAll;
    this.bnTaskProcess = bnTaskProcess;
    this.bnTaskSuccessed = bnTaskSuccessed;
    this.etNick = etNick;
    this.etObj = etObj;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llHead = llHead;
    this.refresh = refresh;
    this.rvSuperviseTask = rvSuperviseTask;
    this.title = title;
    this.titleNick = titleNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout_ attributes get no container to
   * build layout params against.
   */
  @NonNull
  public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are created for it.
   * Attaching is done here by hand after inflation, and a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up all twelve children under rootView and casts rootView itself to ConstraintLayout. A
   * root of another type throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static FragmentSuperviseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingView;
    // The labeled block lets any failed lookup jump straight to the throw below, with missingView
    // still naming that view. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.bn_task_all;
      missingView = "bnTaskAll";
      // findViewById searches rootView and its descendants by ID, so a child nested inside an
      // inner group is still found.
      Button bnTaskAll = rootView.findViewById(id);
      if (bnTaskAll == null) {
        break missingId;
      }

      id = R.id.bn_task_process;
      missingView = "bnTaskProcess";
      Button bnTaskProcess = rootView.findViewById(id);
      if (bnTaskProcess == null) {
        break missingId;
      }

      id = R.id.bn_task_successed;
      missingView = "bnTaskSuccessed";
      Button bnTaskSuccessed = rootView.findViewById(id);
      if (bnTaskSuccessed == null) {
        break missingId;
      }

      id = R.id.et_nick;
      missingView = "etNick";
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_obj;
      missingView = "etObj";
      EditText etObj = rootView.findViewById(id);
      if (etObj == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingView = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingView = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_head;
      missingView = "llHead";
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingView = "refresh";
      TwinklingRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_supervise_task;
      missingView = "rvSuperviseTask";
      RecyclerView rvSuperviseTask = rootView.findViewById(id);
      if (rvSuperviseTask == null) {
        break missingId;
      }

      id = R.id.title;
      missingView = "title";
      FrameLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_nick;
      missingView = "titleNick";
      TextView titleNick = rootView.findViewById(id);
      if (titleNick == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every @NonNull field really
      // holds a view.
      return new FragmentSuperviseBinding((ConstraintLayout) rootView, bnTaskAll, bnTaskProcess,
          bnTaskSuccessed, etNick, etObj, ivClear, ivSearch, llHead, refresh, rvSuperviseTask,
          title, titleNick);
    }
    // Only the first missing view is reported. If bnTaskAll and bnTaskProcess are found but
    // bnTaskSuccessed is not, the message ends in bnTaskSuccessed and the later views are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
