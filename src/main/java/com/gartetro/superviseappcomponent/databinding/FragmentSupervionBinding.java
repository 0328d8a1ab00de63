/*
 * Holds typed references to nine child views of the fragment_supervion layout under a
 * ConstraintLayout root: an EditText, three FrameLayouts, two ImageViews, a LinearLayout and two
 * TextViews. Either inflate overload builds the tree from that layout and passes its root to bind,
 * which can also be called on a tree built elsewhere. bind searches each id in declaration order
 * and builds the object only after all nine are found, so no public field is ever null. A missing
 * id makes it throw a NullPointerException that names the field.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class FragmentSupervionBinding implements ViewBinding {
  /**
   * Private root, stored from the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText here; a view of another class under et_text makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMap;

  /**
   * Declared as FrameLayout, so the view under R.id.title in this layout must be a FrameLayout or
   * subclass.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView titleNick;

  @NonNull
  public final TextView tvModel;

  /**
   * Private; bind is its only caller and has already rejected every null lookup, so the
   * constructor stores the references unchecked.
   */
  private FragmentSupervionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etText,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flSearch, @NonNull ImageView ivModel,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llMap, @NonNull FrameLayout title,
      @NonNull TextView titleNick, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.etText = etText;
    this.flContent = flContent;
    this.flSearch = flSearch;
    this.ivModel = ivModel;
    this.ivSearch = ivSearch;
    this.llMap = llMap;
    this.title = title;
    this.titleNick = titleNick;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching; the returned root has no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSupervionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout's own root is returned; a non-null parent
    // still determines its layout parameters.
    View root = inflater.inflate(R.layout.fragment_supervion, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so the nine views may sit at any depth below the
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentSupervionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break from this labeled block
    // reports the view that failed.
    missingId: {
      // Stops at the first miss: with et_text, fl_content and fl_search present but iv_model
      // absent, the block exits at the fourth step and reports ivModel.
      id = R.id.et_text;
      missingId = "etText";
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_content;
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_search;
      missingId = "flSearch";
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_model;
      missingId = "ivModel";
      ImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_map;
      missingId = "llMap";
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      FrameLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_nick;
      missingId = "titleNick";
      TextView titleNick = rootView.findViewById(id);
      if (titleNick == null) {
        break missingId;
      }

      id = R.id.tv_model;
      missingId = "tvModel";
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSupervionBinding((ConstraintLayout) rootView, etText, flContent, flSearch,
          ivModel, ivSearch, llMap, title, titleNick, tvModel);
    }
    // Reached only via a break; the message uses the field name, as in "Missing required view with
    // ID: ivModel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
