/*
 * Wraps an inflated layout and gives typed, non-null access to its views. inflate builds the view
 * tree from R.layout.included_sample_content and hands it to bind, which looks up each required id
 * beneath the root and then either builds the object or throws. Several ids name included
 * sub-layouts. For those, bind wraps the found view in its own binding class, so callers reach
 * those parts through the nested objects rather than through the raw views. The private
 * constructor only stores what bind found, and getRoot returns the root LinearLayout for adding to
 * a parent or setting as content.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

/**
 * All fields are final and set once in the constructor, so a binding reflects the view tree at
 * bind time. If views are later removed or replaced, these references still point at the views
 * that were found then.
 */
public final class IncludedSampleContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding interface and
   * returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RelativeLayout autoTitleTvLayout;

  /**
   * Holds a LayoutPaymentBannerBinding built from the view with id banner, not that view itself.
   * The other fields whose type is a binding class follow the same pattern.
   */
  @NonNull
  public final LayoutPaymentBannerBinding banner;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final BirthdateDescriptionLayoutBinding birhdateTitleLay;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final EmailDescriptionLayoutBinding emailTitleLay;

  @NonNull
  public final LayoutHuisnummerBinding layoutHuisnummer;

  @NonNull
  public final LayoutPostcodeBinding layoutPostcode;

  @NonNull
  public final LayoutStraatnaamBinding layoutStraatnaam;

  @NonNull
  public final LayoutToevoegingBinding layoutToevoeging;

  @NonNull
  public final LayoutWoonplaatsBinding layoutWoonplaats;

  @NonNull
  public final RecyclerView licenceRecycler;

  @NonNull
  public final TextView nameDescrTv;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final Button onboardingButton;

  @NonNull
  public final TextView onboardingDescrTv;

  @NonNull
  public final RelativeLayout onboardingLayout;

  @NonNull
  public final TextView onboardingTitleTv;

  @NonNull
  public final LayoutPhoneBinding phoneTitleLay;

  @NonNull
  public final TextView serviceDescrTv;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView serviceTitleTv;

  @NonNull
  public final TextView surnameDescrTv;

  @NonNull
  public final TextView surnameTitleTv;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView termsDescrTv;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final TextView termsTitleTv;

  /**
   * Private, so instances come only from bind, which null-checks every view first. The parameter
   * order must line up with the argument list at the end of bind. Because many parameters share a
   * type, such as the TextViews, a swapped pair would still compile but wire fields to the wrong
   * views.
   */
  private IncludedSampleContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountTitleLayout, @NonNull TextView accountTitleTv,
      @NonNull RelativeLayout accountTitleTvLayout, @NonNull LinearLayout addressLayoutDetails,
      @NonNull LinearLayout adressLayout, @NonNull TextView adressTitleTv,
      @NonNull LinearLayout autoLayout, @NonNull TextView autoTitleTv,
      @NonNull RelativeLayout autoTitleTvLayout, @NonNull LayoutPaymentBannerBinding banner,
      @NonNull FrameLayout bannerView, @NonNull BirthdateDescriptionLayoutBinding birhdateTitleLay,
      @NonNull Button contactButton, @NonNull EmailDescriptionLayoutBinding emailTitleLay,
      @NonNull LayoutHuisnummerBinding layoutHuisnummer, @NonNull LayoutPostcodeBinding layoutPostcode,
      @NonNull LayoutStraatnaamBinding layoutStraatnaam,
      @NonNull LayoutToevoegingBinding layoutToevoeging, @NonNull LayoutWoonplaatsBinding layoutWoonplaats,
      @NonNull RecyclerView licenceRecycler, @NonNull TextView nameDescrTv,
      @NonNull TextView nameTitleTv, @NonNull Button onboardingButton,
      @NonNull TextView onboardingDescrTv, @NonNull RelativeLayout onboardingLayout,
      @NonNull TextView onboardingTitleTv, @NonNull LayoutPhoneBinding phoneTitleLay,
      @NonNull TextView serviceDescrTv, @NonNull RelativeLayout serviceLayout,
      @NonNull TextView serviceTitleTv, @NonNull TextView surnameDescrTv,
      @NonNull TextView surnameTitleTv, @NonNull Button termsButton,
      @NonNull TextView termsDescrTv, @NonNull RelativeLayout termsLayout,
      @NonNull TextView termsTitleTv) {
    this.rootView = rootView;
    this.accountTitleLayout = accountTitleLayout;
    this.accountTitleTv = accountTitleTv;
    this.accountTitleTvLayout = accountTitleTvLayout;
    this.addressLayoutDetails = addressLayoutDetails;
    this.adressLayout = adressLayout;
    this.adressTitleTv = adressTitleTv;
    this.autoLayout = autoLayout;
    this.autoTitleTv = autoTitleTv;
    this.autoTitleTvLayout = autoTitleTvLayout;
    this.banner = banner;
    this.bannerView = bannerView;
    this.birhdateTitleLay = birhdateTitleLay;
    this.contactButton = contactButton;
    this.emailTitleLay = emailTitleLay;
    this.layoutHuisnummer = layoutHuisnummer;
    this.layoutPostcode = layoutPostcode;
    this.layoutStraatnaam = layoutStraatnaam;
    this.layoutToevoeging = layoutToevoeging;
    this.layoutWoonplaats = layoutWoonplaats;
    this.licenceRecycler = licenceRecycler;
    this.nameDescrTv = nameDescrTv;
    this.nameTitleTv = nameTitleTv;
    this.onboardingButton = onboardingButton;
    this.onboardingDescrTv = onboardingDescrTv;
    this.onboardingLayout = onboardingLayout;
    this.onboardingTitleTv = onboardingTitleTv;
    this.phoneTitleLay = phoneTitleLay;
    this.serviceDescrTv = serviceDescrTv;
    this.serviceLayout = serviceLayout;
    this.serviceTitleTv = serviceTitleTv;
    this.surnameDescrTv = surnameDescrTv;
    this.surnameTitleTv = surnameTitleTv;
    this.termsButton = termsButton;
    this.termsDescrTv = termsDescrTv;
    this.termsLayout = termsLayout;
    this.termsTitleTv = termsTitleTv;
  }

  /**
   * Returns the same object bind received, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root. Use the three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static IncludedSampleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly and a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static IncludedSampleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; with true, bind would receive parent instead of the new root. Passing parent still
    // lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.included_sample_content, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, which gives the same end result as attachToRoot true
      // while keeping root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere. The
   * root itself must be a LinearLayout, or the cast before construction throws ClassCastException
   * after all lookups have already succeeded.
   */
  @NonNull
  public static IncludedSampleContentBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so when a lookup breaks out of the block it
    // names exactly the view that was missing.
    int id;
    // The labelled block is a single failure exit: each null check breaks to the code after it,
    // and only a full pass reaches the return. Checks run in the order written, so only the first
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.account_title_layout;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to the declared type without a check here, so an id placed on a
      // different widget class would fail with ClassCastException at this assignment.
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

      id = R.id.auto_title_tv_layout;
      RelativeLayout autoTitleTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoTitleTvLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // Found as a plain View because only its binding is stored. If the id is missing, the block
      // is left before the nested bind is attempted.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The nested binding is built immediately, so if that call throws, the exception leaves this
      // method and the ids below are never checked.
      LayoutPaymentBannerBinding bannerBinding = LayoutPaymentBannerBinding.bind(banner);

      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.birhdate_title_lay;
      View birhdateTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (birhdateTitleLay == null) {
        break missingId;
      }
      BirthdateDescriptionLayoutBinding birhdateTitleLayBinding = BirthdateDescriptionLayoutBinding.bind(birhdateTitleLay);

      id = R.id.contactButton;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.email_title_lay;
      View emailTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleLay == null) {
        break missingId;
      }
      EmailDescriptionLayoutBinding emailTitleLayBinding = EmailDescriptionLayoutBinding.bind(emailTitleLay);

      // The five ids from here to layout_woonplaats use the same find-then-bind pattern as banner,
      // each wrapped in its own binding class.
      id = R.id.layout_huisnummer;
      View layoutHuisnummer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuisnummer == null) {
        break missingId;
      }
      LayoutHuisnummerBinding layoutHuisnummerBinding = LayoutHuisnummerBinding.bind(layoutHuisnummer);

      id = R.id.layout_postcode;
      View layoutPostcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostcode == null) {
        break missingId;
      }
      LayoutPostcodeBinding layoutPostcodeBinding = LayoutPostcodeBinding.bind(layoutPostcode);

      id = R.id.layout_straatnaam;
      View layoutStraatnaam = ViewBindings.findChildViewById(rootView, id);
      if (layoutStraatnaam == null) {
        break missingId;
      }
      LayoutStraatnaamBinding layoutStraatnaamBinding = LayoutStraatnaamBinding.bind(layoutStraatnaam);

      id = R.id.layout_toevoeging;
      View layoutToevoeging = ViewBindings.findChildViewById(rootView, id);
      if (layoutToevoeging == null) {
        break missingId;
      }
      LayoutToevoegingBinding layoutToevoegingBinding = LayoutToevoegingBinding.bind(layoutToevoeging);

      id = R.id.layout_woonplaats;
      View layoutWoonplaats = ViewBindings.findChildViewById(rootView, id);
      if (layoutWoonplaats == null) {
        break missingId;
      }
      LayoutWoonplaatsBinding layoutWoonplaatsBinding = LayoutWoonplaatsBinding.bind(layoutWoonplaats);

      id = R.id.licence_recycler;
      // Only the RecyclerView itself is captured; no adapter or layout manager is set here.
      RecyclerView licenceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (licenceRecycler == null) {
        break missingId;
      }

      id = R.id.name_descr_tv;
      TextView nameDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDescrTv == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.onboardingButton;
      Button onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.onboardingDescrTv;
      TextView onboardingDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescrTv == null) {
        break missingId;
      }

      id = R.id.onboarding_layout;
      RelativeLayout onboardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLayout == null) {
        break missingId;
      }

      id = R.id.onboardingTitleTv;
      TextView onboardingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_title_lay;
      View phoneTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleLay == null) {
        break missingId;
      }
      LayoutPhoneBinding phoneTitleLayBinding = LayoutPhoneBinding.bind(phoneTitleLay);

      id = R.id.service_descr_tv;
      TextView serviceDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescrTv == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_title_tv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      id = R.id.surname_descr_tv;
      TextView surnameDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (surnameDescrTv == null) {
        break missingId;
      }

      id = R.id.surname_title_tv;
      TextView surnameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (surnameTitleTv == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.terms_descr_tv;
      TextView termsDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (termsDescrTv == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      RelativeLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.terms_title_tv;
      TextView termsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The cast to
      // LinearLayout is the one place where rootView's own type is checked.
      return new IncludedSampleContentBinding((LinearLayout) rootView, accountTitleLayout,
          accountTitleTv, accountTitleTvLayout, addressLayoutDetails, adressLayout, adressTitleTv,
          autoLayout, autoTitleTv, autoTitleTvLayout, bannerBinding, bannerView,
          birhdateTitleLayBinding, contactButton, emailTitleLayBinding, layoutHuisnummerBinding,
          layoutPostcodeBinding, layoutStraatnaamBinding, layoutToevoegingBinding,
          layoutWoonplaatsBinding, licenceRecycler, nameDescrTv, nameTitleTv, onboardingButton,
          onboardingDescrTv, onboardingLayout, onboardingTitleTv, phoneTitleLayBinding,
          serviceDescrTv, serviceLayout, serviceTitleTv, surnameDescrTv, surnameTitleTv,
          termsButton, termsDescrTv, termsLayout, termsTitleTv);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. For example, a
    // missing account_title_tv view yields a message ending in id/account_title_tv. If id is not a
    // known resource, this call itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
