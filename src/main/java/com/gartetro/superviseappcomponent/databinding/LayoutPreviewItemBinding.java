/*
 * Wraps the layout_preview_item layout, exposing two image views, a divider view and nine text
 * views under a ConstraintLayout root. inflate creates the tree, optionally against a parent for
 * layout params, and always passes it to bind. bind looks up the twelve children in a fixed order,
 * stopping at the first ID with no match and throwing an exception that names that field, so only
 * a complete set reaches the private constructor. Compared with LayoutPreverItemBinding, it adds
 * ivSupervionTaskIcon, ivSuperviseOption, tvSupervionTaskNum, tvSupervionTaskState and
 * tvSuperviseDate. It has no tvSupervionAddress, tvSupervionIndetityCode, tvSupervionLicence or
 * tvSupervionLicenceCode.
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

public final class LayoutPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupervionTaskIcon;

  @NonNull
  public final ImageView ivSuperviseOption;

  /**
   * Typed as plain View, so any widget class with R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSupervionMake;

  @NonNull
  public final TextView tvSupervionRisk;

  @NonNull
  public final TextView tvSupervionTask;

  @NonNull
  public final TextView tvSupervionTaskNum;

  @NonNull
  public final TextView tvSupervionTaskNumValue;

  @NonNull
  public final TextView tvSupervionTaskState;

  @NonNull
  public final TextView tvSuperviseDate;

  @NonNull
  public final TextView tvSuperviseNum;

  @NonNull
  public final TextView tvSuperviseTitle;

  /**
   * Private, so every instance comes from bind with all twelve references checked non-null.
   */
  private LayoutPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupervionTaskIcon, @NonNull ImageView ivSuperviseOption,
      @NonNull View line, @NonNull TextView tvSupervionMake, @NonNull TextView tvSupervionRisk,
      @NonNull TextView tvSupervionTask, @NonNull TextView tvSupervionTaskNum,
      @NonNull TextView tvSupervionTaskNumValue, @NonNull TextView tvSupervionTaskState,
      @NonNull TextView tvSuperviseDate, @NonNull TextView tvSuperviseNum,
      @NonNull TextView tvSuperviseTitle) {
    this.rootView = rootView;
    this.ivSupervionTaskIcon = ivSupervionTaskIcon;
    this.ivSuperviseOption = ivSuperviseOption;
    this.line = line;
    this.tvSupervionMake = tvSupervionMake;
    this.tvSupervionRisk = tvSupervionRisk;
    this.tvSupervionTask = tvSupervionTask;
    this.tvSupervionTaskNum = tvSupervionTaskNum;
    this.tvSupervionTaskNumValue = tvSupervionTaskNumValue;
    this.tvSupervionTaskState = tvSupervionTaskState;
    this.tvSuperviseDate = tvSuperviseDate;
    this.tvSuperviseNum = tvSuperviseNum;
    this.tvSuperviseTitle = tvSuperviseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout params for the root. With true, the
   * root is added after inflation, which needs a non-null parent.
   */
  @NonNull
  public static LayoutPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent, and bind
    // depends on getting the root.
    View root = inflater.inflate(R.layout.layout_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and matches by ID only. A view with the
   * right ID but the wrong class causes a ClassCastException at assignment instead of the
   * missing-view exception.
   */
  @NonNull
  public static LayoutPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingView;
    // Example: a layout missing only tv_supervise_date passes the first nine lookups and breaks
    // with missingView set to tvSuperviseDate. It never checks tv_supervise_num or
    // tv_supervise_title.
    missingId: {
      id = R.id.iv_supervion_task_icon;
      missingView = "ivSupervionTaskIcon";
      ImageView ivSupervionTaskIcon = rootView.findViewById(id);
      if (ivSupervionTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_supervise_option;
      missingView = "ivSuperviseOption";
      ImageView ivSuperviseOption = rootView.findViewById(id);
      if (ivSuperviseOption == null) {
        break missingId;
      }

      id = R.id.line;
      missingView = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_supervion_make;
      missingView = "tvSupervionMake";
      TextView tvSupervionMake = rootView.findViewById(id);
      if (tvSupervionMake == null) {
        break missingId;
      }

      id = R.id.tv_supervion_risk;
      missingView = "tvSupervionRisk";
      TextView tvSupervionRisk = rootView.findViewById(id);
      if (tvSupervionRisk == null) {
        break missingId;
      }

      id = R.id.tv_supervion_task;
      missingView = "tvSupervionTask";
      TextView tvSupervionTask = rootView.findViewById(id);
      if (tvSupervionTask == null) {
        break missingId;
      }

      id = R.id.tv_supervion_task_num;
      missingView = "tvSupervionTaskNum";
      TextView tvSupervionTaskNum = rootView.findViewById(id);
      if (tvSupervionTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_supervion_task_num_value;
      missingView = "tvSupervionTaskNumValue";
      TextView tvSupervionTaskNumValue = rootView.findViewById(id);
      if (tvSupervionTaskNumValue == null) {
        break missingId;
      }

      id = R.id.tv_supervion_task_state;
      missingView = "tvSupervionTaskState";
      TextView tvSupervionTaskState = rootView.findViewById(id);
      if (tvSupervionTaskState == null) {
        break missingId;
      }

      id = R.id.tv_supervise_date;
      missingView = "tvSuperviseDate";
      TextView tvSuperviseDate = rootView.findViewById(id);
      if (tvSuperviseDate == null) {
        break missingId;
      }

      id = R.id.tv_supervise_num;
      missingView = "tvSuperviseNum";
      TextView tvSuperviseNum = rootView.findViewById(id);
      if (tvSuperviseNum == null) {
        break missingId;
      }

      id = R.id.tv_supervise_title;
      missingView = "tvSuperviseTitle";
      TextView tvSuperviseTitle = rootView.findViewById(id);
      if (tvSuperviseTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The ConstraintLayout cast is then the
      // final check on the root.
      return new LayoutPreviewItemBinding((ConstraintLayout) rootView, ivSupervionTaskIcon,
          ivSuperviseOption, line, tvSupervionMake, tvSupervionRisk, tvSupervionTask,
          tvSupervionTaskNum, tvSupervionTaskNumValue, tvSupervionTaskState, tvSuperviseDate,
          tvSuperviseNum, tvSuperviseTitle);
    }
    // The throw sits outside the labeled block, so every break above lands here with missingView
    // naming the view whose lookup just failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
