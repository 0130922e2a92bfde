/*
 * Binds the app bar layout: a LinearLayout holding the bottom navigation bar and an included
 * toolbar, which is exposed as its own NavToolbarBinding. bind looks up the bottom bar first and
 * then the toolbar. The first ID it cannot find is reported, and nothing is built if any view is
 * missing.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranonor.core.R;

/**
 * Binding for R.layout.app_bar_main_nav: the included toolbar and the bottom navigation bar around
 * the navigation host.
 */
public final class AppBarMainNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final NavToolbarBinding navToolbar;

  private AppBarMainNavBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull NavToolbarBinding navToolbar) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.navToolbar = navToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNavBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break here reports the toolbar rather than the
      // bottom bar.
      id = R.id.nav_toolbar;
      View navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are checked by NavToolbarBinding.bind, which throws its own
      // missing-ID error.
      NavToolbarBinding binding_navToolbar = NavToolbarBinding.bind(navToolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AppBarMainNavBinding((LinearLayout) rootView, bottomNavView, binding_navToolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
