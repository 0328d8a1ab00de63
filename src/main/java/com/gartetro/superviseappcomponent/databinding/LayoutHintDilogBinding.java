/*
 * Wraps the layout_hint_dilog layout: a LinearLayout root holding a content text view and two
 * buttons, referenced as bnCancle and bnSure. inflate builds the tree, and bind resolves the three
 * children in order. It either returns a binding whose fields are all non-null or throws with the
 * name of the first child that is missing.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class LayoutHintDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnCancle;

  @NonNull
  public final Button bnSure;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private LayoutHintDilogBinding(@NonNull LinearLayout rootView, @NonNull Button bnCancle,
      @NonNull Button bnSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bnCancle = bnCancle;
    this.bnSure = bnSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent by hand after inflation, so parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutHintDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hint_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintDilogBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingView;
    // The order is bnCancle, bnSure, tvContent. If bnSure is absent, the message names bnSure and
    // tvContent is never looked up.
    missingId: {
      id = R.id.bn_cancle;
      missingView = "bnCancle";
      Button bnCancle = rootView.findViewById(id);
      if (bnCancle == null) {
        break missingId;
      }

      id = R.id.bn_sure;
      missingView = "bnSure";
      Button bnSure = rootView.findViewById(id);
      if (bnSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingView = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of any other type.
      return new LayoutHintDilogBinding((LinearLayout) rootView, bnCancle, bnSure, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
