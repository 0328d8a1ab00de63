/*
 * Gives typed access to the views of the fragment_mine layout, whose root must be a
 * RelativeLayout: four ImageViews, one LinearLayout, three RelativeLayouts and three TextViews.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind looks
 * up the eleven required IDs in declaration order. It returns a complete binding, or throws a
 * NullPointerException naming the first field whose view is absent.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same iv_mine_bg ID as ActivityUserInfoBinding.ivMineBg. That is harmless, because
   * each bind looks only inside the tree it receives.
   */
  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivUpdatePwd;

  @NonNull
  public final ImageView ivUserHeadIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  @NonNull
  public final RelativeLayout rlUserDetail;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvMineUserName;

  /**
   * Plain assignment. bind has already confirmed each argument is non-null before calling.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMineBg,
      @NonNull ImageView ivUpdatePwd, @NonNull ImageView ivUserHeadIcon,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlUpdatePwd, @NonNull RelativeLayout rlUserDetail,
      @NonNull TextView tvLoginOut, @NonNull TextView tvMineTitle,
      @NonNull TextView tvMineUserName) {
    this.rootView = rootView;
    this.ivMineBg = ivMineBg;
    this.ivUpdatePwd = ivUpdatePwd;
    this.ivUserHeadIcon = ivUserHeadIcon;
    this.ivUserIcon = ivUserIcon;
    this.llCenter = llCenter;
    this.rlHead = rlHead;
    this.rlUpdatePwd = rlUpdatePwd;
    this.rlUserDetail = rlUserDetail;
    this.tvLoginOut = tvLoginOut;
    this.tvMineTitle = tvMineTitle;
    this.tvMineUserName = tvMineUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with a null parent and false. The root comes back
   * detached, with no layout params taken from a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing the parent to the inflater while keeping attachment off gives the root its layout
   * params, yet still returns the root itself rather than the parent. A fragment host that adds
   * the view itself would pass false here. Passing true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant. The order of lookups fixes which name is
   * reported when several views are missing. For example, with both rlHead and tvLoginOut gone,
   * the message reads "Missing required view with ID: rlHead".
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // The name is recorded before each lookup, so a break always leaves with the field that just
      // failed.
      missingId = "ivMineBg";
      ImageView ivMineBg = rootView.findViewById(R.id.iv_mine_bg);
      if (ivMineBg == null) {
        break missingId;
      }

      missingId = "ivUpdatePwd";
      ImageView ivUpdatePwd = rootView.findViewById(R.id.iv_update_pwd);
      if (ivUpdatePwd == null) {
        break missingId;
      }

      missingId = "ivUserHeadIcon";
      ImageView ivUserHeadIcon = rootView.findViewById(R.id.iv_user_head_icon);
      if (ivUserHeadIcon == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llCenter";
      LinearLayout llCenter = rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "rlUpdatePwd";
      RelativeLayout rlUpdatePwd = rootView.findViewById(R.id.rl_update_pwd);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      missingId = "rlUserDetail";
      RelativeLayout rlUserDetail = rootView.findViewById(R.id.rl_user_detail);
      if (rlUserDetail == null) {
        break missingId;
      }

      missingId = "tvLoginOut";
      TextView tvLoginOut = rootView.findViewById(R.id.tv_login_out);
      if (tvLoginOut == null) {
        break missingId;
      }

      missingId = "tvMineTitle";
      TextView tvMineTitle = rootView.findViewById(R.id.tv_mine_title);
      if (tvMineTitle == null) {
        break missingId;
      }

      missingId = "tvMineUserName";
      TextView tvMineUserName = rootView.findViewById(R.id.tv_mine_user_name);
      if (tvMineUserName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Any other root type throws a ClassCastException here, even
      // though every child was found.
      return new FragmentMineBinding((RelativeLayout) rootView, ivMineBg, ivUpdatePwd,
          ivUserHeadIcon, ivUserIcon, llCenter, rlHead, rlUpdatePwd, rlUserDetail, tvLoginOut,
          tvMineTitle, tvMineUserName);
    }
    // Only a break leads here, so the message always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
