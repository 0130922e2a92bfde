/*
 * Binds an inflated install-screen layout whose adViewContainer entry is itself bound by
 * LayoutNativeAdBinding, so the outer binding holds a nested binding rather than a plain view.
 * inflate builds the tree from R.layout.fragment_urdu_install and passes it to bind. bind looks up
 * each ID in order, throws on the first missing one, and constructs the binding only when all are
 * present.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.core.R;

public final class FragmentUrduInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad layout; its root is the view found under
   * R.id.adViewContainer, and that layout's own views are reached through it.
   */
  @NonNull
  public final LayoutNativeAdBinding adViewContainer;

  @NonNull
  public final Button btUrduInstall;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvTitle12;

  private FragmentUrduInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdBinding adViewContainer, @NonNull Button btUrduInstall,
      @NonNull LinearLayout linearLayout1, @NonNull TextView tvDesc12,
      @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btUrduInstall = btUrduInstall;
    this.linearLayout1 = linearLayout1;
    this.tvDesc12 = tvDesc12;
    this.tvTitle12 = tvTitle12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrduInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrduInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when attachToParent is set,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_urdu_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrduInstallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      View adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If the ad layout lacks its
      // template view, that binding throws its own exception naming the inner ID, and
      // btUrduInstall and the later views are never checked. It also requires the found view to be
      // a FrameLayout.
      LayoutNativeAdBinding binding_adViewContainer = LayoutNativeAdBinding.bind(adViewContainer);

      id = R.id.btUrduInstall;
      Button btUrduInstall = ViewBindings.findChildViewById(rootView, id);
      if (btUrduInstall == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.tvDesc12;
      TextView tvDesc12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc12 == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentUrduInstallBinding((ConstraintLayout) rootView, binding_adViewContainer,
          btUrduInstall, linearLayout1, tvDesc12, tvTitle12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
