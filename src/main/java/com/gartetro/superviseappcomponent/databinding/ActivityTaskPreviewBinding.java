/*
 * Gives typed access to the twenty child views of the activity_task_preview layout, held in final
 * fields next to the ConstraintLayout root. Either inflate overload inflates the layout and hands
 * its root to bind. bind resolves every id under that root in a fixed order and then either builds
 * the instance through the private constructor or throws, naming the first id it could not find.
 * No lookup happens after construction, so the fields keep the views found at bind time.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

/**
 * ViewBinding for {@code activity_task_preview.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityTaskPreviewBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnCancle;

  @NonNull
  public final Button bnConfirm;

  @NonNull
  public final Button bnEnterPage;

  @NonNull
  public final Button bnUpdate;

  @NonNull
  public final FrameLayout boby;

  @NonNull
  public final LinearLayout flSuccess;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivPersonInfo;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Typed as plain View, so any widget with id line1 is accepted without a cast failure; the same
   * holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCallSupervion;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView titleNick;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityTaskPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnCancle,
      @NonNull Button bnConfirm, @NonNull Button bnEnterPage, @NonNull Button bnUpdate,
      @NonNull FrameLayout boby, @NonNull LinearLayout flSuccess, @NonNull ConstraintLayout head,
      @NonNull ImageView ivCompany, @NonNull ImageView ivPersonInfo, @NonNull ImageView ivSuccess,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llCallSupervion,
      @NonNull FrameLayout title, @NonNull TextView titleNick, @NonNull TextView tvDes,
      @NonNull TextView tvHint, @NonNull TextView tvPersonInfo, @NonNull TextView tvStoreInfo,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bnCancle = bnCancle;
    this.bnConfirm = bnConfirm;
    this.bnEnterPage = bnEnterPage;
    this.bnUpdate = bnUpdate;
    this.boby = boby;
    this.flSuccess = flSuccess;
    this.head = head;
    this.ivCompany = ivCompany;
    this.ivPersonInfo = ivPersonInfo;
    this.ivSuccess = ivSuccess;
    this.line1 = line1;
    this.line2 = line2;
    this.llCallSupervion = llCallSupervion;
    this.title = title;
    this.titleNick = titleNick;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvPersonInfo = tvPersonInfo;
    this.tvStoreInfo = tvStoreInfo;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the inflated layout root rather than
    // parent; the parent argument still lets it generate layout params for that root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_task_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPreviewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message
    String missingId;
    // The return inside this labeled block is the only way out besides the throw: any break jumps
    // past it carrying whatever name was last stored in missingId.
    missingId: {
      missingId = "bnCancle";
      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth.
      Button bnCancle = rootView.findViewById(R.id.bn_cancle);
      if (bnCancle == null) {
        break missingId;
      }

      missingId = "bnConfirm";
      Button bnConfirm = rootView.findViewById(R.id.bn_confirm);
      if (bnConfirm == null) {
        break missingId;
      }

      missingId = "bnEnterPage";
      Button bnEnterPage = rootView.findViewById(R.id.bn_enter_page);
      if (bnEnterPage == null) {
        break missingId;
      }

      missingId = "bnUpdate";
      Button bnUpdate = rootView.findViewById(R.id.bn_update);
      if (bnUpdate == null) {
        break missingId;
      }

      missingId = "boby";
      FrameLayout boby = rootView.findViewById(R.id.boby);
      if (boby == null) {
        break missingId;
      }

      missingId = "flSuccess";
      // The found view must be a LinearLayout; the cast implied by the assignment throws
      // ClassCastException otherwise.
      LinearLayout flSuccess = rootView.findViewById(R.id.fl_success);
      if (flSuccess == null) {
        break missingId;
      }

      missingId = "head";
      ConstraintLayout head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "ivCompany";
      ImageView ivCompany = rootView.findViewById(R.id.iv_company);
      if (ivCompany == null) {
        break missingId;
      }

      missingId = "ivPersonInfo";
      ImageView ivPersonInfo = rootView.findViewById(R.id.iv_person_info);
      if (ivPersonInfo == null) {
        break missingId;
      }

      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "llCallSupervion";
      LinearLayout llCallSupervion = rootView.findViewById(R.id.ll_call_supervion);
      if (llCallSupervion == null) {
        break missingId;
      }

      missingId = "title";
      FrameLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleNick";
      TextView titleNick = rootView.findViewById(R.id.title_nick);
      if (titleNick == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "tvPersonInfo";
      TextView tvPersonInfo = rootView.findViewById(R.id.tv_person_info);
      if (tvPersonInfo == null) {
        break missingId;
      }

      missingId = "tvStoreInfo";
      TextView tvStoreInfo = rootView.findViewById(R.id.tv_store_info);
      if (tvStoreInfo == null) {
        break missingId;
      }

      missingId = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast to ConstraintLayout,
      // which throws if the layout's root has another type.
      return new ActivityTaskPreviewBinding((ConstraintLayout) rootView, bnCancle, bnConfirm,
          bnEnterPage, bnUpdate, boby, flSuccess, head, ivCompany, ivPersonInfo, ivSuccess, line1,
          line2, llCallSupervion, title, titleNick, tvDes, tvHint, tvPersonInfo, tvStoreInfo,
          tvSuccess);
    }
    // Example: with bn_cancle through line2 present but ll_call_supervion absent, missingId still
    // holds "llCallSupervion" from its last assignment, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
