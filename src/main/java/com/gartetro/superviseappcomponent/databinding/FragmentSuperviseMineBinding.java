/*
 * Wraps the fragment_supervise_mine layout, whose only reference is its RelativeLayout root, so
 * bind needs no child lookups and checks only that a root was given.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class FragmentSuperviseMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so instances come only from bind.
   */
  private FragmentSuperviseMineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperviseMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperviseMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_supervise_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperviseMineBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is what turns a null root into an NPE named rootView
    // instead of a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new FragmentSuperviseMineBinding((RelativeLayout) rootView);
  }
}
