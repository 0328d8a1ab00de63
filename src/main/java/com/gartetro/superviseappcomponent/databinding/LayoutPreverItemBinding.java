/*
 * Wraps the layout_prever_item layout, exposing a divider view and ten text views under a
 * ConstraintLayout root. Callers inflate it either standalone or against a parent for layout
 * params, and inflate always routes the new tree through bind. bind resolves the eleven children
 * in a fixed order and stops at the first ID that finds nothing, throwing an exception that names
 * that field. Only when every lookup succeeds does it call the private constructor. Its fields
 * overlap LayoutPreviewItemBinding, but the two wrap separate layouts and each looks up IDs only
 * within its own root.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class LayoutPreverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSupervionAddress;

  @NonNull
  public final TextView tvSupervionIndetityCode;

  @NonNull
  public final TextView tvSupervionLicence;

  @NonNull
  public final TextView tvSupervionLicenceCode;

  @NonNull
  public final TextView tvSupervionMake;

  @NonNull
  public final TextView tvSupervionRisk;

  @NonNull
  public final TextView tvSupervionTask;

  @NonNull
  public final TextView tvSupervionTaskNumValue;

  @NonNull
  public final TextView tvSuperviseNum;

  @NonNull
  public final TextView tvSuperviseTitle;

  /**
   * Private. bind is the only caller, and it has already checked all eleven children for null.
   */
  private LayoutPreverItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvSupervionAddress, @NonNull TextView tvSupervionIndetityCode,
      @NonNull TextView tvSupervionLicence, @NonNull TextView tvSupervionLicenceCode,
      @NonNull TextView tvSupervionMake, @NonNull TextView tvSupervionRisk,
      @NonNull TextView tvSupervionTask, @NonNull TextView tvSupervionTaskNumValue,
      @NonNull TextView tvSuperviseNum, @NonNull TextView tvSuperviseTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvSupervionAddress = tvSupervionAddress;
    this.tvSupervionIndetityCode = tvSupervionIndetityCode;
    this.tvSupervionLicence = tvSupervionLicence;
    this.tvSupervionLicenceCode = tvSupervionLicenceCode;
    this.tvSupervionMake = tvSupervionMake;
    this.tvSupervionRisk = tvSupervionRisk;
    this.tvSupervionTask = tvSupervionTask;
    this.tvSupervionTaskNumValue = tvSupervionTaskNumValue;
    this.tvSuperviseNum = tvSuperviseNum;
    this.tvSuperviseTitle = tvSuperviseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only lets the inflater build layout params for the root. Attaching is done
   * separately and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutPreverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_prever_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, so children nested in inner groups
   * are found as long as their IDs are present.
   */
  @NonNull
  public static LayoutPreverItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingView;
    // Example trace: if line, tv_supervion_address and tv_supervion_indetity_code are found but
    // tv_supervion_licence is not, control breaks out with missingView set to tvSupervionLicence.
    // The remaining seven IDs are never queried.
    missingId: {
      id = R.id.line;
      missingView = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_supervion_address;
      missingView = "tvSupervionAddress";
      TextView tvSupervionAddress = rootView.findViewById(id);
      if (tvSupervionAddress == null) {
        break missingId;
      }

      id = R.id.tv_supervion_indetity_code;
      missingView = "tvSupervionIndetityCode";
      TextView tvSupervionIndetityCode = rootView.findViewById(id);
      if (tvSupervionIndetityCode == null) {
        break missingId;
      }

      id = R.id.tv_supervion_licence;
      missingView = "tvSupervionLicence";
      TextView tvSupervionLicence = rootView.findViewById(id);
      if (tvSupervionLicence == null) {
        break missingId;
      }

      id = R.id.tv_supervion_licence_code;
      missingView = "tvSupervionLicenceCode";
      TextView tvSupervionLicenceCode = rootView.findViewById(id);
      if (tvSupervionLicenceCode == null) {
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

      id = R.id.tv_supervion_task_num_value;
      missingView = "tvSupervionTaskNumValue";
      TextView tvSupervionTaskNumValue = rootView.findViewById(id);
      if (tvSupervionTaskNumValue == null) {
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

      // Reached only after all eleven lookups succeeded. The ConstraintLayout cast is the last
      // check and throws ClassCastException for a root of another type.
      return new LayoutPreverItemBinding((ConstraintLayout) rootView, line, tvSupervionAddress,
          tvSupervionIndetityCode, tvSupervionLicence, tvSupervionLicenceCode, tvSupervionMake,
          tvSupervionRisk, tvSupervionTask, tvSupervionTaskNumValue, tvSuperviseNum,
          tvSuperviseTitle);
    }
    // The message carries the field name from missingView, which is always set just before the
    // lookup it describes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
