/*
 * Binds the fragment_terms_details layout to typed final fields: a RelativeLayout holding an
 * accept button, title and body text views, a toolbar and a ScrollView. inflate builds the view
 * tree and hands it to bind, which can also be called on a tree that is already inflated. bind
 * checks the children in a fixed order and throws a NullPointerException carrying the resource
 * name of the first one that is absent, so a returned instance never has a null field. The public
 * root field and the private rootView refer to the same RelativeLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentTermsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptBtn;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView termsDetailText;

  @NonNull
  public final TextView termsDetailTitle;

  @NonNull
  public final Toolbar termsDetailToolbar;

  @NonNull
  public final ScrollView termsRv;

  private FragmentTermsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptBtn, @NonNull RelativeLayout root,
      @NonNull TextView termsDetailText, @NonNull TextView termsDetailTitle,
      @NonNull Toolbar termsDetailToolbar, @NonNull ScrollView termsRv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.root = root;
    this.termsDetailText = termsDetailText;
    this.termsDetailTitle = termsDetailTitle;
    this.termsDetailToolbar = termsDetailToolbar;
    this.termsRv = termsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      // This cast comes after the accept_btn lookup. If the root is not a RelativeLayout, a
      // ClassCastException is thrown here, outside the missing-ID path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.terms_detail_text;
      TextView termsDetailText = ViewBindings.findChildViewById(rootView, id);
      if (termsDetailText == null) {
        break missingId;
      }

      id = R.id.terms_detail_title;
      TextView termsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsDetailTitle == null) {
        break missingId;
      }

      id = R.id.terms_detail_toolbar;
      Toolbar termsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (termsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.terms_rv;
      ScrollView termsRv = ViewBindings.findChildViewById(rootView, id);
      if (termsRv == null) {
        break missingId;
      }

      return new FragmentTermsDetailsBinding((RelativeLayout) rootView, acceptBtn, root,
          termsDetailText, termsDetailTitle, termsDetailToolbar, termsRv);
    }
    // Reached only through a break, with id holding the first absent view. For example, if
    // accept_btn is present but terms_detail_text is missing, the message ends with
    // terms_detail_text's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
