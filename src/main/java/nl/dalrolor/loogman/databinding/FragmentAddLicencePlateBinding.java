/*
 * Binds the add-licence-plate screen: a description text, a nested licence-plate block, a
 * LoogmanButton, a TextView with id skip_btn and a toolbar, all under a LinearLayout root. inflate
 * builds fragment_add_licence_plate and forwards to bind. bind finds each view by id, wraps the
 * licence block in its own LicenceViewBinding and fails with the name of the first absent id.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

public final class FragmentAddLicencePlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView licenseDescription;

  @NonNull
  public final LicenceViewBinding licenseLay;

  @NonNull
  public final LoogmanButton nextBtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddLicencePlateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView licenseDescription, @NonNull LicenceViewBinding licenseLay,
      @NonNull LoogmanButton nextBtn, @NonNull LinearLayout root, @NonNull TextView skipBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.licenseDescription = licenseDescription;
    this.licenseLay = licenseLay;
    this.nextBtn = nextBtn;
    this.root = root;
    this.skipBtn = skipBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLicencePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLicencePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below does the attaching rather than the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_add_licence_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLicencePlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.license_description;
      TextView licenseDescription = ViewBindings.findChildViewById(rootView, id);
      if (licenseDescription == null) {
        break missingId;
      }

      id = R.id.license_lay;
      // The licence block is fetched as a plain View and handed to LicenceViewBinding.bind next,
      // so any failure from that call comes from the nested binding, not from the missingId path
      // here.
      View licenseLay = ViewBindings.findChildViewById(rootView, id);
      if (licenseLay == null) {
        break missingId;
      }
      LicenceViewBinding binding_licenseLay = LicenceViewBinding.bind(licenseLay);

      id = R.id.next_btn;
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // This is the same view as rootView; it is kept as a separate field so it can be read as
      // root alongside the other views.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all five lookups have succeeded; the cast again assumes the
      // layout's root is a LinearLayout.
      return new FragmentAddLicencePlateBinding((LinearLayout) rootView, licenseDescription,
          binding_licenseLay, nextBtn, root, skipBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
