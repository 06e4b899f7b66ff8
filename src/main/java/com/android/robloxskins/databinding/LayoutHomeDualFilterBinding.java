/*
 * Holds typed references to a filter header: a TabLayout and four category text views under a
 * ConstraintLayout root. The inflate overloads build R.layout.layout_home_dual_filter and call
 * bind, which resolves all five children by ID before the private constructor stores them.
 */
package com.android.robloxskins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.robloxskins.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutHomeDualFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material TabLayout; this class adds no tabs to it, so any tabs come from the layout or from
   * callers.
   */
  @NonNull
  public final TabLayout tlSkinType;

  @NonNull
  public final TextView tvCategoryBest;

  @NonNull
  public final TextView tvCategoryFavorite;

  @NonNull
  public final TextView tvCategoryLatest;

  @NonNull
  public final TextView tvCategoryTop;

  private LayoutHomeDualFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlSkinType, @NonNull TextView tvCategoryBest,
      @NonNull TextView tvCategoryFavorite, @NonNull TextView tvCategoryLatest,
      @NonNull TextView tvCategoryTop) {
    this.rootView = rootView;
    this.tlSkinType = tlSkinType;
    this.tvCategoryBest = tvCategoryBest;
    this.tvCategoryFavorite = tvCategoryFavorite;
    this.tvCategoryLatest = tvCategoryLatest;
    this.tvCategoryTop = tvCategoryTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; the TabLayout and text views are descendants found under it.
    return rootView;
  }

  @NonNull
  public static LayoutHomeDualFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDualFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent if one is given, but attaching happens only in
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_dual_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDualFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view; for
    // example, a layout lacking tvCategoryLatest fails after three successful lookups.
    missingId: {
      id = R.id.tlSkinType;
      TabLayout tlSkinType = ViewBindings.findChildViewById(rootView, id);
      if (tlSkinType == null) {
        break missingId;
      }

      id = R.id.tvCategoryBest;
      TextView tvCategoryBest = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBest == null) {
        break missingId;
      }

      id = R.id.tvCategoryFavorite;
      TextView tvCategoryFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFavorite == null) {
        break missingId;
      }

      id = R.id.tvCategoryLatest;
      TextView tvCategoryLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLatest == null) {
        break missingId;
      }

      id = R.id.tvCategoryTop;
      TextView tvCategoryTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so missing children
      // are reported ahead of a wrong root type.
      return new LayoutHomeDualFilterBinding((ConstraintLayout) rootView, tlSkinType, tvCategoryBest,
          tvCategoryFavorite, tvCategoryLatest, tvCategoryTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
