/*
 * Holds typed references to thirteen views of the activity_update_pwd layout, five of them
 * EditText inputs, under a RelativeLayout root. Either inflate overload produces the root view and
 * passes it to bind. bind looks up each id in declaration order and stops at the first one missing
 * with a NullPointerException; otherwise it builds the instance. The binding stores nothing beyond
 * these view references.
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
 * ViewBinding for {@code activity_update_pwd.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityUpdatePwdBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCurrentPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurePwd;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Found by id rl_title; getRoot returns rootView, not this field.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as EditText, so bind requires the view with id tv_code to be an EditText, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatePwdReturn;

  @NonNull
  public final TextView tvUpdatePwdSave;

  private ActivityUpdatePwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCurrentPwd, @NonNull EditText etNewPwd, @NonNull EditText etPhone,
      @NonNull EditText etSurePwd, @NonNull ImageView ivMineBg, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlTitle, @NonNull EditText tvCode,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull TextView tvUpdatePwdReturn,
      @NonNull TextView tvUpdatePwdSave) {
    this.rootView = rootView;
    this.etCurrentPwd = etCurrentPwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.etSurePwd = etSurePwd;
    this.ivMineBg = ivMineBg;
    this.ivReturn = ivReturn;
    this.llInfo = llInfo;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvUpdatePwdReturn = tvUpdatePwdReturn;
    this.tvUpdatePwdSave = tvUpdatePwdSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root belongs to no
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root instead of parent, while
    // the parent argument still lets it generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message
    String missingId;
    // missingId is assigned before each lookup, so on a break it names the view being sought; for
    // example, if every id through et_sure_pwd resolves but iv_mine_bg does not, the message ends
    // in ivMineBg.
    missingId: {
      missingId = "etCurrentPwd";
      EditText etCurrentPwd = rootView.findViewById(R.id.et_current_pwd);
      if (etCurrentPwd == null) {
        break missingId;
      }

      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etSurePwd";
      EditText etSurePwd = rootView.findViewById(R.id.et_sure_pwd);
      if (etSurePwd == null) {
        break missingId;
      }

      missingId = "ivMineBg";
      ImageView ivMineBg = rootView.findViewById(R.id.iv_mine_bg);
      if (ivMineBg == null) {
        break missingId;
      }

      missingId = "ivReturn";
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvCode";
      EditText tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvSendCode";
      TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
      if (tvSendCode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUpdatePwdReturn";
      TextView tvUpdatePwdReturn = rootView.findViewById(R.id.tv_update_pwd_return);
      if (tvUpdatePwdReturn == null) {
        break missingId;
      }

      missingId = "tvUpdatePwdSave";
      TextView tvUpdatePwdSave = rootView.findViewById(R.id.tv_update_pwd_save);
      if (tvUpdatePwdSave == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups returned non-null; casting rootView to
      // RelativeLayout throws if the layout root has another type.
      return new ActivityUpdatePwdBinding((RelativeLayout) rootView, etCurrentPwd, etNewPwd,
          etPhone, etSurePwd, ivMineBg, ivReturn, llInfo, rlTitle, tvCode, tvSendCode, tvTitle,
          tvUpdatePwdReturn, tvUpdatePwdSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
