/*
 * Wraps the view tree of R.layout.fragment_home in an object with one final field per required
 * child view, so callers reach those views without repeated lookups. Both inflate methods build
 * the tree from the layout resource and pass its root to bind. bind finds every child by ID in a
 * fixed order and only then calls the private constructor. bind fails fast: the first ID that
 * yields no view stops the lookups and is named in a NullPointerException. The object holds no
 * other state, and its fields never change after construction.
 */
package com.dranonor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranonor.core.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, set from the view passed to bind after a cast to ConstraintLayout; it
   * is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout the ad container is a plain ConstraintLayout field, not a nested binding, so
   * callers work on the raw view.
   */
  @NonNull
  public final ConstraintLayout adViewContainer;

  /**
   * Guideline found under R.id.guideline; bind treats it as required like every other child, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivImage11;

  @NonNull
  public final AppCompatImageView ivImage12;

  @NonNull
  public final AppCompatImageView ivImage21;

  @NonNull
  public final AppCompatImageView ivImage31;

  @NonNull
  public final AppCompatImageView ivImage32;

  @NonNull
  public final AppCompatImageView ivImage41;

  @NonNull
  public final AppCompatImageView ivImage42;

  @NonNull
  public final AppCompatImageView ivImage51;

  @NonNull
  public final AppCompatImageView ivImage52;

  @NonNull
  public final AppCompatImageView ivImage61;

  @NonNull
  public final AppCompatImageView ivImage62;

  @NonNull
  public final MaterialCardView layoutCard11;

  @NonNull
  public final MaterialCardView layoutCard12;

  @NonNull
  public final MaterialCardView layoutCard22;

  @NonNull
  public final MaterialCardView layoutCard31;

  @NonNull
  public final MaterialCardView layoutCard32;

  @NonNull
  public final MaterialCardView layoutCard41;

  @NonNull
  public final MaterialCardView layoutCard42;

  @NonNull
  public final MaterialCardView layoutCard51;

  @NonNull
  public final MaterialCardView layoutCard52;

  @NonNull
  public final MaterialCardView layoutCard61;

  @NonNull
  public final MaterialCardView layoutCard62;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the root plus 26 child views, each
   * already checked non-null; the constructor only stores them.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivImage11, @NonNull AppCompatImageView ivImage12,
      @NonNull AppCompatImageView ivImage21, @NonNull AppCompatImageView ivImage31,
      @NonNull AppCompatImageView ivImage32, @NonNull AppCompatImageView ivImage41,
      @NonNull AppCompatImageView ivImage42, @NonNull AppCompatImageView ivImage51,
      @NonNull AppCompatImageView ivImage52, @NonNull AppCompatImageView ivImage61,
      @NonNull AppCompatImageView ivImage62, @NonNull MaterialCardView layoutCard11,
      @NonNull MaterialCardView layoutCard12, @NonNull MaterialCardView layoutCard22,
      @NonNull MaterialCardView layoutCard31, @NonNull MaterialCardView layoutCard32,
      @NonNull MaterialCardView layoutCard41, @NonNull MaterialCardView layoutCard42,
      @NonNull MaterialCardView layoutCard51, @NonNull MaterialCardView layoutCard52,
      @NonNull MaterialCardView layoutCard61, @NonNull MaterialCardView layoutCard62,
      @NonNull NestedScrollView layoutContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.guideline = guideline;
    this.ivImage11 = ivImage11;
    this.ivImage12 = ivImage12;
    this.ivImage21 = ivImage21;
    this.ivImage31 = ivImage31;
    this.ivImage32 = ivImage32;
    this.ivImage41 = ivImage41;
    this.ivImage42 = ivImage42;
    this.ivImage51 = ivImage51;
    this.ivImage52 = ivImage52;
    this.ivImage61 = ivImage61;
    this.ivImage62 = ivImage62;
    this.layoutCard11 = layoutCard11;
    this.layoutCard12 = layoutCard12;
    this.layoutCard22 = layoutCard22;
    this.layoutCard31 = layoutCard31;
    this.layoutCard32 = layoutCard32;
    this.layoutCard41 = layoutCard41;
    this.layoutCard42 = layoutCard42;
    this.layoutCard51 = layoutCard51;
    this.layoutCard52 = layoutCard52;
    this.layoutCard61 = layoutCard61;
    this.layoutCard62 = layoutCard62;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received; for a binding made by inflate this is the layout's own root,
   * never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params from
   * a parent and is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while LayoutInflater
    // returns the layout root itself; passing true here would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, not only one made by inflate; the root
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the first view
    // that was not found.
    int id;
    // Labeled block used as the single failure exit: each null check breaks out of it, skipping
    // the return and falling through to the exception below.
    missingId: {
      id = R.id.adViewContainer;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID, which the check below turns into a break.
      ConstraintLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_image_1_1;
      AppCompatImageView ivImage11 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage11 == null) {
        break missingId;
      }

      id = R.id.iv_image_1_2;
      AppCompatImageView ivImage12 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage12 == null) {
        break missingId;
      }

      id = R.id.iv_image_2_1;
      AppCompatImageView ivImage21 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage21 == null) {
        break missingId;
      }

      id = R.id.iv_image_3_1;
      AppCompatImageView ivImage31 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage31 == null) {
        break missingId;
      }

      id = R.id.iv_image_3_2;
      AppCompatImageView ivImage32 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage32 == null) {
        break missingId;
      }

      id = R.id.iv_image_4_1;
      AppCompatImageView ivImage41 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage41 == null) {
        break missingId;
      }

      id = R.id.iv_image_4_2;
      AppCompatImageView ivImage42 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage42 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_1;
      AppCompatImageView ivImage51 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage51 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_2;
      AppCompatImageView ivImage52 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage52 == null) {
        break missingId;
      }

      id = R.id.iv_image_6_1;
      AppCompatImageView ivImage61 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage61 == null) {
        break missingId;
      }

      id = R.id.iv_image_6_2;
      AppCompatImageView ivImage62 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage62 == null) {
        break missingId;
      }

      id = R.id.layout_card_1_1;
      MaterialCardView layoutCard11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard11 == null) {
        break missingId;
      }

      id = R.id.layout_card_1_2;
      MaterialCardView layoutCard12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard12 == null) {
        break missingId;
      }

      id = R.id.layout_card_2_2;
      MaterialCardView layoutCard22 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard22 == null) {
        break missingId;
      }

      id = R.id.layout_card_3_1;
      MaterialCardView layoutCard31 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard31 == null) {
        break missingId;
      }

      id = R.id.layout_card_3_2;
      MaterialCardView layoutCard32 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard32 == null) {
        break missingId;
      }

      id = R.id.layout_card_4_1;
      MaterialCardView layoutCard41 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard41 == null) {
        break missingId;
      }

      id = R.id.layout_card_4_2;
      MaterialCardView layoutCard42 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard42 == null) {
        break missingId;
      }

      id = R.id.layout_card_5_1;
      MaterialCardView layoutCard51 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard51 == null) {
        break missingId;
      }

      id = R.id.layout_card_5_2;
      MaterialCardView layoutCard52 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard52 == null) {
        break missingId;
      }

      id = R.id.layout_card_6_1;
      MaterialCardView layoutCard61 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard61 == null) {
        break missingId;
      }

      id = R.id.layout_card_6_2;
      MaterialCardView layoutCard62 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard62 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast of rootView is the only check made on
      // the root's own type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adViewContainer, guideline,
          ivImage11, ivImage12, ivImage21, ivImage31, ivImage32, ivImage41, ivImage42, ivImage51,
          ivImage52, ivImage61, ivImage62, layoutCard11, layoutCard12, layoutCard22, layoutCard31,
          layoutCard32, layoutCard41, layoutCard42, layoutCard51, layoutCard52, layoutCard61,
          layoutCard62, layoutContent, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, if only
    // tv_title is absent, the 25 earlier lookups pass and the message ends with the name of
    // R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a
    // complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
