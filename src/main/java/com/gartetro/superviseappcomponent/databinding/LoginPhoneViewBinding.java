/*
 * Binds the login_phone_view layout, a RelativeLayout root with an EditText and an ImageView,
 * exposing both as final fields. inflate builds the tree and bind finds both children,
 * constructing the binding only when neither is missing.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class LoginPhoneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivPhoneIcon;

  private LoginPhoneViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLoginPhone,
      @NonNull ImageView ivPhoneIcon) {
    this.rootView = rootView;
    this.etLoginPhone = etLoginPhone;
    this.ivPhoneIcon = ivPhoneIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated root. A true attachToParent with a
    // null parent then throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.login_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "etLoginPhone";
      // If the view with this id is not an EditText, the implicit cast throws ClassCastException
      // before the null check.
      EditText etLoginPhone = rootView.findViewById(R.id.et_login_phone);
      if (etLoginPhone == null) {
        break missingId;
      }

      missingId = "ivPhoneIcon";
      ImageView ivPhoneIcon = rootView.findViewById(R.id.iv_phone_icon);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast fails with ClassCastException.
      return new LoginPhoneViewBinding((RelativeLayout) rootView, etLoginPhone, ivPhoneIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
