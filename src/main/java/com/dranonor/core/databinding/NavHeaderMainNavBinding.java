/*
 * Binds the navigation header layout, exposing its profile image as a typed field. inflate builds
 * the tree from R.layout.nav_header_main_nav and calls bind. bind finds iv_profile_image among the
 * root's children, throws naming that ID if it is absent, and requires the root to be a
 * ConstraintLayout.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranonor.core.R;

public final class NavHeaderMainNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  private NavHeaderMainNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfileImage) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is set it is added to parent explicitly,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.nav_header_main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainNavBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_profile_image;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // With a single lookup, a failure message can only name iv_profile_image; a root of another
      // class fails this cast instead.
      return new NavHeaderMainNavBinding((ConstraintLayout) rootView, ivProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
