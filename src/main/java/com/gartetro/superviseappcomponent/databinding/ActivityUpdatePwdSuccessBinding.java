/*
 * Binds the activity_update_pwd_success layout: five child views (two FrameLayouts, an image and
 * two text views) plus the RelativeLayout root. inflate produces the root, and bind resolves each
 * id in a fixed order. It then either throws a NullPointerException naming the first missing one
 * or builds the instance through the private constructor.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

/**
 * ViewBinding for {@code activity_update_pwd_success.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityUpdatePwdSuccessBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReturn;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView titleNick;

  @NonNull
  public final TextView tvSuccessReturn;

  private ActivityUpdatePwdSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flReturn, @NonNull FrameLayout flTitle, @NonNull ImageView ivIcon,
      @NonNull TextView titleNick, @NonNull TextView tvSuccessReturn) {
    this.rootView = rootView;
    this.flReturn = flReturn;
    this.flTitle = flTitle;
    this.ivIcon = ivIcon;
    this.titleNick = titleNick;
    this.tvSuccessReturn = tvSuccessReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root from getRoot stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind gets the layout root;
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_pwd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdSuccessBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message
    String missingId;
    // A break from any check skips the return; for example, if fl_return and fl_title resolve but
    // iv_icon does not, missingId holds "ivIcon" when the throw runs.
    missingId: {
      missingId = "flReturn";
      FrameLayout flReturn = rootView.findViewById(R.id.fl_return);
      if (flReturn == null) {
        break missingId;
      }

      missingId = "flTitle";
      FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "titleNick";
      TextView titleNick = rootView.findViewById(R.id.title_nick);
      if (titleNick == null) {
        break missingId;
      }

      missingId = "tvSuccessReturn";
      TextView tvSuccessReturn = rootView.findViewById(R.id.tv_success_return);
      if (tvSuccessReturn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityUpdatePwdSuccessBinding((RelativeLayout) rootView, flReturn, flTitle,
          ivIcon, titleNick, tvSuccessReturn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
