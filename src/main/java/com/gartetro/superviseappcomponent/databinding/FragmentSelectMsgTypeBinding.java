/*
 * Holds typed references to the six child views of the fragment_select_msg_type layout under a
 * ConstraintLayout root: two plain Views, a RecyclerView and three TextViews. The inflate
 * overloads build the tree and hand its root to bind. bind looks up each id in order and
 * constructs the object only when all six are found, so the public fields are never null.
 * Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class FragmentSelectMsgTypeBinding implements ViewBinding {
  /**
   * Private root set from the cast in bind and exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View frameBg;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlHandler;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectSure;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentSelectMsgTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View frameBg,
      @NonNull RecyclerView rlHandler, @NonNull TextView tvSelectCancel,
      @NonNull TextView tvSelectSure, @NonNull TextView tvSelectTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.rlHandler = rlHandler;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectSure = tvSelectSure;
    this.tvSelectTitle = tvSelectTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSelectMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; a given parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_select_msg_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMsgTypeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup so that a break from this labeled block still
    // names the view that was not found.
    missingId: {
      // Lookups stop at the first miss: if frame_bg and rl_handler exist but tv_select_cancel does
      // not, the message names tvSelectCancel and the last three ids are never searched.
      id = R.id.frame_bg;
      missingId = "frameBg";
      View frameBg = rootView.findViewById(id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.rl_handler;
      missingId = "rlHandler";
      RecyclerView rlHandler = rootView.findViewById(id);
      if (rlHandler == null) {
        break missingId;
      }

      id = R.id.tv_select_cancel;
      missingId = "tvSelectCancel";
      TextView tvSelectCancel = rootView.findViewById(id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_sure;
      missingId = "tvSelectSure";
      TextView tvSelectSure = rootView.findViewById(id);
      if (tvSelectSure == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      missingId = "tvSelectTitle";
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSelectMsgTypeBinding((ConstraintLayout) rootView, frameBg, rlHandler,
          tvSelectCancel, tvSelectSure, tvSelectTitle, viewLine);
    }
    // Reached only through a break; the message carries the field name, for example "Missing
    // required view with ID: tvSelectCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
