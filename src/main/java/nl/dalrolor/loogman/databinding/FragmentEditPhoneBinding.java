/*
 * Binds the phone edit screen: a LinearLayout root with a next button and an included telephone
 * view, wrapped in TelephoneViewBinding. inflate always inflates detached, optionally attaches,
 * then calls bind. bind checks next_btn before phone_lay, the reverse of the other edit screens,
 * so when both are missing the exception names next_btn.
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
 * Binding for R.layout.fragment_edit_phone. phoneLay is the included telephone_view.
 */
public final class FragmentEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoogmanButton nextBtn;

  @NonNull
  public final TelephoneViewBinding phoneLay;

  /**
   * Private; argument order is button then include, matching the lookup order in bind.
   */
  private FragmentEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull LoogmanButton nextBtn,
      @NonNull TelephoneViewBinding phoneLay) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.phoneLay = phoneLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.next_btn;
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      // Looked up as a plain View and then wrapped by TelephoneViewBinding.bind, which checks the
      // included children and may throw on its own missing ids.
      View phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }
      TelephoneViewBinding binding_phoneLay = TelephoneViewBinding.bind(phoneLay);

      // Cast requires the root of fragment_edit_phone to be a LinearLayout.
      return new FragmentEditPhoneBinding((LinearLayout) rootView, nextBtn, binding_phoneLay);
    }
    // id is the last one assigned before the break. Example: with next_btn present but phone_lay
    // absent, the message names R.id.phone_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
