/*
 * Binds the fragment_transaction layout to typed final fields: a LinearLayout holding address and
 * contact sections, a toolbar, a help text, a LoogmanButton and six nested bindings (cityLayout,
 * emailLay, houseLayout, nameLayout, streetLayout, zipLayout). inflate produces the view tree and
 * passes it to bind. bind checks fourteen child IDs in a fixed order and returns only when all of
 * them are found; otherwise it throws a NullPointerException naming the first one missing. Each
 * nested binding is built right after its container view is found, so it exists before the next
 * lookup runs. The root LinearLayout is exposed twice, as the public root field and through
 * getRoot.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adressLayout;

  @NonNull
  public final TextView adressTextView;

  @NonNull
  public final LoogmanButton buyBtn;

  /**
   * Holds a binding object rather than a plain widget. The same holds for emailLay, houseLayout,
   * nameLayout, streetLayout and zipLayout, each of which wraps a found child view in another
   * binding class.
   */
  @NonNull
  public final CityViewBinding cityLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final EmailLayoutBinding emailLay;

  @NonNull
  public final LinearLayout gegeLayout;

  @NonNull
  public final HouseViewBinding houseLayout;

  @NonNull
  public final NameViewBinding nameLayout;

  @NonNull
  public final TextView orderHelpText;

  /**
   * Same instance as rootView; bind assigns it by casting the root instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StreetViewBinding streetLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZipcodeViewBinding zipLayout;

  private FragmentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adressLayout, @NonNull TextView adressTextView,
      @NonNull LoogmanButton buyBtn, @NonNull CityViewBinding cityLayout,
      @NonNull LinearLayout contactLayout, @NonNull TextView contactTextView,
      @NonNull EmailLayoutBinding emailLay, @NonNull LinearLayout gegeLayout,
      @NonNull HouseViewBinding houseLayout, @NonNull NameViewBinding nameLayout,
      @NonNull TextView orderHelpText, @NonNull LinearLayout root,
      @NonNull StreetViewBinding streetLayout, @NonNull Toolbar toolbar,
      @NonNull ZipcodeViewBinding zipLayout) {
    this.rootView = rootView;
    this.adressLayout = adressLayout;
    this.adressTextView = adressTextView;
    this.buyBtn = buyBtn;
    this.cityLayout = cityLayout;
    this.contactLayout = contactLayout;
    this.contactTextView = contactTextView;
    this.emailLay = emailLay;
    this.gegeLayout = gegeLayout;
    this.houseLayout = houseLayout;
    this.nameLayout = nameLayout;
    this.orderHelpText = orderHelpText;
    this.root = root;
    this.streetLayout = streetLayout;
    this.toolbar = toolbar;
    this.zipLayout = zipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The inflater received false so that attaching happens only
      // on request, while parent still supplies the layout params for the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.adress_layout;
      LinearLayout adressLayout = ViewBindings.findChildViewById(rootView, id);
      if (adressLayout == null) {
        break missingId;
      }

      id = R.id.adress_text_view;
      TextView adressTextView = ViewBindings.findChildViewById(rootView, id);
      if (adressTextView == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      LoogmanButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.city_layout;
      // Found as a plain View because only its nested binding is kept. Any exception raised by
      // CityViewBinding.bind propagates directly instead of producing the missing-ID message.
      View cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }
      CityViewBinding binding_cityLayout = CityViewBinding.bind(cityLayout);

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_text_view;
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.email_lay;
      View emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }
      EmailLayoutBinding binding_emailLay = EmailLayoutBinding.bind(emailLay);

      id = R.id.gege_layout;
      LinearLayout gegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gegeLayout == null) {
        break missingId;
      }

      id = R.id.house_layout;
      View houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }
      HouseViewBinding binding_houseLayout = HouseViewBinding.bind(houseLayout);

      id = R.id.name_layout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      NameViewBinding binding_nameLayout = NameViewBinding.bind(nameLayout);

      id = R.id.order_help_text;
      TextView orderHelpText = ViewBindings.findChildViewById(rootView, id);
      if (orderHelpText == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException only after order_help_text and every earlier ID were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.street_layout;
      View streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }
      StreetViewBinding binding_streetLayout = StreetViewBinding.bind(streetLayout);

      // Searched only among descendants of rootView, so a view with this ID elsewhere in the
      // window is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      View zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }
      ZipcodeViewBinding binding_zipLayout = ZipcodeViewBinding.bind(zipLayout);

      return new FragmentTransactionBinding((LinearLayout) rootView, adressLayout, adressTextView,
          buyBtn, binding_cityLayout, contactLayout, contactTextView, binding_emailLay, gegeLayout,
          binding_houseLayout, binding_nameLayout, orderHelpText, root, binding_streetLayout,
          toolbar, binding_zipLayout);
    }
    // getResourceName turns the int ID into package:type/entry form for the message. For example,
    // if every ID up to email_lay resolves but gege_layout does not, id still holds gege_layout
    // and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
