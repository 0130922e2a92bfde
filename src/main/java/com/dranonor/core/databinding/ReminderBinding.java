/*
 * Wraps the inflated reminder layout in typed references to its root and fourteen views, so
 * callers reach each control through a field instead of looking up IDs themselves. Both inflate
 * overloads end in bind, and a caller may also pass an already inflated root straight to bind.
 * bind resolves every required ID in a fixed order. It either returns a fully populated binding or
 * throws with the name of the first ID it could not find, so a returned binding never holds a null
 * view.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.core.R;

public final class ReminderBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; container below refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, given its own public field rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RadioGroup radioGroupDay;

  @NonNull
  public final RadioGroup radioReminderType;

  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioButton rbOneDaySelection;

  @NonNull
  public final Switch switchReminder;

  @NonNull
  public final TextView tvGroupDay;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserChange;

  @NonNull
  public final TextView tvUserChangee;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private ReminderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EditText etDay, @NonNull EditText etTime, @NonNull LinearLayout linearLayout1,
      @NonNull RadioGroup radioGroupDay, @NonNull RadioGroup radioReminderType,
      @NonNull RadioButton rbAllDay, @NonNull RadioButton rbManual,
      @NonNull RadioButton rbOneDaySelection, @NonNull Switch switchReminder,
      @NonNull TextView tvGroupDay, @NonNull TextView tvUser, @NonNull TextView tvUserChange,
      @NonNull TextView tvUserChangee) {
    this.rootView = rootView;
    this.container = container;
    this.etDay = etDay;
    this.etTime = etTime;
    this.linearLayout1 = linearLayout1;
    this.radioGroupDay = radioGroupDay;
    this.radioReminderType = radioReminderType;
    this.rbAllDay = rbAllDay;
    this.rbManual = rbManual;
    this.rbOneDaySelection = rbOneDaySelection;
    this.switchReminder = switchReminder;
    this.tvGroupDay = tvGroupDay;
    this.tvUser = tvUser;
    this.tvUserChange = tvUserChange;
    this.tvUserChangee = tvUserChangee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent still supplies layout
    // params; the addView below then attaches it. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each null lookup breaks out of this block and skips the constructor. Because lookups run in
    // a fixed order, only the first missing view is reported.
    missingId: {
      // The root is cast directly; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etDay;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.radioGroupDay;
      RadioGroup radioGroupDay = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDay == null) {
        break missingId;
      }

      id = R.id.radioReminderType;
      RadioGroup radioReminderType = ViewBindings.findChildViewById(rootView, id);
      if (radioReminderType == null) {
        break missingId;
      }

      id = R.id.rbAllDay;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rbManual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.rbOneDaySelection;
      RadioButton rbOneDaySelection = ViewBindings.findChildViewById(rootView, id);
      if (rbOneDaySelection == null) {
        break missingId;
      }

      id = R.id.switchReminder;
      Switch switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.tvGroupDay;
      TextView tvGroupDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDay == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserChange;
      TextView tvUserChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChange == null) {
        break missingId;
      }

      id = R.id.tvUserChangee;
      TextView tvUserChangee = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChangee == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view.
      return new ReminderBinding((RelativeLayout) rootView, container, etDay, etTime, linearLayout1,
          radioGroupDay, radioReminderType, rbAllDay, rbManual, rbOneDaySelection, switchReminder,
          tvGroupDay, tvUser, tvUserChange, tvUserChangee);
    }
    // Converts the numeric ID to its resource name for the message. For example, if etTime were
    // absent, id would still equal R.id.etTime and the message would end with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
