/*
 * Binds the layout_supervise_item layout to its root ConstraintLayout and seven child views held
 * in typed final fields. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and either constructs the binding or throws, naming the first missing view.
 * It shares the ids iv_supervise_option, line, tv_supervise_num and tv_supervise_title with
 * LayoutSupervionItemBinding, but each binding searches only under the root it is given.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

/**
 * The private constructor means an instance exists only after bind has found every child.
 */
public final class LayoutSuperviseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuperviseOption;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSuperviseDate;

  @NonNull
  public final TextView tvSuperviseNum;

  @NonNull
  public final TextView tvSuperviseObj;

  @NonNull
  public final TextView tvSupervisePeople;

  @NonNull
  public final TextView tvSuperviseTitle;

  private LayoutSuperviseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuperviseOption, @NonNull View line, @NonNull TextView tvSuperviseDate,
      @NonNull TextView tvSuperviseNum, @NonNull TextView tvSuperviseObj,
      @NonNull TextView tvSupervisePeople, @NonNull TextView tvSuperviseTitle) {
    this.rootView = rootView;
    this.ivSuperviseOption = ivSuperviseOption;
    this.line = line;
    this.tvSuperviseDate = tvSuperviseDate;
    this.tvSuperviseNum = tvSuperviseNum;
    this.tvSuperviseObj = tvSuperviseObj;
    this.tvSupervisePeople = tvSupervisePeople;
    this.tvSuperviseTitle = tvSuperviseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutSuperviseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperviseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the new root rather than parent. The
    // caller's choice is applied on the next line instead.
    View root = inflater.inflate(R.layout.layout_supervise_item, parent, false);
    // Attaching with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null sets missingId and leaves the block. Only one
   * missing view is reported, even when several are absent.
   */
  @NonNull
  public static LayoutSuperviseItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivSuperviseOption";
      ImageView ivSuperviseOption = rootView.findViewById(R.id.iv_supervise_option);
      if (ivSuperviseOption == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvSuperviseDate";
      TextView tvSuperviseDate = rootView.findViewById(R.id.tv_supervise_date);
      if (tvSuperviseDate == null) {
        break missingId;
      }

      missingId = "tvSuperviseNum";
      TextView tvSuperviseNum = rootView.findViewById(R.id.tv_supervise_num);
      if (tvSuperviseNum == null) {
        break missingId;
      }

      missingId = "tvSuperviseObj";
      TextView tvSuperviseObj = rootView.findViewById(R.id.tv_supervise_obj);
      if (tvSuperviseObj == null) {
        break missingId;
      }

      missingId = "tvSupervisePeople";
      TextView tvSupervisePeople = rootView.findViewById(R.id.tv_supervise_people);
      if (tvSupervisePeople == null) {
        break missingId;
      }

      missingId = "tvSuperviseTitle";
      TextView tvSuperviseTitle = rootView.findViewById(R.id.tv_supervise_title);
      if (tvSuperviseTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is handed a view whose class is not
      // ConstraintLayout.
      return new LayoutSuperviseItemBinding((ConstraintLayout) rootView, ivSuperviseOption, line,
          tvSuperviseDate, tvSuperviseNum, tvSuperviseObj, tvSupervisePeople, tvSuperviseTitle);
    }
    // For example, if only tv_supervise_obj is missing, the first four lookups succeed and the
    // exception names "tvSuperviseObj".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
