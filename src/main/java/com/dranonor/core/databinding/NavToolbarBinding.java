/*
 * Binds a toolbar layout rooted in an AppBarLayout, giving typed access to its toolbar and three
 * image buttons. inflate builds the tree from R.layout.nav_toolbar, optionally adds it to parent,
 * and passes it to bind. bind looks up btn_remove_ads, btn_share, btn_whatsapp_share and toolbar
 * in that order among the root's children. It throws naming the first one missing and constructs
 * the binding only when all are found.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.core.R;

public final class NavToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to AppBarLayout, so the layout root must be
   * of that class.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRemoveAds;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatImageButton btnWhatsappShare;

  @NonNull
  public final MaterialToolbar toolbar;

  private NavToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton btnRemoveAds, @NonNull AppCompatImageButton btnShare,
      @NonNull AppCompatImageButton btnWhatsappShare, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.btnShare = btnShare;
    this.btnWhatsappShare = btnWhatsappShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params come from parent while the view stays
    // detached until the explicit addView; with attachToParent set, parent must be non-null.
    View root = inflater.inflate(R.layout.nav_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The order of lookups decides which ID is reported: if both btn_share and toolbar are absent,
    // the message names btn_share.
    missingId: {
      id = R.id.btn_remove_ads;
      AppCompatImageButton btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp_share;
      AppCompatImageButton btnWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NavToolbarBinding((AppBarLayout) rootView, btnRemoveAds, btnShare,
          btnWhatsappShare, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
