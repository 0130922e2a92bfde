/*
 * Binds the views of the hadith install layout into one object and fails fast when a required view
 * is absent. Callers either inflate the layout through inflate, which then calls bind on the new
 * root, or pass an existing root to bind. bind looks up each child by id in a fixed order and
 * wraps the ad area in its own LayoutNativeAdBinding. Only when all five lookups succeed is the
 * instance built, so every public field is non-null.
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

/**
 * Holds the views of R.layout.fragment_hadith_install. The ad area is exposed as a nested
 * LayoutNativeAdBinding rather than a plain view.
 */
public final class FragmentHadithInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdBinding adViewContainer;

  @NonNull
  public final Button btQuraninstall;

  @NonNull
  public final LinearLayout linearLayout123;

  @NonNull
  public final TextView tvDesc123;

  @NonNull
  public final TextView tvTitle123;

  private FragmentHadithInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdBinding adViewContainer, @NonNull Button btQuraninstall,
      @NonNull LinearLayout linearLayout123, @NonNull TextView tvDesc123,
      @NonNull TextView tvTitle123) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btQuraninstall = btQuraninstall;
    this.linearLayout123 = linearLayout123;
    this.tvDesc123 = tvDesc123;
    this.tvTitle123 = tvTitle123;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadithInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind always
    // receives that root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hadith_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithInstallBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the first id not found; for
    // example, a missing button leaves R.id.btQuraninstall, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      View adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }
      LayoutNativeAdBinding binding_adViewContainer = LayoutNativeAdBinding.bind(adViewContainer);

      id = R.id.btQuraninstall;
      Button btQuraninstall = ViewBindings.findChildViewById(rootView, id);
      if (btQuraninstall == null) {
        break missingId;
      }

      id = R.id.linearLayout123;
      LinearLayout linearLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout123 == null) {
        break missingId;
      }

      id = R.id.tvDesc123;
      TextView tvDesc123 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc123 == null) {
        break missingId;
      }

      id = R.id.tvTitle123;
      TextView tvTitle123 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle123 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHadithInstallBinding((ConstraintLayout) rootView, binding_adViewContainer,
          btQuraninstall, linearLayout123, tvDesc123, tvTitle123);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
