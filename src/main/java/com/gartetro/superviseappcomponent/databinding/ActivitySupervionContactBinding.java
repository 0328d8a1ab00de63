/*
 * Holds typed references to the views of the activity_supervion_contact layout, whose root is a
 * RelativeLayout holding buttons, an EditText, frames, image and text views, plain Views and a
 * nested title layout. The nested layout is reached through a LayoutSuperviseTitleBinding that is
 * built from the view with ID title, not through a raw view. Both inflate overloads end in bind,
 * which finds each view once and passes them all to the private constructor, so each public field
 * is set once and never reassigned. If any required view is absent, construction stops with a
 * NullPointerException naming the first one missing.
 */
package com.gartetro.superviseappcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gartetro.superviseappcomponent.R;

public final class ActivitySupervionContactBinding implements ViewBinding {
    public final Button bnBack;
    public final Button bnSendMsg;
    public final EditText etContent;
    public final FrameLayout flCamera;
    /**
     * Declared as plain View because bind stores the lookup result without a cast, so any view
     * class in the layout is accepted here.
     */
    public final View frameBg;
    public final FrameLayout frameFragment;
    public final ImageView ivImg;
    /**
     * Plain View, like line1 and line2, since bind does no cast on these lookups.
     */
    public final View line;
    public final View line1;
    public final View line2;
    /**
     * Private and returned by getRoot. Typed RelativeLayout because bind casts the root to that
     * type.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlTheme;
    /**
     * A binding object, not a View. It wraps the subtree found under ID title, and its own fields
     * give access to the views inside that subtree.
     */
    public final LayoutSuperviseTitleBinding title;
    public final TextView tvMsgContent;
    public final TextView tvPersionInfo;
    public final TextView tvTheme;
    public final TextView tvUploadFile;

    /**
     * Private, so instances exist only through bind, and only after every lookup in bind returned
     * non-null.
     */
    private ActivitySupervionContactBinding(RelativeLayout rootView, Button bnBack, Button bnSendMsg, EditText etContent, FrameLayout flCamera, View frameBg, FrameLayout frameFragment, ImageView ivImg, View line, View line1, View line2, RelativeLayout rlTheme, LayoutSuperviseTitleBinding title, TextView tvMsgContent, TextView tvPersionInfo, TextView tvTheme, TextView tvUploadFile) {
        this.rootView = rootView;
        this.bnBack = bnBack;
        this.bnSendMsg = bnSendMsg;
        this.etContent = etContent;
        this.flCamera = flCamera;
        this.frameBg = frameBg;
        this.frameFragment = frameFragment;
        this.ivImg = ivImg;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.rlTheme = rlTheme;
        this.title = title;
        this.tvMsgContent = tvMsgContent;
        this.tvPersionInfo = tvPersionInfo;
        this.tvTheme = tvTheme;
        this.tvUploadFile = tvUploadFile;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-derived layout
     * params; the caller attaches getRoot() itself.
     */
    public static ActivitySupervionContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so that inflate returns the layout's own root rather than the
     * parent, which bind then casts. Attachment, when requested, is done afterwards with addView.
     * parent must be non-null when attachToParent is true.
     */
    public static ActivitySupervionContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supervion_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order, from bn_back through tv_upload_file, and stops at the first
     * that is missing. For example, if every view up to rl_theme exists but title does not, the
     * message ends in title and the text views after it are never looked up. rootView must itself
     * be a RelativeLayout, or the cast at construction throws ClassCastException.
     */
    public static ActivitySupervionContactBinding bind(View rootView) {
        String missingId;
        Button bnBack = (Button) rootView.findViewById(R.id.bn_back);
        if (bnBack != null) {
            Button bnSendMsg = (Button) rootView.findViewById(R.id.bn_send_msg);
            if (bnSendMsg != null) {
                EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
                if (etContent != null) {
                    FrameLayout flCamera = (FrameLayout) rootView.findViewById(R.id.fl_camera);
                    if (flCamera != null) {
                        View frameBg = rootView.findViewById(R.id.frame_bg);
                        if (frameBg != null) {
                            FrameLayout frameFragment = (FrameLayout) rootView.findViewById(R.id.frame_fragment);
                            if (frameFragment != null) {
                                ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
                                if (ivImg != null) {
                                    View line = rootView.findViewById(R.id.line);
                                    if (line != null) {
                                        View line1 = rootView.findViewById(R.id.line1);
                                        if (line1 != null) {
                                            View line2 = rootView.findViewById(R.id.line2);
                                            if (line2 != null) {
                                                RelativeLayout rlTheme = (RelativeLayout) rootView.findViewById(R.id.rl_theme);
                                                if (rlTheme != null) {
                                                    // The title subtree is found as a plain View first,
                                                    // so that it can be handed to its own binding class
                                                    // below.
                                                    View title = rootView.findViewById(R.id.title);
                                                    if (title != null) {
                                                        // Built before the remaining text views are checked,
                                                        // so any exception from this call surfaces ahead of
                                                        // a missing-view error for tvMsgContent or later
                                                        // views.
                                                        LayoutSuperviseTitleBinding titleBinding = LayoutSuperviseTitleBinding.bind(title);
                                                        TextView tvMsgContent = (TextView) rootView.findViewById(R.id.tv_msg_content);
                                                        if (tvMsgContent != null) {
                                                            TextView tvPersionInfo = (TextView) rootView.findViewById(R.id.tv_persion_info);
                                                            if (tvPersionInfo != null) {
                                                                TextView tvTheme = (TextView) rootView.findViewById(R.id.tv_theme);
                                                                if (tvTheme != null) {
                                                                    TextView tvUploadFile = (TextView) rootView.findViewById(R.id.tv_upload_file);
                                                                    if (tvUploadFile != null) {
                                                                        // Passes titleBinding, not the raw title view, to
                                                                        // match the title field's type.
                                                                        return new ActivitySupervionContactBinding((RelativeLayout) rootView, bnBack, bnSendMsg, etContent, flCamera, frameBg, frameFragment, ivImg, line, line1, line2, rlTheme, titleBinding, tvMsgContent, tvPersionInfo, tvTheme, tvUploadFile);
                                                                    }
                                                                    missingId = "tvUploadFile";
                                                                } else {
                                                                    missingId = "tvTheme";
                                                                }
                                                            } else {
                                                                missingId = "tvPersionInfo";
                                                            }
                                                        } else {
                                                            missingId = "tvMsgContent";
                                                        }
                                                    } else {
                                                        missingId = "title";
                                                    }
                                                } else {
                                                    missingId = "rlTheme";
                                                }
                                            } else {
                                                missingId = "line2";
                                            }
                                        } else {
                                            missingId = "line1";
                                        }
                                    } else {
                                        missingId = "line";
                                    }
                                } else {
                                    missingId = "ivImg";
                                }
                            } else {
                                missingId = "frameFragment";
                            }
                        } else {
                            missingId = "frameBg";
                        }
                    } else {
                        missingId = "flCamera";
                    }
                } else {
                    missingId = "etContent";
                }
            } else {
                missingId = "bnSendMsg";
            }
        } else {
            missingId = "bnBack";
        }
        // Reached only when some lookup returned null. The message uses the binding's field name,
        // not the XML ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
