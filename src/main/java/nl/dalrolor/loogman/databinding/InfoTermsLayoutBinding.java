/*
 * Binds the info_terms_layout layout, whose RelativeLayout root holds two TextViews and a
 * RecyclerView. Both inflate overloads pass the inflated root to bind. bind finds terms_descr_tv,
 * terms_rv and terms_title_tv in that order and throws on the first one it does not find. The
 * binding only hands out the RecyclerView and sets nothing on it. termsLayout is the root itself,
 * the same view returned by getRoot.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class InfoTermsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView termsDescrTv;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final RecyclerView termsRv;

  @NonNull
  public final TextView termsTitleTv;

  private InfoTermsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView termsDescrTv, @NonNull RelativeLayout termsLayout,
      @NonNull RecyclerView termsRv, @NonNull TextView termsTitleTv) {
    this.rootView = rootView;
    this.termsDescrTv = termsDescrTv;
    this.termsLayout = termsLayout;
    this.termsRv = termsRv;
    this.termsTitleTv = termsTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params without
    // attaching the view. Adding the view to parent, when asked, happens just below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.info_terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTermsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched for, so a break reports exactly that view. Lookups
    // after the first failure are skipped.
    missingId: {
      id = R.id.terms_descr_tv;
      TextView termsDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (termsDescrTv == null) {
        break missingId;
      }

      // The root is reused as termsLayout, so it is not searched for as a child. A
      // non-RelativeLayout root fails this cast.
      RelativeLayout termsLayout = (RelativeLayout) rootView;

      // The RecyclerView is found like any other child. If it is missing, terms_rv is the name in
      // the exception.
      id = R.id.terms_rv;
      RecyclerView termsRv = ViewBindings.findChildViewById(rootView, id);
      if (termsRv == null) {
        break missingId;
      }

      id = R.id.terms_title_tv;
      TextView termsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleTv == null) {
        break missingId;
      }

      return new InfoTermsLayoutBinding((RelativeLayout) rootView, termsDescrTv, termsLayout,
          termsRv, termsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
