/*
 * Holds typed references to the views of the activity_supervion_contact_result layout, whose root
 * is a ConstraintLayout holding a button, an image, a LinearLayout, three text views and a nested
 * title layout. The nested layout is exposed as a LayoutSuperviseTitleBinding built from the view
 * with ID title. Both inflate overloads end in bind, which finds each view once and hands them to
 * the private constructor. The first absent view stops construction with a NullPointerException
 * naming it.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class ActivitySupervionContactResultBinding implements ViewBinding {
    public final Button bnExit;
    public final ImageView ivSuccess;
    public final LinearLayout llTel;
    /**
     * Private and returned by getRoot. Typed ConstraintLayout because bind casts the root it is
     * given to that type.
     */
    private final ConstraintLayout rootView;
    public final LayoutSuperviseTitleBinding title;
    public final TextView tvBusinessTel;
    public final TextView tvScienceTel;
    public final TextView tvSuccessText;

    /**
     * Private, so instances come only from bind, after every lookup returned non-null.
     */
    private ActivitySupervionContactResultBinding(ConstraintLayout rootView, Button bnExit, ImageView ivSuccess, LinearLayout llTel, LayoutSuperviseTitleBinding title, TextView tvBusinessTel, TextView tvScienceTel, TextView tvSuccessText) {
        this.rootView = rootView;
        this.bnExit = bnExit;
        this.ivSuccess = ivSuccess;
        this.llTel = llTel;
        this.title = title;
        this.tvBusinessTel = tvBusinessTel;
        this.tvScienceTel = tvScienceTel;
        this.tvSuccessText = tvSuccessText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached, so the caller must attach getRoot()
     * itself.
     */
    public static ActivitySupervionContactResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the returned view is the layout root that bind
     * casts. Attaching is done by addView, so parent must be non-null when attachToParent is true.
     */
    public static ActivitySupervionContactResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supervion_contact_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and stops at the first missing one. For example, if bn_exit
     * exists but iv_success does not, the message ends in ivSuccess. The title binding is created
     * before the three text views are checked, so any exception from that call comes first.
     * rootView must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ActivitySupervionContactResultBinding bind(View rootView) {
        String missingId;
        Button bnExit = (Button) rootView.findViewById(R.id.bn_exit);
        if (bnExit != null) {
            ImageView ivSuccess = (ImageView) rootView.findViewById(R.id.iv_success);
            if (ivSuccess != null) {
                LinearLayout llTel = (LinearLayout) rootView.findViewById(R.id.ll_tel);
                if (llTel != null) {
                    View title = rootView.findViewById(R.id.title);
                    if (title != null) {
                        LayoutSuperviseTitleBinding titleBinding = LayoutSuperviseTitleBinding.bind(title);
                        TextView tvBusinessTel = (TextView) rootView.findViewById(R.id.tv_business_tel);
                        if (tvBusinessTel != null) {
                            TextView tvScienceTel = (TextView) rootView.findViewById(R.id.tv_science_tel);
                            if (tvScienceTel != null) {
                                TextView tvSuccessText = (TextView) rootView.findViewById(R.id.tv_success_text);
                                if (tvSuccessText != null) {
                                    return new ActivitySupervionContactResultBinding((ConstraintLayout) rootView, bnExit, ivSuccess, llTel, titleBinding, tvBusinessTel, tvScienceTel, tvSuccessText);
                                }
                                missingId = "tvSuccessText";
                            } else {
                                missingId = "tvScienceTel";
                            }
                        } else {
                            missingId = "tvBusinessTel";
                        }
                    } else {
                        missingId = "title";
                    }
                } else {
                    missingId = "llTel";
                }
            } else {
                missingId = "ivSuccess";
            }
        } else {
            missingId = "bnExit";
        }
        // Reached only after some lookup returned null. The message names the binding's field, not
        // the XML ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
