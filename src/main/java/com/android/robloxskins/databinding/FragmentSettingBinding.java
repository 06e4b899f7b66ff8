/*
 * Holds typed references to the four text views of the settings layout, which has a
 * ConstraintLayout root. The inflate overloads build the tree from R.layout.fragment_setting and
 * call bind. bind checks every child by ID before constructing the binding, so every child field
 * of a returned instance is non-null.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRemoveAds;

  @NonNull
  public final TextView btnReviewApp;

  @NonNull
  public final TextView btnTermOfUse;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnRemoveAds,
      @NonNull TextView btnReviewApp, @NonNull TextView btnTermOfUse) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRemoveAds = btnRemoveAds;
    this.btnReviewApp = btnReviewApp;
    this.btnTermOfUse = btnTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but never attached by the inflater; the
    // addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves id set to that view's ID and jumps to the exception below,
    // skipping the rest.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      TextView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnReviewApp;
      TextView btnReviewApp = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewApp == null) {
        break missingId;
      }

      id = R.id.btnTermOfUse;
      TextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfUse == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnPrivacyPolicy, btnRemoveAds,
          btnReviewApp, btnTermOfUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
