/*
 * Binds the payments details layout. inflate builds it from R.layout.fragment_payments_details,
 * and bind checks that the recycler view and the toolbar exist before building the object. The
 * LinearLayoutCompat root appears twice: as the private rootView returned by getRoot and as the
 * public paymentsRoot field.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentPaymentsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView paymentsDetailsRecyclerView;

  @NonNull
  public final Toolbar paymentsDetailsToolbar;

  /**
   * The same object as rootView, because bind sets both from the one view it is given.
   */
  @NonNull
  public final LinearLayoutCompat paymentsRoot;

  private FragmentPaymentsDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView paymentsDetailsRecyclerView, @NonNull Toolbar paymentsDetailsToolbar,
      @NonNull LinearLayoutCompat paymentsRoot) {
    this.rootView = rootView;
    this.paymentsDetailsRecyclerView = paymentsDetailsRecyclerView;
    this.paymentsDetailsToolbar = paymentsDetailsToolbar;
    this.paymentsRoot = paymentsRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind. Passing
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payments_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.payments_details_recycler_view;
      // The result is cast to RecyclerView on assignment, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      RecyclerView paymentsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payments_details_toolbar;
      Toolbar paymentsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentsDetailsToolbar == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast instead of by lookup. A root that is
      // not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat paymentsRoot = (LinearLayoutCompat) rootView;

      return new FragmentPaymentsDetailsBinding((LinearLayoutCompat) rootView,
          paymentsDetailsRecyclerView, paymentsDetailsToolbar, paymentsRoot);
    }
    // Only the two looked-up ids can reach this point, because the cast above never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
