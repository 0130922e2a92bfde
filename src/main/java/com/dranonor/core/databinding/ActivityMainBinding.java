/*
 * Binds the main screen's layout: a drawer root holding the included app bar and the navigation
 * drawer. inflate always inflates without attaching and then passes the new root to bind. bind
 * looks up each view by ID, wraps the included layout in its own binding, and throws naming the
 * first ID it cannot find.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dranonor.core.R;

/**
 * Binding for R.layout.activity_main. The DrawerLayout root is also the drawerLayout field, and the
 * included app bar is exposed as its own AppBarMainNavBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainNavBinding appBarMainNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainNavBinding appBarMainNav, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMainNav = appBarMainNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_main_nav;
      View appBarMainNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarMainNav == null) {
        break missingId;
      }
      // The nested bind throws on its own missing views before this binding is built.
      AppBarMainNavBinding binding_appBarMainNav = AppBarMainNavBinding.bind(appBarMainNav);

      // The root itself is the drawer, so it is cast rather than looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root is passed twice on purpose, so drawerLayout and getRoot() return the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMainNav, drawerLayout,
          navView);
    }
    // id still holds the ID set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
