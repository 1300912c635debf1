/*
 * Holds typed references to the views of the payment user details layout, so callers reach them as
 * fields instead of searching by id. Both inflate overloads build the view tree from
 * R.layout.fragment_payment_user_details and pass it to bind. bind looks up each required id in a
 * fixed order and wraps every included sub-layout in that sub-layout's own binding before it calls
 * the private constructor. If an id is absent, no instance is produced and bind throws, so a
 * binding that is returned has all of its final fields set.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.PolicyLayout;

/**
 * The constructor is private, so instances come from bind, and both inflate overloads end in bind.
 */
public final class FragmentPaymentUserDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout only
   * after every lookup has passed, so a root of another class fails with ClassCastException at
   * that late point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfoDescription;

  @NonNull
  public final LinearLayout accountInfoLayout;

  @NonNull
  public final TextView accountInfoStep1;

  @NonNull
  public final TextView accountInfoTitle;

  @NonNull
  public final LinearLayout accountTitleLayout;

  @NonNull
  public final TextView accountTitleTv;

  @NonNull
  public final RelativeLayout accountTitleTvLayout;

  @NonNull
  public final LinearLayout addressLayoutDetails;

  @NonNull
  public final LinearLayout adressLayout;

  @NonNull
  public final TextView adressTitleTv;

  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final TextView autoTitleTv;

  /**
   * Nested binding for an included layout. bind finds the include's root as a plain View and
   * passes it to BirthdateDescriptionLayoutBinding.bind, so the views inside that layout are
   * checked there, not in this class.
   */
  @NonNull
  public final BirthdateDescriptionLayoutBinding birhdateTitleLay;

  @NonNull
  public final EmailDescriptionLayoutBinding emailTitleLay;

  @NonNull
  public final LayoutHuisnummerBinding layoutHuisnummer;

  @NonNull
  public final LayoutPaymentCardBinding layoutPaymentCard;

  @NonNull
  public final LayoutPostcodeBinding layoutPostcode;

  @NonNull
  public final LayoutStraatnaamBinding layoutStraatnaam;

  @NonNull
  public final LayoutToevoegingBinding layoutToevoeging;

  @NonNull
  public final LayoutWoonplaatsBinding layoutWoonplaats;

  @NonNull
  public final LayoutNameDetailsBinding nameDetails;

  @NonNull
  public final Button nextButton;

  /**
   * A view class from this app's ui.views package, kept as a direct field rather than wrapped in a
   * nested binding.
   */
  @NonNull
  public final PolicyLayout paymentTerms;

  @NonNull
  public final Toolbar paymentsDetailsToolbar;

  @NonNull
  public final LayoutPhoneBinding phoneTitleLay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutSurnameDetailsBinding surnameDetails;

  /**
   * Receives views that bind has already checked, and bind is the only caller, so no null checks
   * are repeated here.
   */
  private FragmentPaymentUserDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInfoDescription, @NonNull LinearLayout accountInfoLayout,
      @NonNull TextView accountInfoStep1, @NonNull TextView accountInfoTitle,
      @NonNull LinearLayout accountTitleLayout, @NonNull TextView accountTitleTv,
      @NonNull RelativeLayout accountTitleTvLayout, @NonNull LinearLayout addressLayoutDetails,
      @NonNull LinearLayout adressLayout, @NonNull TextView adressTitleTv,
      @NonNull LinearLayout autoLayout, @NonNull TextView autoTitleTv,
      @NonNull BirthdateDescriptionLayoutBinding birhdateTitleLay,
      @NonNull EmailDescriptionLayoutBinding emailTitleLay,
      @NonNull LayoutHuisnummerBinding layoutHuisnummer,
      @NonNull LayoutPaymentCardBinding layoutPaymentCard,
      @NonNull LayoutPostcodeBinding layoutPostcode, @NonNull LayoutStraatnaamBinding layoutStraatnaam,
      @NonNull LayoutToevoegingBinding layoutToevoeging,
      @NonNull LayoutWoonplaatsBinding layoutWoonplaats,
      @NonNull LayoutNameDetailsBinding nameDetails, @NonNull Button nextButton,
      @NonNull PolicyLayout paymentTerms, @NonNull Toolbar paymentsDetailsToolbar,
      @NonNull LayoutPhoneBinding phoneTitleLay, @NonNull ProgressBar progress,
      @NonNull NestedScrollView scrollView, @NonNull LayoutSurnameDetailsBinding surnameDetails) {
    // Assigns each parameter to the field of the same name and looks nothing up.
    this.rootView = rootView;
    this.accountInfoDescription = accountInfoDescription;
    this.accountInfoLayout = accountInfoLayout;
    this.accountInfoStep1 = accountInfoStep1;
    this.accountInfoTitle = accountInfoTitle;
    this.accountTitleLayout = accountTitleLayout;
    this.accountTitleTv = accountTitleTv;
    this.accountTitleTvLayout = accountTitleTvLayout;
    this.addressLayoutDetails = addressLayoutDetails;
    this.adressLayout = adressLayout;
    this.adressTitleTv = adressTitleTv;
    this.autoLayout = autoLayout;
    this.autoTitleTv = autoTitleTv;
    this.birhdateTitleLay = birhdateTitleLay;
    this.emailTitleLay = emailTitleLay;
    this.layoutHuisnummer = layoutHuisnummer;
    this.layoutPaymentCard = layoutPaymentCard;
    this.layoutPostcode = layoutPostcode;
    this.layoutStraatnaam = layoutStraatnaam;
    this.layoutToevoeging = layoutToevoeging;
    this.layoutWoonplaats = layoutWoonplaats;
    this.nameDetails = nameDetails;
    this.nextButton = nextButton;
    this.paymentTerms = paymentTerms;
    this.paymentsDetailsToolbar = paymentsDetailsToolbar;
    this.phoneTitleLay = phoneTitleLay;
    this.progress = progress;
    this.scrollView = scrollView;
    this.surnameDetails = surnameDetails;
  }

  /**
   * Returns the same LinearLayout object that bind received. The narrowed return type lets callers
   * use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root stays detached, and with no parent the inflater
   * does not apply the root's XML layout parameters.
   */
  @NonNull
  public static FragmentPaymentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching is
    // left to the explicit addView below, so the value returned here is the layout's own root,
    // which is what bind expects, and not the parent.
    View root = inflater.inflate(R.layout.fragment_payment_user_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root and descendants carry the ids below, whether it came from
   * inflate or from elsewhere.
   */
  @NonNull
  public static FragmentPaymentUserDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the id
      // that failed. For example, if account_info_layout is missing, account_info_description has
      // already been found, id equals R.id.account_info_layout, and that name goes into the
      // exception.
      id = R.id.account_info_description;
      // The lookup's result is cast to the declared variable type on assignment. A view with this
      // id but of another class therefore fails with ClassCastException here, not with the
      // missing-view message.
      TextView accountInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoDescription == null) {
        break missingId;
      }

      id = R.id.account_info_layout;
      LinearLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.account_info_step_1;
      TextView accountInfoStep1 = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoStep1 == null) {
        break missingId;
      }

      id = R.id.account_info_title;
      TextView accountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTitle == null) {
        break missingId;
      }

      id = R.id.account_title_layout;
      LinearLayout accountTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleLayout == null) {
        break missingId;
      }

      id = R.id.account_title_tv;
      TextView accountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTv == null) {
        break missingId;
      }

      id = R.id.account_title_tv_layout;
      RelativeLayout accountTitleTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTvLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_details;
      LinearLayout addressLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutDetails == null) {
        break missingId;
      }

      id = R.id.adress_layout;
      LinearLayout adressLayout = ViewBindings.findChildViewById(rootView, id);
      if (adressLayout == null) {
        break missingId;
      }

      id = R.id.adress_title_tv;
      TextView adressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adressTitleTv == null) {
        break missingId;
      }

      id = R.id.auto_layout;
      LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.auto_title_tv;
      TextView autoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTitleTv == null) {
        break missingId;
      }

      // From here the included layouts are fetched as plain View. Only after the null check is
      // each one handed to its nested binding.
      id = R.id.birhdate_title_lay;
      View birhdateTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (birhdateTitleLay == null) {
        break missingId;
      }
      // The nested bind can itself throw for an id missing inside the included layout. That
      // exception propagates unchanged and names the inner id, and the lookups below are never
      // reached.
      BirthdateDescriptionLayoutBinding binding_birhdateTitleLay = BirthdateDescriptionLayoutBinding.bind(birhdateTitleLay);

      id = R.id.email_title_lay;
      View emailTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleLay == null) {
        break missingId;
      }
      EmailDescriptionLayoutBinding binding_emailTitleLay = EmailDescriptionLayoutBinding.bind(emailTitleLay);

      id = R.id.layout_huisnummer;
      View layoutHuisnummer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuisnummer == null) {
        break missingId;
      }
      LayoutHuisnummerBinding binding_layoutHuisnummer = LayoutHuisnummerBinding.bind(layoutHuisnummer);

      id = R.id.layout_payment_card;
      View layoutPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCard == null) {
        break missingId;
      }
      LayoutPaymentCardBinding binding_layoutPaymentCard = LayoutPaymentCardBinding.bind(layoutPaymentCard);

      id = R.id.layout_postcode;
      View layoutPostcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostcode == null) {
        break missingId;
      }
      LayoutPostcodeBinding binding_layoutPostcode = LayoutPostcodeBinding.bind(layoutPostcode);

      id = R.id.layout_straatnaam;
      View layoutStraatnaam = ViewBindings.findChildViewById(rootView, id);
      if (layoutStraatnaam == null) {
        break missingId;
      }
      LayoutStraatnaamBinding binding_layoutStraatnaam = LayoutStraatnaamBinding.bind(layoutStraatnaam);

      id = R.id.layout_toevoeging;
      View layoutToevoeging = ViewBindings.findChildViewById(rootView, id);
      if (layoutToevoeging == null) {
        break missingId;
      }
      LayoutToevoegingBinding binding_layoutToevoeging = LayoutToevoegingBinding.bind(layoutToevoeging);

      id = R.id.layout_woonplaats;
      View layoutWoonplaats = ViewBindings.findChildViewById(rootView, id);
      if (layoutWoonplaats == null) {
        break missingId;
      }
      LayoutWoonplaatsBinding binding_layoutWoonplaats = LayoutWoonplaatsBinding.bind(layoutWoonplaats);

      id = R.id.name_details;
      View nameDetails = ViewBindings.findChildViewById(rootView, id);
      if (nameDetails == null) {
        break missingId;
      }
      LayoutNameDetailsBinding binding_nameDetails = LayoutNameDetailsBinding.bind(nameDetails);

      // The next button, terms view, toolbar and progress bar are matched by id and declared type
      // only; bind does not inspect their state.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payment_terms;
      PolicyLayout paymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerms == null) {
        break missingId;
      }

      id = R.id.payments_details_toolbar;
      Toolbar paymentsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentsDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.phone_title_lay;
      View phoneTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleLay == null) {
        break missingId;
      }
      LayoutPhoneBinding binding_phoneTitleLay = LayoutPhoneBinding.bind(phoneTitleLay);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the ids around it, and must match the layout
      // exactly as R.id.scrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.surname_details;
      View surnameDetails = ViewBindings.findChildViewById(rootView, id);
      if (surnameDetails == null) {
        break missingId;
      }
      LayoutSurnameDetailsBinding binding_surnameDetails = LayoutSurnameDetailsBinding.bind(surnameDetails);

      // Reached only when every lookup has succeeded. The argument order must match the
      // constructor's parameter list. Several neighbours share a type, such as the runs of
      // TextView and LinearLayout, so a swap would still compile but would bind the wrong view to
      // a field.
      return new FragmentPaymentUserDetailsBinding((LinearLayout) rootView, accountInfoDescription,
          accountInfoLayout, accountInfoStep1, accountInfoTitle, accountTitleLayout,
          accountTitleTv, accountTitleTvLayout, addressLayoutDetails, adressLayout, adressTitleTv,
          autoLayout, autoTitleTv, binding_birhdateTitleLay, binding_emailTitleLay,
          binding_layoutHuisnummer, binding_layoutPaymentCard, binding_layoutPostcode,
          binding_layoutStraatnaam, binding_layoutToevoeging, binding_layoutWoonplaats,
          binding_nameDetails, nextButton, paymentTerms, paymentsDetailsToolbar,
          binding_phoneTitleLay, progress, scrollView, binding_surnameDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised rather than returned as null, so callers never get a partly filled
    // binding. The cause is a layout that lacks the id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
