/*
 * Binds the birthdate edit screen: a LinearLayout root holding an included layout, wrapped in its
 * own BirhdateLayoutBinding, plus a next button. inflate always inflates detached, optionally adds
 * the root to the parent, then delegates to bind. bind checks the included layout first and the
 * button second, and throws a NullPointerException that names the first id it could not find.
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
import nl.dalrolor.loogman.ui.views.LoogmanButton;

/**
 * Binding for R.layout.fragment_edit_birhtdate. birthLay is the included birhdate_layout.
 */
public final class FragmentEditBirhtdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BirhdateLayoutBinding birthLay;

  @NonNull
  public final LoogmanButton nextBtn;

  /**
   * Private; callers get instances only from bind, once every lookup has succeeded.
   */
  private FragmentEditBirhtdateBinding(@NonNull LinearLayout rootView,
      @NonNull BirhdateLayoutBinding birthLay, @NonNull LoogmanButton nextBtn) {
    this.rootView = rootView;
    this.birthLay = birthLay;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBirhtdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBirhtdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView below dereferences it.
    View root = inflater.inflate(R.layout.fragment_edit_birhtdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBirhtdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.birth_lay;
      // The include is found as a plain View by the id on its include tag, then handed to
      // BirhdateLayoutBinding.bind. That call checks the include's own children and can throw for
      // its own missing ids before next_btn is looked up.
      View birthLay = ViewBindings.findChildViewById(rootView, id);
      if (birthLay == null) {
        break missingId;
      }
      BirhdateLayoutBinding binding_birthLay = BirhdateLayoutBinding.bind(birthLay);

      id = R.id.next_btn;
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Cast requires the root of fragment_edit_birhtdate to be a LinearLayout, otherwise
      // ClassCastException.
      return new FragmentEditBirhtdateBinding((LinearLayout) rootView, binding_birthLay, nextBtn);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
