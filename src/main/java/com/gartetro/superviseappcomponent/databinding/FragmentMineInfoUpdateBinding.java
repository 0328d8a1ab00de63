/*
 * Holds typed references to the twenty-three child views of the fragment_mine_info_update layout
 * under a LinearLayout root: EditTexts and TextViews, seven FrameLayouts, six plain Views and four
 * TextViews near the end. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind can also be called alone on an existing tree. It looks up each child by resource
 * id in declaration order and calls the private constructor only after all twenty-three lookups
 * have returned views. Because of that, every public field of a built instance is non-null. The
 * first id that is not found aborts the call with a NullPointerException naming the field.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class FragmentMineInfoUpdateBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind casts it to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView rather than EditText, like etNick and etPost, so only TextView methods are
   * available on these three without a cast.
   */
  @NonNull
  public final TextView etCompany;

  /**
   * One of three EditText fields, along with etPassword and etPhone; for these the layout must
   * declare an EditText or a subclass under the id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etNick;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etPost;

  /**
   * Seven FrameLayout references follow; findViewById is generic, so the type check happens when
   * bind assigns each result, and a view of another class under the same id fails there rather
   * than at the null check.
   */
  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final FrameLayout flCompany;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flNick;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flPost;

  /**
   * line1 to line6 are typed as plain View, so any kind of view with those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * The four TextViews from here on are the last lookups in bind, so a missing one is reported
   * only after every earlier view was found.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPwdHint;

  /**
   * Private so that only bind creates instances; it copies the twenty-four references without
   * checks, relying on bind's null tests.
   */
  private FragmentMineInfoUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etCompany, @NonNull EditText etEmail, @NonNull TextView etNick,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull TextView etPost,
      @NonNull FrameLayout flArea, @NonNull FrameLayout flCompany, @NonNull FrameLayout flEmail,
      @NonNull FrameLayout flNick, @NonNull FrameLayout flPassword, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flPost, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull TextView tvArea,
      @NonNull TextView tvEmailHint, @NonNull TextView tvPhoneHint, @NonNull TextView tvPwdHint) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etNick = etNick;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPost = etPost;
    this.flArea = flArea;
    this.flCompany = flCompany;
    this.flEmail = flEmail;
    this.flNick = flNick;
    this.flPassword = flPassword;
    this.flPhone = flPhone;
    this.flPost = flPost;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvArea = tvArea;
    this.tvEmailHint = tvEmailHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPwdHint = tvPwdHint;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so every field refers to a view inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attaching; the root gets no layout parameters from a
   * container, and the caller places it in a hierarchy itself.
   */
  @NonNull
  public static FragmentMineInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; a non-null
    // parent is still used to build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_mine_info_update, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a LinearLayout root containing all twenty-three ids; findViewById also
   * finds views nested at any depth below the root.
   */
  @NonNull
  public static FragmentMineInfoUpdateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records id and missingId before searching, so a break out of this labeled block
    // carries the name of the view that failed.
    missingId: {
      // The order of these steps decides which name is reported: with et_company present and
      // et_email absent, the block exits at the second step and the message names etEmail.
      id = R.id.et_company;
      missingId = "etCompany";
      TextView etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_email;
      missingId = "etEmail";
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nick;
      missingId = "etNick";
      TextView etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_password;
      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_post;
      missingId = "etPost";
      TextView etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.fl_area;
      missingId = "flArea";
      FrameLayout flArea = rootView.findViewById(id);
      if (flArea == null) {
        break missingId;
      }

      id = R.id.fl_company;
      missingId = "flCompany";
      FrameLayout flCompany = rootView.findViewById(id);
      if (flCompany == null) {
        break missingId;
      }

      id = R.id.fl_email;
      missingId = "flEmail";
      FrameLayout flEmail = rootView.findViewById(id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.fl_nick;
      missingId = "flNick";
      FrameLayout flNick = rootView.findViewById(id);
      if (flNick == null) {
        break missingId;
      }

      id = R.id.fl_password;
      missingId = "flPassword";
      FrameLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      missingId = "flPhone";
      FrameLayout flPhone = rootView.findViewById(id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_post;
      missingId = "flPost";
      FrameLayout flPost = rootView.findViewById(id);
      if (flPost == null) {
        break missingId;
      }

      id = R.id.line1;
      missingId = "line1";
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      missingId = "line2";
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      missingId = "line3";
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      missingId = "line4";
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      missingId = "line5";
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      missingId = "line6";
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      missingId = "tvEmailHint";
      TextView tvEmailHint = rootView.findViewById(id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      missingId = "tvPhoneHint";
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint;
      missingId = "tvPwdHint";
      TextView tvPwdHint = rootView.findViewById(id);
      if (tvPwdHint == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMineInfoUpdateBinding((LinearLayout) rootView, etCompany, etEmail, etNick,
          etPassword, etPhone, etPost, flArea, flCompany, flEmail, flNick, flPassword, flPhone,
          flPost, line1, line2, line3, line4, line5, line6, tvArea, tvEmailHint, tvPhoneHint,
          tvPwdHint);
    }
    // Reached only through a break, with a message such as "Missing required view with ID:
    // etEmail", built from the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
