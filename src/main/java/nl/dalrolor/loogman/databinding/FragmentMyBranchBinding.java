/*
 * Binds the fragment_my_branch layout. bind finds a header, a list, a submit button and a toolbar
 * by ID, in that order, beneath the RelativeLayout top view and stores them in final fields. The
 * inflate overloads only create the view tree and hand it to bind, so every path to an instance
 * goes through the same checks. A missing child raises NullPointerException with its resource
 * name.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.HeaderView;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

public final class FragmentMyBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView locationHeader;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final LoogmanButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMyBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView locationHeader, @NonNull RecyclerView locationList,
      @NonNull LoogmanButton submitBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.locationHeader = locationHeader;
    this.locationList = locationList;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, the view is added by addView
    // after inflation. A null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBranchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id on the absent view's ID. If
    // location_header and location_list exist but submit_btn does not, the message names
    // submit_btn's resource.
    missingId: {
      id = R.id.location_header;
      HeaderView locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LoogmanButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException results if the top view of the layout is not a RelativeLayout.
      return new FragmentMyBranchBinding((RelativeLayout) rootView, locationHeader, locationList,
          submitBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
