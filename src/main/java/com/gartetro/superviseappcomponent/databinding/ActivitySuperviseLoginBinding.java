/*
 * Wraps the view tree of the activity_supervise_login layout so its logo and title-background
 * images, title text and three nested sub-layout bindings are reached through final fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds each required id under the
 * root, wraps the three sub-layout views in their own binding classes and calls the private
 * constructor. getRoot then returns the view the caller should display.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

/**
 * ViewBinding for {@code activity_supervise_login.xml}.
 */
@SuppressWarnings("unused")
public final class ActivitySuperviseLoginBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitleBg;

  /**
   * A binding object built from the view with id layout_find_pwd_success rather than the raw View;
   * the next two fields are built the same way from their own ids.
   */
  @NonNull
  public final FindPwdSuccessBinding layoutFindPwdSuccess;

  @NonNull
  public final ForgetPwdLayoutBinding layoutForgetPwd;

  @NonNull
  public final PwdLoginLayoutBinding layoutLogin;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuperviseLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTitleBg, @NonNull FindPwdSuccessBinding layoutFindPwdSuccess,
      @NonNull ForgetPwdLayoutBinding layoutForgetPwd, @NonNull PwdLoginLayoutBinding layoutLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTitleBg = ivTitleBg;
    this.layoutFindPwdSuccess = layoutFindPwdSuccess;
    this.layoutForgetPwd = layoutForgetPwd;
    this.layoutLogin = layoutLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // stays false so the layout's own root comes back instead of the parent, and the addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supervise_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseLoginBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message
    String missingId;
    // Each step writes its name into missingId before the lookup, so a break leaves the first
    // absent view's name: if iv_logo exists but iv_title_bg does not, the exception reads "Missing
    // required view with ID: ivTitleBg".
    missingId: {
      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "ivTitleBg";
      ImageView ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
      if (ivTitleBg == null) {
        break missingId;
      }

      missingId = "layoutFindPwdSuccess";
      View layoutFindPwdSuccess = rootView.findViewById(R.id.layout_find_pwd_success);
      if (layoutFindPwdSuccess == null) {
        break missingId;
      }
      FindPwdSuccessBinding binding_layoutFindPwdSuccess = FindPwdSuccessBinding.bind(layoutFindPwdSuccess);

      missingId = "layoutForgetPwd";
      View layoutForgetPwd = rootView.findViewById(R.id.layout_forget_pwd);
      if (layoutForgetPwd == null) {
        break missingId;
      }
      ForgetPwdLayoutBinding binding_layoutForgetPwd = ForgetPwdLayoutBinding.bind(layoutForgetPwd);

      missingId = "layoutLogin";
      View layoutLogin = rootView.findViewById(R.id.layout_login);
      if (layoutLogin == null) {
        break missingId;
      }
      PwdLoginLayoutBinding binding_layoutLogin = PwdLoginLayoutBinding.bind(layoutLogin);

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivitySuperviseLoginBinding((RelativeLayout) rootView, ivLogo, ivTitleBg,
          binding_layoutFindPwdSuccess, binding_layoutForgetPwd, binding_layoutLogin, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
