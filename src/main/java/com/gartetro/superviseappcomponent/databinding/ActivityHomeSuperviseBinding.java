/*
 * Holds typed references to the views of the activity_home_supervise layout: a FrameLayout root, a
 * FrameLayout content container and two groups named home and mine, each made of a LinearLayout,
 * an ImageView and a TextView. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an already inflated root straight to bind. bind
 * looks up each view by ID once and the constructor stores them, so later access needs no further
 * lookups. A missing view stops construction with an exception naming it.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class ActivityHomeSuperviseBinding implements ViewBinding {
    public final FrameLayout flHome;
    public final ImageView ivHome;
    public final ImageView ivMine;
    /**
     * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
     * root it is given to that type.
     */
    private final FrameLayout rootView;
    public final LinearLayout tabHome;
    public final LinearLayout tabMine;
    public final TextView tvHome;
    public final TextView tvMine;

    /**
     * Private, so bind is the only way to build an instance, and bind calls this only after every
     * lookup returned non-null.
     */
    private ActivityHomeSuperviseBinding(FrameLayout rootView, FrameLayout flHome, ImageView ivHome, ImageView ivMine, LinearLayout tabHome, LinearLayout tabMine, TextView tvHome, TextView tvMine) {
        this.rootView = rootView;
        this.flHome = flHome;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is left
     * unattached; the caller must attach getRoot() itself.
     */
    public static ActivityHomeSuperviseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the returned view is the layout's
     * own root and not the parent, which bind needs for its cast. Attaching is done by addView
     * instead. parent must be non-null when attachToParent is true.
     */
    public static ActivityHomeSuperviseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_supervise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and stops at the first one that is absent. For example, if
     * fl_home and iv_home are found but iv_mine is not, the exception message ends in ivMine.
     * rootView itself must be a FrameLayout, or the cast at construction throws
     * ClassCastException.
     */
    public static ActivityHomeSuperviseBinding bind(View rootView) {
        String missingId;
        FrameLayout flHome = (FrameLayout) rootView.findViewById(R.id.fl_home);
        if (flHome != null) {
            ImageView ivHome = (ImageView) rootView.findViewById(R.id.iv_home);
            if (ivHome != null) {
                ImageView ivMine = (ImageView) rootView.findViewById(R.id.iv_mine);
                if (ivMine != null) {
                    LinearLayout tabHome = (LinearLayout) rootView.findViewById(R.id.tab_home);
                    if (tabHome != null) {
                        LinearLayout tabMine = (LinearLayout) rootView.findViewById(R.id.tab_mine);
                        if (tabMine != null) {
                            TextView tvHome = (TextView) rootView.findViewById(R.id.tv_home);
                            if (tvHome != null) {
                                TextView tvMine = (TextView) rootView.findViewById(R.id.tv_mine);
                                if (tvMine != null) {
                                    return new ActivityHomeSuperviseBinding((FrameLayout) rootView, flHome, ivHome, ivMine, tabHome, tabMine, tvHome, tvMine);
                                }
                                missingId = "tvMine";
                            } else {
                                missingId = "tvHome";
                            }
                        } else {
                            missingId = "tabMine";
                        }
                    } else {
                        missingId = "tabHome";
                    }
                } else {
                    missingId = "ivMine";
                }
            } else {
                missingId = "ivHome";
            }
        } else {
            missingId = "flHome";
        }
        // Reached only after some lookup returned null. The message carries the binding's field
        // name, not the resource ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
