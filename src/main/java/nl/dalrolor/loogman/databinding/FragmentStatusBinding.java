/*
 * Binds the fragment_status layout to typed references: a LinearLayout root, a nested
 * payment-banner binding and a RecyclerView. Both inflate overloads end in bind. bind looks up
 * each required child by ID and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. Fields are final once built, and the
 * root layout is held twice: as rootView behind getRoot and as the public statusRootLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPaymentBannerBinding banner;

  @NonNull
  public final RecyclerView statusComponentsList;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with this ID.
   */
  @NonNull
  public final LinearLayout statusRootLayout;

  private FragmentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPaymentBannerBinding banner, @NonNull RecyclerView statusComponentsList,
      @NonNull LinearLayout statusRootLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.statusComponentsList = statusComponentsList;
    this.statusRootLayout = statusRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the flag below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner's view is wrapped in its own binding, and anything that bind throws escapes
      // without the missing-ID message.
      LayoutPaymentBannerBinding binding_banner = LayoutPaymentBannerBinding.bind(banner);

      id = R.id.status_components_list;
      RecyclerView statusComponentsList = ViewBindings.findChildViewById(rootView, id);
      if (statusComponentsList == null) {
        break missingId;
      }

      LinearLayout statusRootLayout = (LinearLayout) rootView;

      return new FragmentStatusBinding((LinearLayout) rootView, binding_banner,
          statusComponentsList, statusRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
