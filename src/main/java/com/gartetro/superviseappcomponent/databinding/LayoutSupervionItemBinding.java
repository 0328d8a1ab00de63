/*
 * Wraps the layout_supervion_item layout so callers reach its root ConstraintLayout and ten child
 * views through typed final fields instead of repeated lookups. Both inflate overloads turn the
 * layout resource into a view tree and hand it to bind. Callers that already hold an inflated tree
 * call bind directly; it finds each child by id. Every field is set once in the private
 * constructor, so a binding either holds all ten views or is never created.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutSupervionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the passed view to ConstraintLayout, the layout's top
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupervionTaskIcon;

  @NonNull
  public final ImageView ivSuperviseOption;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSupervionMake;

  @NonNull
  public final TextView tvSupervionRisk;

  @NonNull
  public final TextView tvSupervionTask;

  @NonNull
  public final TextView tvSupervionTaskNumValue;

  @NonNull
  public final TextView tvSupervionTaskState;

  @NonNull
  public final TextView tvSuperviseNum;

  @NonNull
  public final TextView tvSuperviseTitle;

  private LayoutSupervionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupervionTaskIcon, @NonNull ImageView ivSuperviseOption,
      @NonNull View line, @NonNull TextView tvSupervionMake, @NonNull TextView tvSupervionRisk,
      @NonNull TextView tvSupervionTask, @NonNull TextView tvSupervionTaskNumValue,
      @NonNull TextView tvSupervionTaskState, @NonNull TextView tvSuperviseNum,
      @NonNull TextView tvSuperviseTitle) {
    this.rootView = rootView;
    this.ivSupervionTaskIcon = ivSupervionTaskIcon;
    this.ivSuperviseOption = ivSuperviseOption;
    this.line = line;
    this.tvSupervionMake = tvSupervionMake;
    this.tvSupervionRisk = tvSupervionRisk;
    this.tvSupervionTask = tvSupervionTask;
    this.tvSupervionTaskNumValue = tvSupervionTaskNumValue;
    this.tvSupervionTaskState = tvSupervionTaskState;
    this.tvSuperviseNum = tvSuperviseNum;
    this.tvSuperviseTitle = tvSuperviseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutSupervionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupervionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; with true, LayoutInflater would return
    // parent itself and bind would search and cast the wrong view. When parent is non-null, the
    // root still receives layout parameters generated from it.
    View root = inflater.inflate(R.layout.layout_supervion_item, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in declaration order inside a labeled block. The first lookup that
   * returns null leaves its field name in missingId and breaks out, so the constructor is skipped.
   */
  @NonNull
  public static LayoutSupervionItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivSupervionTaskIcon";
      // findViewById searches rootView and its descendants. If the view under this id is not an
      // ImageView, the implicit cast throws ClassCastException before the null check is reached.
      ImageView ivSupervionTaskIcon = rootView.findViewById(R.id.iv_supervion_task_icon);
      if (ivSupervionTaskIcon == null) {
        break missingId;
      }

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

      missingId = "tvSupervionMake";
      TextView tvSupervionMake = rootView.findViewById(R.id.tv_supervion_make);
      if (tvSupervionMake == null) {
        break missingId;
      }

      missingId = "tvSupervionRisk";
      TextView tvSupervionRisk = rootView.findViewById(R.id.tv_supervion_risk);
      if (tvSupervionRisk == null) {
        break missingId;
      }

      missingId = "tvSupervionTask";
      TextView tvSupervionTask = rootView.findViewById(R.id.tv_supervion_task);
      if (tvSupervionTask == null) {
        break missingId;
      }

      missingId = "tvSupervionTaskNumValue";
      TextView tvSupervionTaskNumValue = rootView.findViewById(R.id.tv_supervion_task_num_value);
      if (tvSupervionTaskNumValue == null) {
        break missingId;
      }

      missingId = "tvSupervionTaskState";
      TextView tvSupervionTaskState = rootView.findViewById(R.id.tv_supervion_task_state);
      if (tvSupervionTaskState == null) {
        break missingId;
      }

      missingId = "tvSuperviseNum";
      TextView tvSuperviseNum = rootView.findViewById(R.id.tv_supervise_num);
      if (tvSuperviseNum == null) {
        break missingId;
      }

      missingId = "tvSuperviseTitle";
      TextView tvSuperviseTitle = rootView.findViewById(R.id.tv_supervise_title);
      if (tvSuperviseTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // ten children were found.
      return new LayoutSupervionItemBinding((ConstraintLayout) rootView, ivSupervionTaskIcon,
          ivSuperviseOption, line, tvSupervionMake, tvSupervionRisk, tvSupervionTask,
          tvSupervionTaskNumValue, tvSupervionTaskState, tvSuperviseNum, tvSuperviseTitle);
    }
    // Reached only through a break. For example, if tv_supervion_risk is absent, the first four
    // lookups succeed and missingId is "tvSupervionRisk". The message then reads "Missing required
    // view with ID: tvSupervionRisk", naming the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
