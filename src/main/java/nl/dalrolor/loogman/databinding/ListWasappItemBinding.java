/*
 * Gives typed access to the fifteen views of the list_wasapp_item layout, including the app's own
 * SquareImageView and a ConstraintLayout Guideline. Both inflate overloads inflate the layout and
 * pass the result to bind. bind resolves each child by id in a fixed order and stops at the first
 * one that is missing. It then throws with that id's resource name, so only one missing view is
 * ever reported per call. A successful bind hands every view to the private constructor. The root
 * ConstraintLayout is stored both as rootView and as sparenTitleLay.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.SquareImageView;

public final class ListWasappItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonPunkten;

  @NonNull
  public final Button buttonText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout imgviewLayout;

  @NonNull
  public final TextView multipleVoucherCounter;

  @NonNull
  public final FrameLayout multipleVoucherView;

  @NonNull
  public final TextView punktenCntTextViewSemibold;

  @NonNull
  public final ImageView punktenImgView;

  @NonNull
  public final SquareImageView sparenImgView;

  /**
   * Same object as rootView; it is obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout sparenTitleLay;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed only as View, so any widget carrying the view id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ListWasappItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonPunkten, @NonNull Button buttonText,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline,
      @NonNull ImageView imageView2, @NonNull RelativeLayout imgviewLayout,
      @NonNull TextView multipleVoucherCounter, @NonNull FrameLayout multipleVoucherView,
      @NonNull TextView punktenCntTextViewSemibold, @NonNull ImageView punktenImgView,
      @NonNull SquareImageView sparenImgView, @NonNull ConstraintLayout sparenTitleLay,
      @NonNull TextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.buttonPunkten = buttonPunkten;
    this.buttonText = buttonText;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.imgviewLayout = imgviewLayout;
    this.multipleVoucherCounter = multipleVoucherCounter;
    this.multipleVoucherView = multipleVoucherView;
    this.punktenCntTextViewSemibold = punktenCntTextViewSemibold;
    this.punktenImgView = punktenImgView;
    this.sparenImgView = sparenImgView;
    this.sparenTitleLay = sparenTitleLay;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWasappItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those attributes are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWasappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. When attachToParent
    // is true, the addView call below attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_wasapp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWasappItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the order of the fields. If, say, both buttonText and imageView2 are
      // absent, buttonText is the id reported.
      id = R.id.button_punkten;
      LinearLayout buttonPunkten = ViewBindings.findChildViewById(rootView, id);
      if (buttonPunkten == null) {
        break missingId;
      }

      id = R.id.buttonText;
      Button buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgview_layout;
      RelativeLayout imgviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgviewLayout == null) {
        break missingId;
      }

      id = R.id.multiple_voucher_counter;
      TextView multipleVoucherCounter = ViewBindings.findChildViewById(rootView, id);
      if (multipleVoucherCounter == null) {
        break missingId;
      }

      id = R.id.multiple_voucher_view;
      FrameLayout multipleVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (multipleVoucherView == null) {
        break missingId;
      }

      id = R.id.punkten_cnt_text_view_semibold;
      TextView punktenCntTextViewSemibold = ViewBindings.findChildViewById(rootView, id);
      if (punktenCntTextViewSemibold == null) {
        break missingId;
      }

      id = R.id.punkten_img_view;
      ImageView punktenImgView = ViewBindings.findChildViewById(rootView, id);
      if (punktenImgView == null) {
        break missingId;
      }

      id = R.id.sparen_imgView;
      // The lookup is generic, so the view inflated for sparen_imgView must be a SquareImageView.
      // Any other type throws ClassCastException at this assignment.
      SquareImageView sparenImgView = ViewBindings.findChildViewById(rootView, id);
      if (sparenImgView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first eleven children were found, and never produces the
      // missing-view message.
      ConstraintLayout sparenTitleLay = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share a
      // type (three TextViews, two ImageViews), so a swap would still compile but wire the wrong
      // views.
      return new ListWasappItemBinding((ConstraintLayout) rootView, buttonPunkten, buttonText,
          descriptionTextView, guideline, imageView2, imgviewLayout, multipleVoucherCounter,
          multipleVoucherView, punktenCntTextViewSemibold, punktenImgView, sparenImgView,
          sparenTitleLay, titleTextView, view);
    }
    // id holds the value set just before the failing lookup. getResourceName turns it into a
    // readable name such as one ending in id/title_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
