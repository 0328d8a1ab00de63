/*
 * Binds the find_pwd_success layout, whose root must be a LinearLayout, to its single required
 * TextView. inflate builds the tree and hands it to bind, which either returns an instance or
 * throws a NullPointerException naming the missing field.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class FindPwdSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuccessReturn;

  private FindPwdSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuccessReturn) {
    this.rootView = rootView;
    this.tvSuccessReturn = tvSuccessReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so the returned binding's root is the layout root, not
   * the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FindPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_pwd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPwdSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvSuccessReturn";
      TextView tvSuccessReturn = rootView.findViewById(R.id.tv_success_return);
      if (tvSuccessReturn == null) {
        break missingId;
      }

      // With only one lookup, the only possible failure message is "Missing required view with ID:
      // tvSuccessReturn". A root that is not a LinearLayout fails on this cast.
      return new FindPwdSuccessBinding((LinearLayout) rootView, tvSuccessReturn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
