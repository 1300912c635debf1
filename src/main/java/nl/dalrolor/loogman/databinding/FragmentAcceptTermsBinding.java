/*
 * Holds typed references to the accept-terms screen's views: the accept button, title, toolbar, a
 * CircularProgressView and a RecyclerView, with the RelativeLayout root exposed both as getRoot()
 * and as the field root. The inflate overloads create the view tree from fragment_accept_terms and
 * pass it to bind. bind checks each required view in turn and stops at the first one that is
 * absent.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import nl.dalrolor.loogman.R;

public final class FragmentAcceptTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView acceptTermsTitle;

  @NonNull
  public final Toolbar acceptTermsToolbar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircularProgressView termsProgress;

  @NonNull
  public final RecyclerView termsRv;

  private FragmentAcceptTermsBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptBtn,
      @NonNull TextView acceptTermsTitle, @NonNull Toolbar acceptTermsToolbar,
      @NonNull RelativeLayout root, @NonNull CircularProgressView termsProgress,
      @NonNull RecyclerView termsRv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptTermsTitle = acceptTermsTitle;
    this.acceptTermsToolbar = acceptTermsToolbar;
    this.root = root;
    this.termsProgress = termsProgress;
    this.termsRv = termsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still applies the parent's layout
    // parameters but leaves attaching to the flag; a true flag with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptTermsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the resource id of that missing view. For example, if accept_btn is found but
    // accept_terms_title is not, the message names accept_terms_title in the package:id/name form
    // that getResourceName returns.
    int id;
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.accept_terms_title;
      TextView acceptTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsTitle == null) {
        break missingId;
      }

      id = R.id.accept_terms_toolbar;
      Toolbar acceptTermsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root view that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error below.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.terms_progress;
      CircularProgressView termsProgress = ViewBindings.findChildViewById(rootView, id);
      if (termsProgress == null) {
        break missingId;
      }

      id = R.id.terms_rv;
      RecyclerView termsRv = ViewBindings.findChildViewById(rootView, id);
      if (termsRv == null) {
        break missingId;
      }

      return new FragmentAcceptTermsBinding((RelativeLayout) rootView, acceptBtn, acceptTermsTitle,
          acceptTermsToolbar, root, termsProgress, termsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
