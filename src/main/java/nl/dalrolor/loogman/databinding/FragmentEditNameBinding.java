/*
 * Binds the name edit screen: a LinearLayout root holding an included name view, wrapped in
 * NameViewBinding, plus a next button. The inflate overloads create the view detached, attach it
 * if asked, and pass it to bind. bind resolves name_lay and then next_btn. It stops at the first
 * null and throws a NullPointerException with that id's resource name.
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
 * Binding for R.layout.fragment_edit_name. nameLay is the included name_view.
 */
public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NameViewBinding nameLay;

  @NonNull
  public final LoogmanButton nextBtn;

  /**
   * Private; reached only from bind after both lookups have succeeded.
   */
  private FragmentEditNameBinding(@NonNull LinearLayout rootView, @NonNull NameViewBinding nameLay,
      @NonNull LoogmanButton nextBtn) {
    this.rootView = rootView;
    this.nameLay = nameLay;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout root; a null parent is
    // fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.name_lay;
      // Found as a plain View by the id on the include tag, then NameViewBinding.bind checks the
      // included children and can throw for its own missing ids first.
      View nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }
      NameViewBinding binding_nameLay = NameViewBinding.bind(nameLay);

      id = R.id.next_btn;
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Cast requires the root of fragment_edit_name to be a LinearLayout.
      return new FragmentEditNameBinding((LinearLayout) rootView, binding_nameLay, nextBtn);
    }
    // id holds the failing lookup when the block is left through a break; the successful path
    // returns inside the block and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
