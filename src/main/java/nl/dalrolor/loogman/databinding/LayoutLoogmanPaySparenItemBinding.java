/*
 * Binds the layout_loogman_pay_sparen_item layout: a LinearLayoutCompat root with two Buttons
 * whose IDs match those in the pay item layout. inflate creates the view and passes it to bind.
 * bind resolves both buttons or throws a NullPointerException naming the first ID it could not
 * find.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class LayoutLoogmanPaySparenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button payInfoBtn;

  @NonNull
  public final Button payVoucherBtn;

  private LayoutLoogmanPaySparenItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button payInfoBtn, @NonNull Button payVoucherBtn) {
    this.rootView = rootView;
    this.payInfoBtn = payInfoBtn;
    this.payVoucherBtn = payVoucherBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoogmanPaySparenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoogmanPaySparenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout parameters. addView attaches
    // afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_loogman_pay_sparen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoogmanPaySparenItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the missing child. pay_info_btn
    // is checked first and is the one named when both are absent.
    missingId: {
      id = R.id.pay_info_btn;
      Button payInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (payInfoBtn == null) {
        break missingId;
      }

      id = R.id.pay_voucher_btn;
      Button payVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (payVoucherBtn == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat raises ClassCastException here.
      return new LayoutLoogmanPaySparenItemBinding((LinearLayoutCompat) rootView, payInfoBtn,
          payVoucherBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
