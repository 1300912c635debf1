/*
 * Collects nine required children of the fragment_pay_overview layout: two RecyclerViews, two
 * HeaderViews, a scroll container, the submit and explanation views, a points TextView, and a
 * progress child wrapped in LayoutProgressBinding. Both inflate overloads feed the inflated tree
 * to bind, which searches for each ID in declaration order and calls the private constructor only
 * when all are found. A missing child stops binding with a NullPointerException naming its
 * resource ID, so every field of a built instance refers to an existing view.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.HeaderView;
import nl.dalrolor.loogman.ui.views.LoogmanPayItemView;
import nl.dalrolor.loogman.ui.views.PaymentSubmitView;

public final class FragmentPayOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final RecyclerView overViewList;

  @NonNull
  public final HeaderView overviewHeader;

  @NonNull
  public final PaymentSubmitView paySubmitView;

  @NonNull
  public final LoogmanPayItemView paymentExplanation;

  @NonNull
  public final HeaderView paymentOptionsHeader;

  @NonNull
  public final TextView points;

  /**
   * The binding object built from the progress child, rather than the child view itself.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  private FragmentPayOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView content, @NonNull RecyclerView optionsList,
      @NonNull RecyclerView overViewList, @NonNull HeaderView overviewHeader,
      @NonNull PaymentSubmitView paySubmitView, @NonNull LoogmanPayItemView paymentExplanation,
      @NonNull HeaderView paymentOptionsHeader, @NonNull TextView points,
      @NonNull LayoutProgressBinding progress) {
    this.rootView = rootView;
    this.content = content;
    this.optionsList = optionsList;
    this.overViewList = overViewList;
    this.overviewHeader = overviewHeader;
    this.paySubmitView = paySubmitView;
    this.paymentExplanation = paymentExplanation;
    this.paymentOptionsHeader = paymentOptionsHeader;
    this.points = points;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout parameters on the top view are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to addView below. Asking for attachment with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_pay_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOverviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it still holds the ID that came back
    // null. For example, with content, options_list and over_view_list found and overview_header
    // missing, the thrown message names overview_header's resource.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.over_view_list;
      RecyclerView overViewList = ViewBindings.findChildViewById(rootView, id);
      if (overViewList == null) {
        break missingId;
      }

      id = R.id.overview_header;
      HeaderView overviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewHeader == null) {
        break missingId;
      }

      id = R.id.paySubmitView;
      PaymentSubmitView paySubmitView = ViewBindings.findChildViewById(rootView, id);
      if (paySubmitView == null) {
        break missingId;
      }

      id = R.id.payment_explanation;
      LoogmanPayItemView paymentExplanation = ViewBindings.findChildViewById(rootView, id);
      if (paymentExplanation == null) {
        break missingId;
      }

      id = R.id.payment_options_header;
      HeaderView paymentOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsHeader == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View and passed to LayoutProgressBinding.bind only after the null
      // check, so bind never gets a null argument.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding progressBinding = LayoutProgressBinding.bind(progress);

      // ClassCastException follows if the layout's top view is not a RelativeLayout.
      return new FragmentPayOverviewBinding((RelativeLayout) rootView, content, optionsList,
          overViewList, overviewHeader, paySubmitView, paymentExplanation, paymentOptionsHeader,
          points, progressBinding);
    }
    // Reached only after a break. getResources().getResourceName returns the package:type/entry
    // form for id, and would throw Resources.NotFoundException if the ID had no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
