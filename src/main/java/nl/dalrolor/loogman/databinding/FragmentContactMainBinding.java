/*
 * Binds the contact screen, which combines five included blocks (email, licence plate, name,
 * telephone and question), each wrapped in its own binding, with two text views, a phone button, a
 * submit LoogmanButton and a toolbar under a RelativeLayout root. inflate builds
 * fragment_contact_main and forwards to bind. bind resolves every view in a fixed order and wraps
 * each included block in its binding class as soon as it is found. It throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

public final class FragmentContactMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested bindings give access to the fields inside each included block; for example,
   * emailLay.emailEditText reaches the email input.
   */
  @NonNull
  public final EmailLayoutBinding emailLay;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView kuntTv;

  @NonNull
  public final LicenceViewBinding licenseLay;

  @NonNull
  public final LayoutNameBinding nameLay;

  @NonNull
  public final Button phoneBtn;

  @NonNull
  public final TelephoneViewBinding phoneLay;

  @NonNull
  public final LayoutQuestionBinding questionLay;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LoogmanButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentContactMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EmailLayoutBinding emailLay, @NonNull TextView hoursTv, @NonNull TextView kuntTv,
      @NonNull LicenceViewBinding licenseLay, @NonNull LayoutNameBinding nameLay,
      @NonNull Button phoneBtn, @NonNull TelephoneViewBinding phoneLay,
      @NonNull LayoutQuestionBinding questionLay, @NonNull RelativeLayout root,
      @NonNull LoogmanButton submitBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailLay = emailLay;
    this.hoursTv = hoursTv;
    this.kuntTv = kuntTv;
    this.licenseLay = licenseLay;
    this.nameLay = nameLay;
    this.phoneBtn = phoneBtn;
    this.phoneLay = phoneLay;
    this.questionLay = questionLay;
    this.root = root;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching happens through addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_lay;
      // Each included block is wrapped right after it is found. An error from a nested bind, such
      // as EmailLayoutBinding reporting a missing email_editText, is therefore thrown before later
      // views such as hours_tv are looked up.
      View emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }
      // EmailLayoutBinding.bind casts this view to FrameLayout, so the view with id email_lay must
      // be a FrameLayout.
      EmailLayoutBinding binding_emailLay = EmailLayoutBinding.bind(emailLay);

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.kunt_tv;
      TextView kuntTv = ViewBindings.findChildViewById(rootView, id);
      if (kuntTv == null) {
        break missingId;
      }

      id = R.id.license_lay;
      View licenseLay = ViewBindings.findChildViewById(rootView, id);
      if (licenseLay == null) {
        break missingId;
      }
      LicenceViewBinding binding_licenseLay = LicenceViewBinding.bind(licenseLay);

      id = R.id.name_lay;
      View nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }
      LayoutNameBinding binding_nameLay = LayoutNameBinding.bind(nameLay);

      id = R.id.phone_btn;
      Button phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      View phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }
      TelephoneViewBinding binding_phoneLay = TelephoneViewBinding.bind(phoneLay);

      id = R.id.question_lay;
      View questionLay = ViewBindings.findChildViewById(rootView, id);
      if (questionLay == null) {
        break missingId;
      }
      LayoutQuestionBinding binding_questionLay = LayoutQuestionBinding.bind(questionLay);

      // rootView doubles as the root field. The cast to RelativeLayout happens before submitBtn
      // and toolbar are checked, so a wrong root type shows up as ClassCastException ahead of
      // those lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.submitBtn;
      LoogmanButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the binding stores the nested wrappers, not the raw
      // included views.
      return new FragmentContactMainBinding((RelativeLayout) rootView, binding_emailLay, hoursTv,
          kuntTv, binding_licenseLay, binding_nameLay, phoneBtn, binding_phoneLay,
          binding_questionLay, root, submitBtn, toolbar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
