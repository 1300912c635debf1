/*
 * Gives typed access to the address screen: an included address block wrapped as an
 * AddressLayoutBinding, a LoogmanButton, a toolbar and the LinearLayout root. inflate creates the
 * tree from fragment_adress and delegates to bind. bind looks the views up in a fixed order and
 * throws a NullPointerException naming the first one not found.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

public final class FragmentAdressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressLayoutBinding addressLayout;

  @NonNull
  public final LoogmanButton nextBtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAdressBinding(@NonNull LinearLayout rootView,
      @NonNull AddressLayoutBinding addressLayout, @NonNull LoogmanButton nextBtn,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.nextBtn = nextBtn;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_layout;
      // The view is fetched as a plain View and then passed to AddressLayoutBinding.bind, so this
      // binding holds the nested wrapper rather than the raw view; address_layout must be present
      // before that call is reached.
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      AddressLayoutBinding binding_addressLayout = AddressLayoutBinding.bind(addressLayout);

      id = R.id.next_btn;
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // rootView is also stored as root, so getRoot() and root return the same LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAdressBinding((LinearLayout) rootView, binding_addressLayout, nextBtn,
          root, toolbar);
    }
    // This is reached only through break missingId, with id left at the id whose lookup returned
    // null; getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
