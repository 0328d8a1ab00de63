/*
 * Binds the login_bottom_btn_layout layout: a LinearLayout root with a nested LinearLayout and
 * four text views, each exposed as a final field. inflate produces the tree and bind resolves
 * every child by id, failing with a NullPointerException that names the first one absent.
 * PwdLoginLayoutBinding looks up the same ids ll_login_and_pwd_forget, tv_login,
 * tv_login_style_switch and tv_pwd_forget, yet each binding searches only its own root.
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

public final class LoginBottomBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoginAndPwdForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginStyleSwitch;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvReturn;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private LoginBottomBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginAndPwdForget, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginStyleSwitch, @NonNull TextView tvPwdForget,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.llLoginAndPwdForget = llLoginAndPwdForget;
    this.tvLogin = tvLogin;
    this.tvLoginStyleSwitch = tvLoginStyleSwitch;
    this.tvPwdForget = tvPwdForget;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is detached and gets no container layout parameters.
   */
  @NonNull
  public static LoginBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root, which bind then casts to LinearLayout.
    // Attaching is done separately below, and a null parent with a true flag throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.login_bottom_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow field order: llLoginAndPwdForget, tvLogin, tvLoginStyleSwitch, tvPwdForget, then
   * tvReturn. The first null stops the sequence.
   */
  @NonNull
  public static LoginBottomBtnLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llLoginAndPwdForget";
      LinearLayout llLoginAndPwdForget = rootView.findViewById(R.id.ll_login_and_pwd_forget);
      if (llLoginAndPwdForget == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvLoginStyleSwitch";
      TextView tvLoginStyleSwitch = rootView.findViewById(R.id.tv_login_style_switch);
      if (tvLoginStyleSwitch == null) {
        break missingId;
      }

      missingId = "tvPwdForget";
      TextView tvPwdForget = rootView.findViewById(R.id.tv_pwd_forget);
      if (tvPwdForget == null) {
        break missingId;
      }

      missingId = "tvReturn";
      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      return new LoginBottomBtnLayoutBinding((LinearLayout) rootView, llLoginAndPwdForget, tvLogin,
          tvLoginStyleSwitch, tvPwdForget, tvReturn);
    }
    // For example, with only tv_return missing, four lookups succeed and the message ends in
    // "tvReturn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
