/*
 * Binds the switch item layout, a LinearLayout root holding one SwitchMaterial exposed as
 * switchDrawer. Both inflate overloads funnel into bind. bind throws with the ID's name if the
 * switch is absent, so a returned binding always has it.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dranonor.core.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial switchDrawer;

  private SwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchDrawer) {
    this.rootView = rootView;
    this.switchDrawer = switchDrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually when requested, so the parent supplies layout
    // params without inflate attaching it itself.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break leaves id set to the switch ID, and the message below
      // reports that ID.
      id = R.id.switchDrawer;
      SwitchMaterial switchDrawer = ViewBindings.findChildViewById(rootView, id);
      if (switchDrawer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a type check.
      return new SwitchItemBinding((LinearLayout) rootView, switchDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
