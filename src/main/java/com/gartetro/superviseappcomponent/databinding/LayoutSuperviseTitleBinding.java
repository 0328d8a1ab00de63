/*
 * Binds the layout_supervise_title layout, a FrameLayout root holding the flBack frame and the
 * titleNick text, so callers reach both through final fields. inflate builds the tree and hands it
 * to bind, which either finds both children or throws a NullPointerException naming the one it
 * could not find.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class LayoutSuperviseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView titleNick;

  private LayoutSuperviseTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull TextView titleNick) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.titleNick = titleNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperviseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperviseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root, and attaching happens below only when
    // requested. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_supervise_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * flBack is looked up first, so if both children are missing the message names "flBack" only.
   */
  @NonNull
  public static LayoutSuperviseTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "flBack";
      FrameLayout flBack = rootView.findViewById(R.id.fl_back);
      if (flBack == null) {
        break missingId;
      }

      missingId = "titleNick";
      TextView titleNick = rootView.findViewById(R.id.title_nick);
      if (titleNick == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutSuperviseTitleBinding((FrameLayout) rootView, flBack, titleNick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
