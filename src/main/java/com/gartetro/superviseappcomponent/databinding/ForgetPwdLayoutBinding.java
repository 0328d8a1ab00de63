/*
 * Gives typed access to the views of the forget_pwd_layout layout, whose root must be a
 * LinearLayout: two EditTexts, three ImageViews, two LinearLayouts, one RelativeLayout and four
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves the twelve required
 * IDs in declaration order and returns a fully populated instance, or throws a
 * NullPointerException naming the first absent field. All fields are references into that one
 * tree.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class ForgetPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etForgetMsgCode and etLoginAccount are the only EditText fields, so these two are where this
   * layout accepts typed input.
   */
  @NonNull
  public final EditText etForgetMsgCode;

  @NonNull
  public final EditText etLoginAccount;

  /**
   * Uses the same iv_email ID as ActivityUserInfoBinding.ivEmail. The two never clash, because
   * each bind searches only the tree it is given.
   */
  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llSendEmailCode;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView tvForgetSendCode;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCodeMsg;

  /**
   * Assigns without checks. The non-null guarantee comes entirely from bind, the only caller.
   */
  private ForgetPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etForgetMsgCode, @NonNull EditText etLoginAccount,
      @NonNull ImageView ivEmail, @NonNull ImageView ivMsg, @NonNull ImageView ivPhoneIcon,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llSendEmailCode,
      @NonNull RelativeLayout rlAccount, @NonNull TextView tvForgetSendCode,
      @NonNull TextView tvReturn, @NonNull TextView tvSendCode, @NonNull TextView tvSendCodeMsg) {
    this.rootView = rootView;
    this.etForgetMsgCode = etForgetMsgCode;
    this.etLoginAccount = etLoginAccount;
    this.ivEmail = ivEmail;
    this.ivMsg = ivMsg;
    this.ivPhoneIcon = ivPhoneIcon;
    this.llBottomBtn = llBottomBtn;
    this.llSendEmailCode = llSendEmailCode;
    this.rlAccount = rlAccount;
    this.tvForgetSendCode = tvForgetSendCode;
    this.tvReturn = tvReturn;
    this.tvSendCode = tvSendCode;
    this.tvSendCodeMsg = tvSendCodeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The returned root is detached and has no layout
   * params from a container.
   */
  @NonNull
  public static ForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the inflated root, not the parent, comes back, and the parent
   * can still supply layout params. Attaching is then done by hand. attachToParent true with a
   * null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static ForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById walks rootView and all its descendants, so nested views are found at any depth.
   * The checks follow field order. For example, if rlAccount and tvReturn are both missing, the
   * message names rlAccount because it is checked first. The reported name is the field name, such
   * as "etLoginAccount", not the resource ID.
   */
  @NonNull
  public static ForgetPwdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // Setting the name before each lookup is what lets a break report exactly which view failed.
      missingId = "etForgetMsgCode";
      EditText etForgetMsgCode = rootView.findViewById(R.id.et_forget_msg_code);
      if (etForgetMsgCode == null) {
        break missingId;
      }

      missingId = "etLoginAccount";
      EditText etLoginAccount = rootView.findViewById(R.id.et_login_account);
      if (etLoginAccount == null) {
        break missingId;
      }

      missingId = "ivEmail";
      ImageView ivEmail = rootView.findViewById(R.id.iv_email);
      if (ivEmail == null) {
        break missingId;
      }

      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "ivPhoneIcon";
      ImageView ivPhoneIcon = rootView.findViewById(R.id.iv_phone_icon);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      missingId = "llBottomBtn";
      LinearLayout llBottomBtn = rootView.findViewById(R.id.ll_bottom_btn);
      if (llBottomBtn == null) {
        break missingId;
      }

      missingId = "llSendEmailCode";
      LinearLayout llSendEmailCode = rootView.findViewById(R.id.ll_send_email_code);
      if (llSendEmailCode == null) {
        break missingId;
      }

      missingId = "rlAccount";
      RelativeLayout rlAccount = rootView.findViewById(R.id.rl_account);
      if (rlAccount == null) {
        break missingId;
      }

      missingId = "tvForgetSendCode";
      TextView tvForgetSendCode = rootView.findViewById(R.id.tv_forget_send_code);
      if (tvForgetSendCode == null) {
        break missingId;
      }

      missingId = "tvReturn";
      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      missingId = "tvSendCode";
      TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
      if (tvSendCode == null) {
        break missingId;
      }

      missingId = "tvSendCodeMsg";
      TextView tvSendCodeMsg = rootView.findViewById(R.id.tv_send_code_msg);
      if (tvSendCodeMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type raises a
      // ClassCastException here, after all twelve lookups have passed.
      return new ForgetPwdLayoutBinding((LinearLayout) rootView, etForgetMsgCode, etLoginAccount,
          ivEmail, ivMsg, ivPhoneIcon, llBottomBtn, llSendEmailCode, rlAccount, tvForgetSendCode,
          tvReturn, tvSendCode, tvSendCodeMsg);
    }
    // Only a break reaches this line, so missingId is never left without a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
