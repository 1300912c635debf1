/*
 * Binds the phone layout, a `LinearLayout` root with a title and a description text view. Both
 * `inflate` overloads end in `bind`. `bind` resolves the children in a fixed order and builds the
 * binding through the private constructor only after every lookup succeeded. `phoneTitleLay` is
 * the root reused, so it and `getRoot` return the same view.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneDescrTv;

  /**
   * Same view as `rootView`; no separate lookup fills it.
   */
  @NonNull
  public final LinearLayout phoneTitleLay;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is safe because nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root, and that is what `bind` needs. Adding
    // it to `parent` afterwards requires `parent` to be non-null.
    View root = inflater.inflate(R.layout.layout_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneDescrTv,
      @NonNull LinearLayout phoneTitleLay, @NonNull TextView phoneTitleTv) {
    this.rootView = rootView;
    this.phoneDescrTv = phoneDescrTv;
    this.phoneTitleLay = phoneTitleLay;
    this.phoneTitleTv = phoneTitleTv;
  }

  @NonNull
  public static LayoutPhoneBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Looked up before the title. With both absent, the exception reports `phone_descr_tv`.
      id = R.id.phone_descr_tv;
      TextView phoneDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescrTv == null) {
        break missingId;
      }

      // Cast after the first lookup. A root of another type only fails here once the description
      // child was found.
      LinearLayout phoneTitleLay = (LinearLayout) rootView;

      id = R.id.phone_title_tv;
      TextView phoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      return new LayoutPhoneBinding((LinearLayout) rootView, phoneDescrTv, phoneTitleLay,
          phoneTitleTv);
    }
    // The lookup that broke out left its id in `id`, and the resource name of that id goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
