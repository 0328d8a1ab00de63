/*
 * Holds typed references to the views of the fragment_mine_info layout: one ImageView and fourteen
 * TextViews under a ConstraintLayout root. A caller either calls an inflate overload, which builds
 * the view tree from that layout and passes its root on to bind, or calls bind directly on a tree
 * it already has. bind looks up each child by resource id in a fixed order and constructs the
 * object only after every lookup has returned a view, so each public field is non-null once an
 * instance exists. A missing view ends the lookups and raises a NullPointerException naming the
 * field.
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

public final class FragmentMineInfoBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, kept private and exposed only through getRoot; the cast in
   * bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field from here down is final and set only by the private constructor, which bind calls
   * only after a successful lookup of each view.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDes;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPersonArea;

  @NonNull
  public final TextView tvPersonAreaValue;

  @NonNull
  public final TextView tvPersonCode;

  @NonNull
  public final TextView tvPersonCodeValue;

  @NonNull
  public final TextView tvPersonCompany;

  @NonNull
  public final TextView tvPersonCompanyValue;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPersonPhoneValue;

  @NonNull
  public final TextView tvPersonPost;

  @NonNull
  public final TextView tvPersonPostValue;

  /**
   * Private so that instances come only from bind; it stores its arguments without checking them,
   * relying on bind having already stopped on any null lookup.
   */
  private FragmentMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvInfo, @NonNull TextView tvLevel, @NonNull TextView tvLevelDes,
      @NonNull TextView tvNick, @NonNull TextView tvPersonArea,
      @NonNull TextView tvPersonAreaValue, @NonNull TextView tvPersonCode,
      @NonNull TextView tvPersonCodeValue, @NonNull TextView tvPersonCompany,
      @NonNull TextView tvPersonCompanyValue, @NonNull TextView tvPersonPhone,
      @NonNull TextView tvPersonPhoneValue, @NonNull TextView tvPersonPost,
      @NonNull TextView tvPersonPostValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvLevelDes = tvLevelDes;
    this.tvNick = tvNick;
    this.tvPersonArea = tvPersonArea;
    this.tvPersonAreaValue = tvPersonAreaValue;
    this.tvPersonCode = tvPersonCode;
    this.tvPersonCodeValue = tvPersonCodeValue;
    this.tvPersonCompany = tvPersonCompany;
    this.tvPersonCompanyValue = tvPersonCompanyValue;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPersonPhoneValue = tvPersonPhoneValue;
    this.tvPersonPost = tvPersonPost;
    this.tvPersonPostValue = tvPersonPostValue;
  }

  /**
   * Returns the same object that was passed to bind, so the views in the fields are always inside
   * this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout parameters for the root, and LayoutInflater would otherwise return the parent instead
    // of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_mine_info, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all fifteen ids; findViewById
   * searches the root and all its descendants, so the views need not be direct children.
   */
  @NonNull
  public static FragmentMineInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup, so when a break leaves this labeled block they
    // still describe the view that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss: if iv_icon and tv_info are present
      // but tv_level is not, the block exits there and the remaining ids are never searched.
      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_des;
      missingId = "tvLevelDes";
      TextView tvLevelDes = rootView.findViewById(id);
      if (tvLevelDes == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      missingId = "tvNick";
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_person_area;
      missingId = "tvPersonArea";
      TextView tvPersonArea = rootView.findViewById(id);
      if (tvPersonArea == null) {
        break missingId;
      }

      id = R.id.tv_person_area_value;
      missingId = "tvPersonAreaValue";
      TextView tvPersonAreaValue = rootView.findViewById(id);
      if (tvPersonAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_person_code;
      missingId = "tvPersonCode";
      TextView tvPersonCode = rootView.findViewById(id);
      if (tvPersonCode == null) {
        break missingId;
      }

      id = R.id.tv_person_code_value;
      missingId = "tvPersonCodeValue";
      TextView tvPersonCodeValue = rootView.findViewById(id);
      if (tvPersonCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_person_company;
      missingId = "tvPersonCompany";
      TextView tvPersonCompany = rootView.findViewById(id);
      if (tvPersonCompany == null) {
        break missingId;
      }

      id = R.id.tv_person_company_value;
      missingId = "tvPersonCompanyValue";
      TextView tvPersonCompanyValue = rootView.findViewById(id);
      if (tvPersonCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      missingId = "tvPersonPhone";
      TextView tvPersonPhone = rootView.findViewById(id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_person_phone_value;
      missingId = "tvPersonPhoneValue";
      TextView tvPersonPhoneValue = rootView.findViewById(id);
      if (tvPersonPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_person_post;
      missingId = "tvPersonPost";
      TextView tvPersonPost = rootView.findViewById(id);
      if (tvPersonPost == null) {
        break missingId;
      }

      id = R.id.tv_person_post_value;
      missingId = "tvPersonPostValue";
      TextView tvPersonPostValue = rootView.findViewById(id);
      if (tvPersonPostValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMineInfoBinding((ConstraintLayout) rootView, ivIcon, tvInfo, tvLevel,
          tvLevelDes, tvNick, tvPersonArea, tvPersonAreaValue, tvPersonCode, tvPersonCodeValue,
          tvPersonCompany, tvPersonCompanyValue, tvPersonPhone, tvPersonPhoneValue, tvPersonPost,
          tvPersonPostValue);
    }
    // Reached only through a break; in the tv_level case above the message reads "Missing required
    // view with ID: tvLevel", naming the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
