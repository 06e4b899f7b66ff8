/*
 * Holds typed references to the views of the search screen, whose root is a DrawerLayout. Both
 * inflate overloads build the tree from R.layout.fragment_search and pass it to bind. bind finds
 * each required child by ID, binds the nested filter drawer through
 * LayoutDrawerFilterBinding.bind, and hands them all to the private constructor. getRoot returns
 * the same root view that bind received.
 */
package com.android.robloxskins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.robloxskins.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutDrawerFilterBinding drawerView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView tvNoItemFound;

  private FragmentSearchBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutDrawerFilterBinding drawerView, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSearch, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdt, @NonNull TextView tvNoItemFound) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.tvNoItemFound = tvNoItemFound;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for it; attaching is done by
    // addView below, so a true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so the first missing view breaks out of
    // this block with id naming it, and later lookups are skipped.
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException before any child
      // lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerView;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // Throws its own missing-ID exception if the drawer's children are incomplete, before
      // imgFilter is checked.
      LayoutDrawerFilterBinding binding_drawerView = LayoutDrawerFilterBinding.bind(drawerView);

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.tvNoItemFound;
      TextView tvNoItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemFound == null) {
        break missingId;
      }

      return new FragmentSearchBinding((DrawerLayout) rootView, drawerLayout, binding_drawerView,
          imgFilter, imgSearch, recyclerView, searchEdt, tvNoItemFound);
    }
    // Turns the numeric ID into its resource name for the message; for example, a layout lacking
    // only tvNoItemFound reaches here after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
