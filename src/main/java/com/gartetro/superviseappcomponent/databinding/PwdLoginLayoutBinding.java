/*
 * Binds the pwd_login_layout layout, a LinearLayout root with fifteen child views held in final
 * fields. They are three EditTexts, four ImageViews, two LinearLayouts, one RelativeLayout and
 * five TextViews. inflate turns the resource into a tree, and bind finds every child by id in
 * field order, building the binding only when all fifteen are present. Its phone field and icon
 * use the same ids as LoginPhoneViewBinding, and four views share ids with
 * LoginBottomBtnLayoutBinding; each binding searches only under the root it is given.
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

/**
 * Instances are created only by bind, so every field is non-null once a binding exists.
 */
public final class PwdLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoginMsgCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llLoginAndPwdForget;

  /**
   * Typed as LinearLayout, matching the lookup in bind. If the layout element's class changes
   * without this type changing, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlLoginCode;

  /**
   * A RelativeLayout, unlike rlLoginCode; each field's type must match the element class used in
   * the layout.
   */
  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginMsg;

  @NonNull
  public final TextView tvLoginSendCode;

  @NonNull
  public final TextView tvLoginStyleSwitch;

  @NonNull
  public final TextView tvPwdForget;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. Because bind passes
   * arguments positionally, reordering one list without the others would swap same-typed views
   * without a compile error.
   */
  private PwdLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoginMsgCode, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginPwd, @NonNull ImageView ivMsg, @NonNull ImageView ivPhoneIcon,
      @NonNull ImageView ivPwd, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llLoginAndPwdForget, @NonNull LinearLayout rlLoginCode,
      @NonNull RelativeLayout rlLoginPwd, @NonNull TextView tvLogin, @NonNull TextView tvLoginMsg,
      @NonNull TextView tvLoginSendCode, @NonNull TextView tvLoginStyleSwitch,
      @NonNull TextView tvPwdForget) {
    this.rootView = rootView;
    this.etLoginMsgCode = etLoginMsgCode;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.ivMsg = ivMsg;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivPwd = ivPwd;
    this.ivShowPwd = ivShowPwd;
    this.llLoginAndPwdForget = llLoginAndPwdForget;
    this.rlLoginCode = rlLoginCode;
    this.rlLoginPwd = rlLoginPwd;
    this.tvLogin = tvLogin;
    this.tvLoginMsg = tvLoginMsg;
    this.tvLoginSendCode = tvLoginSendCode;
    this.tvLoginStyleSwitch = tvLoginStyleSwitch;
    this.tvPwdForget = tvPwdForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root stays detached and gets no container layout parameters.
   */
  @NonNull
  public static PwdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated LinearLayout. Passing true would return
    // parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.pwd_login_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in sequence. The first null stores its field name in missingId and breaks
   * out, so later views are never checked.
   */
  @NonNull
  public static PwdLoginLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "etLoginMsgCode";
      EditText etLoginMsgCode = rootView.findViewById(R.id.et_login_msg_code);
      if (etLoginMsgCode == null) {
        break missingId;
      }

      missingId = "etLoginPhone";
      EditText etLoginPhone = rootView.findViewById(R.id.et_login_phone);
      if (etLoginPhone == null) {
        break missingId;
      }

      missingId = "etLoginPwd";
      EditText etLoginPwd = rootView.findViewById(R.id.et_login_pwd);
      if (etLoginPwd == null) {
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

      missingId = "ivPwd";
      ImageView ivPwd = rootView.findViewById(R.id.iv_pwd);
      if (ivPwd == null) {
        break missingId;
      }

      missingId = "ivShowPwd";
      ImageView ivShowPwd = rootView.findViewById(R.id.iv_show_pwd);
      if (ivShowPwd == null) {
        break missingId;
      }

      missingId = "llLoginAndPwdForget";
      LinearLayout llLoginAndPwdForget = rootView.findViewById(R.id.ll_login_and_pwd_forget);
      if (llLoginAndPwdForget == null) {
        break missingId;
      }

      missingId = "rlLoginCode";
      // The element with this id must be a LinearLayout; any other class throws ClassCastException
      // from the implicit cast before the null check.
      LinearLayout rlLoginCode = rootView.findViewById(R.id.rl_login_code);
      if (rlLoginCode == null) {
        break missingId;
      }

      missingId = "rlLoginPwd";
      RelativeLayout rlLoginPwd = rootView.findViewById(R.id.rl_login_pwd);
      if (rlLoginPwd == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvLoginMsg";
      TextView tvLoginMsg = rootView.findViewById(R.id.tv_login_msg);
      if (tvLoginMsg == null) {
        break missingId;
      }

      missingId = "tvLoginSendCode";
      TextView tvLoginSendCode = rootView.findViewById(R.id.tv_login_send_code);
      if (tvLoginSendCode == null) {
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

      // Arguments are positional, and several share a type, such as the three EditTexts and four
      // ImageViews. An ordering slip here would compile and bind the wrong view to a field.
      return new PwdLoginLayoutBinding((LinearLayout) rootView, etLoginMsgCode, etLoginPhone,
          etLoginPwd, ivMsg, ivPhoneIcon, ivPwd, ivShowPwd, llLoginAndPwdForget, rlLoginCode,
          rlLoginPwd, tvLogin, tvLoginMsg, tvLoginSendCode, tvLoginStyleSwitch, tvPwdForget);
    }
    // For example, if only tv_login_send_code is absent, twelve lookups succeed first. The message
    // then reads "Missing required view with ID: tvLoginSendCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
