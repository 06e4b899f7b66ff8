/*
 * Holds typed references to one category filter row: a check image and a category label under a
 * LinearLayoutCompat root. The inflate overloads build R.layout.layout_category_filter and call
 * bind, which resolves the two children by ID and reuses the root as layoutCategoryFilter.
 */
package com.android.robloxskins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.robloxskins.R;

public final class LayoutCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayoutCompat layoutCategoryFilter;

  @NonNull
  public final TextView tvCategory;

  private LayoutCategoryFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgChecked, @NonNull LinearLayoutCompat layoutCategoryFilter,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.layoutCategoryFilter = layoutCategoryFilter;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // The cast happens after the imgChecked check, so a missing image is reported before a wrong
      // root type throws ClassCastException.
      LinearLayoutCompat layoutCategoryFilter = (LinearLayoutCompat) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new LayoutCategoryFilterBinding((LinearLayoutCompat) rootView, imgChecked,
          layoutCategoryFilter, tvCategory);
    }
    // id still holds the ID of the failed lookup, imgChecked or tvCategory, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
