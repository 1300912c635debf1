/*
 * Binds the item_license_view layout: a LinearLayout root with two TextViews found by ID. Both
 * inflate overloads go through bind, which checks licence_descr_tv, then licence_title_tv, and
 * throws naming the first one missing. licenceTitleLay is not a child but the root itself, so it
 * is the same object getRoot returns.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class ItemLicenseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView licenceDescrTv;

  @NonNull
  public final LinearLayout licenceTitleLay;

  @NonNull
  public final TextView licenceTitleTv;

  private ItemLicenseViewBinding(@NonNull LinearLayout rootView, @NonNull TextView licenceDescrTv,
      @NonNull LinearLayout licenceTitleLay, @NonNull TextView licenceTitleTv) {
    this.rootView = rootView;
    this.licenceDescrTv = licenceDescrTv;
    this.licenceTitleLay = licenceTitleLay;
    this.licenceTitleTv = licenceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is added with addView only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_license_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break out of the block leaves the failing ID for the
    // message. A missing licence_descr_tv stops the search before licence_title_tv is checked.
    missingId: {
      id = R.id.licence_descr_tv;
      TextView licenceDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (licenceDescrTv == null) {
        break missingId;
      }

      // The root is cast and stored as licenceTitleLay, so no lookup is needed. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout licenceTitleLay = (LinearLayout) rootView;

      id = R.id.licence_title_tv;
      TextView licenceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (licenceTitleTv == null) {
        break missingId;
      }

      return new ItemLicenseViewBinding((LinearLayout) rootView, licenceDescrTv, licenceTitleLay,
          licenceTitleTv);
    }
    // The numeric ID is expanded to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
