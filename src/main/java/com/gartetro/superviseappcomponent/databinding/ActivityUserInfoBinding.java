/*
 * Gives typed access to the views of the activity_user_info layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up 25 required IDs in a fixed order and either returns an instance with every field filled or
 * throws a NullPointerException that names the first field it could not find. The fields are plain
 * references into that one tree, so a binding belongs to the view it was built from.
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
 * The constructor is private, so instances come only from bind. Every public field therefore
 * points at a view found in the same tree.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Holds the top of the bound tree. It stays private and is reached through getRoot, which is
   * what ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etEmail and etPhone are the only EditText fields in this binding, so they are the only views
   * bound here that take typed input.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTip;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTip;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfoReturn;

  @NonNull
  public final TextView tvUserInfoSave;

  @NonNull
  public final TextView tvUserLevel;

  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull ImageView ivCompany, @NonNull ImageView ivEmail,
      @NonNull ImageView ivMineBg, @NonNull ImageView ivName, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPosition, @NonNull ImageView ivReturn, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvArea, @NonNull TextView tvAreaTip,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyTip, @NonNull TextView tvEmailTip,
      @NonNull TextView tvName, @NonNull TextView tvNameTip, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUserInfoReturn, @NonNull TextView tvUserInfoSave,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivCompany = ivCompany;
    this.ivEmail = ivEmail;
    this.ivMineBg = ivMineBg;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivPosition = ivPosition;
    this.ivReturn = ivReturn;
    this.llInfo = llInfo;
    this.rlTitle = rlTitle;
    this.tvArea = tvArea;
    this.tvAreaTip = tvAreaTip;
    this.tvCompany = tvCompany;
    this.tvCompanyTip = tvCompanyTip;
    this.tvEmailTip = tvEmailTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvPosition = tvPosition;
    this.tvPositionTip = tvPositionTip;
    this.tvTitle = tvTitle;
    this.tvUserInfoReturn = tvUserInfoReturn;
    this.tvUserInfoSave = tvUserInfoSave;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root gets no layout
   * params from a container and is returned detached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater so it can build layout params for the root, but never lets
   * the inflater attach. That way the call returns the layout's own root rather than the parent.
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, not just one made by inflate, because
   * findViewById searches rootView and its descendants. Lookups run in field order and stop at the
   * first null. For example, if both tvName and tvTitle are absent, only tvName is reported. The
   * message carries the field name, not the resource name, as in "Missing required view with ID:
   * etEmail".
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup, so that a break carries the name of the view that
      // just failed out of the block.
      missingId = "etEmail";
      EditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "ivCompany";
      ImageView ivCompany = rootView.findViewById(R.id.iv_company);
      if (ivCompany == null) {
        break missingId;
      }

      missingId = "ivEmail";
      ImageView ivEmail = rootView.findViewById(R.id.iv_email);
      if (ivEmail == null) {
        break missingId;
      }

      missingId = "ivMineBg";
      ImageView ivMineBg = rootView.findViewById(R.id.iv_mine_bg);
      if (ivMineBg == null) {
        break missingId;
      }

      missingId = "ivName";
      ImageView ivName = rootView.findViewById(R.id.iv_name);
      if (ivName == null) {
        break missingId;
      }

      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      missingId = "ivPosition";
      ImageView ivPosition = rootView.findViewById(R.id.iv_position);
      if (ivPosition == null) {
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

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvAreaTip";
      TextView tvAreaTip = rootView.findViewById(R.id.tv_area_tip);
      if (tvAreaTip == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvCompanyTip";
      TextView tvCompanyTip = rootView.findViewById(R.id.tv_company_tip);
      if (tvCompanyTip == null) {
        break missingId;
      }

      missingId = "tvEmailTip";
      TextView tvEmailTip = rootView.findViewById(R.id.tv_email_tip);
      if (tvEmailTip == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameTip";
      TextView tvNameTip = rootView.findViewById(R.id.tv_name_tip);
      if (tvNameTip == null) {
        break missingId;
      }

      missingId = "tvPhoneTip";
      TextView tvPhoneTip = rootView.findViewById(R.id.tv_phone_tip);
      if (tvPhoneTip == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvPositionTip";
      TextView tvPositionTip = rootView.findViewById(R.id.tv_position_tip);
      if (tvPositionTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUserInfoReturn";
      TextView tvUserInfoReturn = rootView.findViewById(R.id.tv_user_info_return);
      if (tvUserInfoReturn == null) {
        break missingId;
      }

      missingId = "tvUserInfoSave";
      TextView tvUserInfoSave = rootView.findViewById(R.id.tv_user_info_save);
      if (tvUserInfoSave == null) {
        break missingId;
      }

      missingId = "tvUserLevel";
      TextView tvUserLevel = rootView.findViewById(R.id.tv_user_level);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, even after every child lookup has succeeded.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, etEmail, etPhone, ivCompany,
          ivEmail, ivMineBg, ivName, ivPhone, ivPosition, ivReturn, llInfo, rlTitle, tvArea,
          tvAreaTip, tvCompany, tvCompanyTip, tvEmailTip, tvName, tvNameTip, tvPhoneTip, tvPosition,
          tvPositionTip, tvTitle, tvUserInfoReturn, tvUserInfoSave, tvUserLevel);
    }
    // Reached only through a break, so missingId always holds the name assigned just before the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
