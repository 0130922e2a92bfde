/*
 * Wraps an inflated subscription-screen layout so callers reach its views through typed final
 * fields instead of repeated ID lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_subscription and hands the root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind looks up each child by resource ID in a fixed order. It stops
 * at the first one that is absent and throws with that ID's name, and calls the private
 * constructor only when all are found. An instance is therefore either fully populated or never
 * created, and its fields are not reassigned afterwards.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranonor.core.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot exposes the root view
 * required by ViewBinding.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Root of the tree, typed as NestedScrollView because bind casts the view it receives to that
   * class; a root of a different class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is non-null for the life of the binding, since bind breaks out on the
   * first lookup that returns null and never reaches the constructor.
   */
  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialCardView layoutLifetime;

  @NonNull
  public final MaterialCardView layoutMonthly;

  @NonNull
  public final LinearLayoutCompat layoutSubs;

  @NonNull
  public final ConstraintLayout layoutTopView;

  @NonNull
  public final MaterialCardView layoutYearly;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLifetimeDescription;

  @NonNull
  public final AppCompatTextView tvLifetimeName;

  @NonNull
  public final AppCompatTextView tvLifetimePrice;

  @NonNull
  public final AppCompatTextView tvMonthlySubsName;

  @NonNull
  public final AppCompatTextView tvMonthlySubsPrice;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvYearlySubsName;

  @NonNull
  public final AppCompatTextView tvYearlySubsPrice;

  /**
   * Only stores the views found by bind and checks nothing itself, so every argument must already
   * be non-null.
   */
  private FragmentSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivIcon, @NonNull MaterialCardView layoutLifetime,
      @NonNull MaterialCardView layoutMonthly, @NonNull LinearLayoutCompat layoutSubs,
      @NonNull ConstraintLayout layoutTopView, @NonNull MaterialCardView layoutYearly,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLifetimeDescription,
      @NonNull AppCompatTextView tvLifetimeName, @NonNull AppCompatTextView tvLifetimePrice,
      @NonNull AppCompatTextView tvMonthlySubsName, @NonNull AppCompatTextView tvMonthlySubsPrice,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSelected,
      @NonNull AppCompatTextView tvYearlySubsName, @NonNull AppCompatTextView tvYearlySubsPrice) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.layoutLifetime = layoutLifetime;
    this.layoutMonthly = layoutMonthly;
    this.layoutSubs = layoutSubs;
    this.layoutTopView = layoutTopView;
    this.layoutYearly = layoutYearly;
    this.tvDescription = tvDescription;
    this.tvLifetimeDescription = tvLifetimeDescription;
    this.tvLifetimeName = tvLifetimeName;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlySubsName = tvMonthlySubsName;
    this.tvMonthlySubsPrice = tvMonthlySubsPrice;
    this.tvSave = tvSave;
    this.tvSelected = tvSelected;
    this.tvYearlySubsName = tvYearlySubsName;
    this.tvYearlySubsPrice = tvYearlySubsPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while keeping the root detached. Attaching is done explicitly below, so attachToParent set
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's root: the lookups search its children, and the result
   * casts rootView itself.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was absent. For example, if tv_description is missing, the eight lookups before it succeed,
    // id is R.id.tv_description at the break, and none of the later views are looked up.
    missingId: {
      id = R.id.button_subscribe;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at the assignment instead of producing the missing-view message.
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_lifetime;
      MaterialCardView layoutLifetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifetime == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      MaterialCardView layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_subs;
      LinearLayoutCompat layoutSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubs == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      ConstraintLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_yearly;
      MaterialCardView layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_description;
      AppCompatTextView tvLifetimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_name;
      AppCompatTextView tvLifetimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeName == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_price;
      AppCompatTextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs_name;
      AppCompatTextView tvMonthlySubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubsName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs_price;
      AppCompatTextView tvMonthlySubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubsPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_yearly_subs_name;
      AppCompatTextView tvYearlySubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubsName == null) {
        break missingId;
      }

      id = R.id.tv_yearly_subs_price;
      AppCompatTextView tvYearlySubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubsPrice == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentSubscriptionBinding((NestedScrollView) rootView, buttonSubscribe,
          guideline, ivIcon, layoutLifetime, layoutMonthly, layoutSubs, layoutTopView,
          layoutYearly, tvDescription, tvLifetimeDescription, tvLifetimeName, tvLifetimePrice,
          tvMonthlySubsName, tvMonthlySubsPrice, tvSave, tvSelected, tvYearlySubsName,
          tvYearlySubsPrice);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view absent from the tree; callers that go through
    // inflate receive it from inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
