/*
 * Wraps one item_select_msg_type view, exposing its icon, its label and a bottom line view under a
 * ConstraintLayout root. Because inflate takes a parent without attaching to it, a caller can
 * build the view against a container's layout params and attach it later. bind resolves the three
 * children in order and throws, naming the first one that is missing.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class ItemSelectMsgTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final TextView tvMsgType;

  /**
   * Typed as plain View, so any widget class carrying view_bottom_line satisfies the lookup.
   */
  @NonNull
  public final View viewBottomLine;

  private ItemSelectMsgTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgType, @NonNull TextView tvMsgType, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivMsgType = ivMsgType;
    this.tvMsgType = tvMsgType;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent is used only for the root's layout params. With true, the
   * root is added to it after inflation, which needs a non-null parent.
   */
  @NonNull
  public static ItemSelectMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMsgTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingView;
    // Lookups run icon, then label, then line. For example, a layout missing both tv_msg_type and
    // view_bottom_line reports only tvMsgType.
    missingId: {
      id = R.id.iv_msg_type;
      missingView = "ivMsgType";
      ImageView ivMsgType = rootView.findViewById(id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      missingView = "tvMsgType";
      TextView tvMsgType = rootView.findViewById(id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      missingView = "viewBottomLine";
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root cast is done last, so a root of the wrong type throws ClassCastException only
      // after all three children were found.
      return new ItemSelectMsgTypeBinding((ConstraintLayout) rootView, ivMsgType, tvMsgType,
          viewBottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
