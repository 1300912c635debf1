/*
 * Binds the address_layout layout, a LinearLayout root with four included sub-layouts for city,
 * house, street and zipcode, each wrapped in its own binding class. bind casts the root first,
 * then finds each include's view by id and hands it to that include's bind, stopping at the first
 * one missing. The holder is built only once all four succeed, and addressLayout is the root
 * itself.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

/**
 * Using binding to get easy access to views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  // Binding of the included city_layout view, not the view itself; the view is reached through its
  // getRoot.
  @NonNull
  public final CityViewBinding cityLayout;

  @NonNull
  public final HouseViewBinding houseLayout;

  @NonNull
  public final StreetViewBinding streetLayout;

  @NonNull
  public final ZipcodeViewBinding zipLayout;

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull CityViewBinding cityLayout,
      @NonNull HouseViewBinding houseLayout, @NonNull StreetViewBinding streetLayout,
      @NonNull ZipcodeViewBinding zipLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.houseLayout = houseLayout;
    this.streetLayout = streetLayout;
    this.zipLayout = zipLayout;
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if all includes exist.
      LinearLayout addressLayout = (LinearLayout) rootView;

      id = R.id.city_layout;
      // Held as a View because only its presence is checked here; typed access to the include's
      // children comes from CityViewBinding.
      View cityLayout;
      cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside the city include surfaces
      // before house, street or zip are checked.
      CityViewBinding binding_cityLayout = CityViewBinding.bind(cityLayout);

      id = R.id.house_layout;
      View houseLayout;
      houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }
      HouseViewBinding binding_houseLayout = HouseViewBinding.bind(houseLayout);

      id = R.id.street_layout;
      View streetLayout;
      streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }
      StreetViewBinding binding_streetLayout = StreetViewBinding.bind(streetLayout);

      id = R.id.zip_layout;
      View zipLayout;
      zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }
      ZipcodeViewBinding binding_zipLayout = ZipcodeViewBinding.bind(zipLayout);

      return new AddressLayoutBinding((LinearLayout) rootView, addressLayout, binding_cityLayout,
          binding_houseLayout, binding_streetLayout, binding_zipLayout);
    }
    // id names the first missing include. For example, with city and house found but street_layout
    // absent, id is R.id.street_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
