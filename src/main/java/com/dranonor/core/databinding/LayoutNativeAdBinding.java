/*
 * Binds the native-ad wrapper layout, whose root FrameLayout doubles as the adViewContainer field
 * and holds a TemplateView child. It is either inflated directly here or bound by
 * FragmentUrduInstallBinding on the view found under R.id.adViewContainer. In both cases bind
 * needs the given view to be a FrameLayout.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.core.R;
import com.dranonor.core.utils.ads.TemplateView;

public final class LayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind assigns the cast rootView to both fields.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TemplateView myTemplate;

  private LayoutNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The container needs no lookup, since findChildViewById searches only children and would
      // not match the root itself. A root that is not a FrameLayout fails here with
      // ClassCastException, before id is set.
      FrameLayout adViewContainer = (FrameLayout) rootView;

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new LayoutNativeAdBinding((FrameLayout) rootView, adViewContainer, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
