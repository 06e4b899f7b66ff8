/*
 * Holds typed references to the views of the bottom skin panel: a selector row, four frame buttons
 * and four text views. The inflate overloads build R.layout.layout_bottom_skin_view and call bind.
 * bind resolves all nine children by ID in declaration order and only then constructs the binding
 * with the root cast to ConstraintLayout. Instances come only from inflate or bind, since the
 * constructor is private.
 */
package com.android.robloxskins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.robloxskins.R;

public final class LayoutBottomSkinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodySelectLayout;

  @NonNull
  public final FrameLayout btnMan;

  @NonNull
  public final FrameLayout btnRocky;

  @NonNull
  public final FrameLayout btnRounded;

  @NonNull
  public final FrameLayout btnWoman;

  @NonNull
  public final TextView selectBodyShape;

  @NonNull
  public final TextView skinDescription;

  @NonNull
  public final TextView skinType;

  @NonNull
  public final TextView tvSkinName;

  private LayoutBottomSkinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodySelectLayout, @NonNull FrameLayout btnMan,
      @NonNull FrameLayout btnRocky, @NonNull FrameLayout btnRounded, @NonNull FrameLayout btnWoman,
      @NonNull TextView selectBodyShape, @NonNull TextView skinDescription,
      @NonNull TextView skinType, @NonNull TextView tvSkinName) {
    this.rootView = rootView;
    this.bodySelectLayout = bodySelectLayout;
    this.btnMan = btnMan;
    this.btnRocky = btnRocky;
    this.btnRounded = btnRounded;
    this.btnWoman = btnWoman;
    this.selectBodyShape = selectBodyShape;
    this.skinDescription = skinDescription;
    this.skinType = skinType;
    this.tvSkinName = tvSkinName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not one of its children.
    return rootView;
  }

  @NonNull
  public static LayoutBottomSkinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the panel gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done only by addView below,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_skin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSkinViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before the null test, so a break leaves the block with id
    // naming the first absent view; a layout missing both btnMan and skinType reports btnMan.
    missingId: {
      id = R.id.bodySelectLayout;
      LinearLayout bodySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodySelectLayout == null) {
        break missingId;
      }

      id = R.id.btnMan;
      FrameLayout btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }

      id = R.id.btnRocky;
      FrameLayout btnRocky = ViewBindings.findChildViewById(rootView, id);
      if (btnRocky == null) {
        break missingId;
      }

      id = R.id.btnRounded;
      FrameLayout btnRounded = ViewBindings.findChildViewById(rootView, id);
      if (btnRounded == null) {
        break missingId;
      }

      id = R.id.btnWoman;
      FrameLayout btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      id = R.id.selectBodyShape;
      TextView selectBodyShape = ViewBindings.findChildViewById(rootView, id);
      if (selectBodyShape == null) {
        break missingId;
      }

      id = R.id.skinDescription;
      TextView skinDescription = ViewBindings.findChildViewById(rootView, id);
      if (skinDescription == null) {
        break missingId;
      }

      id = R.id.skinType;
      TextView skinType = ViewBindings.findChildViewById(rootView, id);
      if (skinType == null) {
        break missingId;
      }

      id = R.id.tvSkinName;
      TextView tvSkinName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all nine lookups, so a missing child is
      // reported before a root of the wrong type throws ClassCastException.
      return new LayoutBottomSkinViewBinding((ConstraintLayout) rootView, bodySelectLayout, btnMan,
          btnRocky, btnRounded, btnWoman, selectBodyShape, skinDescription, skinType, tvSkinName);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
