/*
 * Binds R.layout.fragment_manzil_install: inflate creates the view tree and passes its root to
 * bind, which finds five required children by ID, turns the ad container into a
 * LayoutNativeAdBinding and stores all of them in final fields. Lookups stop at the first missing
 * ID, which is reported by name in a NullPointerException.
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

public final class FragmentManzilInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; it is built in bind from the child under
   * R.id.adViewContainer.
   */
  @NonNull
  public final LayoutNativeAdBinding adViewContainer;

  @NonNull
  public final Button btManzilInstall;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvTitle12;

  private FragmentManzilInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdBinding adViewContainer, @NonNull Button btManzilInstall,
      @NonNull LinearLayout linearLayout1, @NonNull TextView tvDesc12,
      @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btManzilInstall = btManzilInstall;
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
  public static FragmentManzilInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManzilInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_manzil_install, parent, false);
    // Attaching by hand calls addView on parent, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManzilInstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ad container is checked first, so a layout without it fails before any other lookup
      // runs.
      id = R.id.adViewContainer;
      View adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }
      // This runs only after the container was found, so LayoutNativeAdBinding.bind never receives
      // null from this method.
      LayoutNativeAdBinding binding_adViewContainer = LayoutNativeAdBinding.bind(adViewContainer);

      id = R.id.btManzilInstall;
      Button btManzilInstall = ViewBindings.findChildViewById(rootView, id);
      if (btManzilInstall == null) {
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

      // Reached once all five children were found; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new FragmentManzilInstallBinding((ConstraintLayout) rootView,
          binding_adViewContainer, btManzilInstall, linearLayout1, tvDesc12, tvTitle12);
    }
    // id names the lookup that failed, for example R.id.tvDesc12 when only that text view is
    // missing, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
