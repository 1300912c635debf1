/*
 * Binds layout_pay_submit_btn: a LinearLayoutCompat root with a header TextView and a submit
 * Button. inflate inflates the layout and calls bind, which resolves the header and then the
 * button by ID. bind throws a NullPointerException that names the first one missing.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutPaySubmitBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnHeader;

  @NonNull
  public final Button submitBtn;

  private LayoutPaySubmitBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnHeader, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.btnHeader = btnHeader;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaySubmitBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaySubmitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does so, and a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_pay_submit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaySubmitBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the absent ID. btn_header is
    // checked first and is the one reported if both are missing.
    missingId: {
      id = R.id.btn_header;
      TextView btnHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnHeader == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new LayoutPaySubmitBtnBinding((LinearLayoutCompat) rootView, btnHeader, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
