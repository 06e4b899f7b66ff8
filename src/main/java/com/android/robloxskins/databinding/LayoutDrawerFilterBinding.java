/*
 * Holds typed references to the filter drawer's views: an apply button and nine text views under a
 * ConstraintLayout root. It is built either on its own by the inflate overloads from
 * R.layout.layout_drawer_filter, or by FragmentSearchBinding.bind on the included drawer view. In
 * both cases bind checks each child by ID before the private constructor stores them.
 */
package com.android.robloxskins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.robloxskins.R;

public final class LayoutDrawerFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLastest;

  @NonNull
  public final TextView tvPants;

  @NonNull
  public final TextView tvShirts;

  @NonNull
  public final TextView tvTShirts;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTypeSkin;

  private LayoutDrawerFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull ConstraintLayout navigationLayout,
      @NonNull TextView tvBest, @NonNull TextView tvCategory, @NonNull TextView tvFavorite,
      @NonNull TextView tvLastest, @NonNull TextView tvPants, @NonNull TextView tvShirts,
      @NonNull TextView tvTShirts, @NonNull TextView tvTop, @NonNull TextView tvTypeSkin) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.navigationLayout = navigationLayout;
    this.tvBest = tvBest;
    this.tvCategory = tvCategory;
    this.tvFavorite = tvFavorite;
    this.tvLastest = tvLastest;
    this.tvPants = tvPants;
    this.tvShirts = tvShirts;
    this.tvTShirts = tvTShirts;
    this.tvTop = tvTop;
    this.tvTypeSkin = tvTypeSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which inside the search screen is the included drawer child,
    // not the screen root.
    return rootView;
  }

  @NonNull
  public static LayoutDrawerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the drawer content gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it when attachToParent is true, and
    // it throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.layout_drawer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerFilterBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declared order; the first null breaks out with id set to that view's
    // ID, so later views are not checked.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Cast only after btnApply is found, so a missing button is reported before a wrong root
      // type throws ClassCastException.
      ConstraintLayout navigationLayout = (ConstraintLayout) rootView;

      id = R.id.tvBest;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvLastest;
      TextView tvLastest = ViewBindings.findChildViewById(rootView, id);
      if (tvLastest == null) {
        break missingId;
      }

      id = R.id.tvPants;
      TextView tvPants = ViewBindings.findChildViewById(rootView, id);
      if (tvPants == null) {
        break missingId;
      }

      id = R.id.tvShirts;
      TextView tvShirts = ViewBindings.findChildViewById(rootView, id);
      if (tvShirts == null) {
        break missingId;
      }

      id = R.id.tvTShirts;
      TextView tvTShirts = ViewBindings.findChildViewById(rootView, id);
      if (tvTShirts == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Last required child; reaching the constructor means all ten lookups found their views.
      id = R.id.tvTypeSkin;
      TextView tvTypeSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSkin == null) {
        break missingId;
      }

      return new LayoutDrawerFilterBinding((ConstraintLayout) rootView, btnApply, navigationLayout,
          tvBest, tvCategory, tvFavorite, tvLastest, tvPants, tvShirts, tvTShirts, tvTop,
          tvTypeSkin);
    }
    // When called from FragmentSearchBinding.bind, this exception propagates out of that call, so
    // the search screen fails to bind too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
