/*
 * Holds typed references to every view the profile_form_fields layout needs, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required id under that root, wraps included sub-layouts in their own binding
 * types, and hands all results to the private constructor. The first id that cannot be found
 * aborts bind with a NullPointerException naming that id. Once built, an instance never changes
 * and stays tied to the one view tree it was bound to.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

/**
 * Each instance wraps exactly one tree, the one passed to bind. Its references point into that
 * tree and are not refreshed if the tree is later rebuilt, so a new tree needs a new bind call.
 */
public final class ProfileFormFieldsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; getRoot is
   * the only way to reach it.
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
   * Not a view but a binding over the view found at R.id.banner, built by
   * LayoutPaymentBannerBinding.bind. It is distinct from bannerView, which is looked up under its
   * own id.
   */
  @NonNull
  public final LayoutPaymentBannerBinding banner;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Same pattern for the included view at R.id.birhdate_title_lay; the field name keeps that id's
   * spelling.
   */
  @NonNull
  public final BirthdateDescriptionLayoutBinding birhdateTitleLay;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button deleteAccount;

  @NonNull
  public final EmailDescriptionLayoutBinding emailTitleLay;

  /**
   * Each layout* field below wraps an included sub-layout found by its own id. If any one is
   * missing, bind fails before later ids are even checked.
   */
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

  /**
   * Only the RecyclerView itself is captured; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView licenceRecycler;

  @NonNull
  public final LayoutLocationBinding locationTitleLay;

  @NonNull
  public final LinearLayout locationTitleLayout;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final Button logOutBtn;

  /**
   * A ComposeView host; this class sets no composable content on it.
   */
  @NonNull
  public final ComposeView nameLayout;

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
  public final ComposeView photoLayout;

  @NonNull
  public final Button redeemCodeButton;

  @NonNull
  public final TextView serviceDescrTv;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView serviceTitleTv;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView termsDescrTv;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final TextView termsTitleTv;

  /**
   * Private, so every instance comes through bind, which passes only non-null lookups. The 40
   * parameters after rootView follow field order, and many share a type (LinearLayout, TextView,
   * Button), so a swapped argument still compiles but binds the wrong view.
   */
  private ProfileFormFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountTitleLayout, @NonNull TextView accountTitleTv,
      @NonNull RelativeLayout accountTitleTvLayout, @NonNull LinearLayout addressLayoutDetails,
      @NonNull LinearLayout adressLayout, @NonNull TextView adressTitleTv,
      @NonNull LinearLayout autoLayout, @NonNull TextView autoTitleTv,
      @NonNull RelativeLayout autoTitleTvLayout, @NonNull LayoutPaymentBannerBinding banner,
      @NonNull FrameLayout bannerView, @NonNull BirthdateDescriptionLayoutBinding birhdateTitleLay,
      @NonNull Button contactButton, @NonNull Button deleteAccount,
      @NonNull EmailDescriptionLayoutBinding emailTitleLay,
      @NonNull LayoutHuisnummerBinding layoutHuisnummer,
      @NonNull LayoutPostcodeBinding layoutPostcode,
      @NonNull LayoutStraatnaamBinding layoutStraatnaam,
      @NonNull LayoutToevoegingBinding layoutToevoeging,
      @NonNull LayoutWoonplaatsBinding layoutWoonplaats, @NonNull RecyclerView licenceRecycler,
      @NonNull LayoutLocationBinding locationTitleLay, @NonNull LinearLayout locationTitleLayout,
      @NonNull TextView locationTitleTv, @NonNull Button logOutBtn,
      @NonNull ComposeView nameLayout, @NonNull Button onboardingButton,
      @NonNull TextView onboardingDescrTv, @NonNull RelativeLayout onboardingLayout,
      @NonNull TextView onboardingTitleTv, @NonNull LayoutPhoneBinding phoneTitleLay,
      @NonNull ComposeView photoLayout, @NonNull Button redeemCodeButton,
      @NonNull TextView serviceDescrTv, @NonNull RelativeLayout serviceLayout,
      @NonNull TextView serviceTitleTv, @NonNull Button termsButton,
      @NonNull TextView termsDescrTv, @NonNull RelativeLayout termsLayout,
      @NonNull TextView termsTitleTv) {
    // Plain one-to-one assignments; no view is read or changed, so construction has no effect on
    // the tree.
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
    this.deleteAccount = deleteAccount;
    this.emailTitleLay = emailTitleLay;
    this.layoutHuisnummer = layoutHuisnummer;
    this.layoutPostcode = layoutPostcode;
    this.layoutStraatnaam = layoutStraatnaam;
    this.layoutToevoeging = layoutToevoeging;
    this.layoutWoonplaats = layoutWoonplaats;
    this.licenceRecycler = licenceRecycler;
    this.locationTitleLay = locationTitleLay;
    this.locationTitleLayout = locationTitleLayout;
    this.locationTitleTv = locationTitleTv;
    this.logOutBtn = logOutBtn;
    this.nameLayout = nameLayout;
    this.onboardingButton = onboardingButton;
    this.onboardingDescrTv = onboardingDescrTv;
    this.onboardingLayout = onboardingLayout;
    this.onboardingTitleTv = onboardingTitleTv;
    this.phoneTitleLay = phoneTitleLay;
    this.photoLayout = photoLayout;
    this.redeemCodeButton = redeemCodeButton;
    this.serviceDescrTv = serviceDescrTv;
    this.serviceLayout = serviceLayout;
    this.serviceTitleTv = serviceTitleTv;
    this.termsButton = termsButton;
    this.termsDescrTv = termsDescrTv;
    this.termsLayout = termsLayout;
    this.termsTitleTv = termsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the caller attaches or displays this
    // view rather than any child.
    return rootView;
  }

  @NonNull
  public static ProfileFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to resolve against, and
    // LayoutInflater drops them. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.profile_form_fields, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView places the root after
      // the parent's existing children.
      parent.addView(root);
    }
    // bind sees the layout root whether or not it was attached. For example, inflate(inflater,
    // container, true) still binds the inflated LinearLayout, not container.
    return bind(root);
  }

  @NonNull
  public static ProfileFormFieldsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in 'id'.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id holding the id just tried. The block never falls through: it ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      id = R.id.account_title_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when the id is absent. A view of another type under
      // that id throws ClassCastException at the assignment.
      LinearLayout accountTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleLayout == null) {
        break missingId;
      }

      // Lookups run in field order, which decides the reported id. If account_title_tv and
      // terms_title_tv were both absent, the message names account_title_tv.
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
      // Included layouts are fetched as a plain View and wrapped by their own binding class before
      // the next lookup. Here only the presence of the included root is checked.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutPaymentBannerBinding bannerBinding = LayoutPaymentBannerBinding.bind(banner);

      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The field's spelling follows this id; the id itself must match the entry in the layout
      // resource.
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

      id = R.id.delete_account;
      Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email_title_lay;
      View emailTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleLay == null) {
        break missingId;
      }
      EmailDescriptionLayoutBinding emailTitleLayBinding = EmailDescriptionLayoutBinding.bind(emailTitleLay);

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
      RecyclerView licenceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (licenceRecycler == null) {
        break missingId;
      }

      id = R.id.location_title_lay;
      View locationTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleLay == null) {
        break missingId;
      }
      LayoutLocationBinding locationTitleLayBinding = LayoutLocationBinding.bind(locationTitleLay);

      id = R.id.location_title_layout;
      LinearLayout locationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleLayout == null) {
        break missingId;
      }

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      Button logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      // Found like any other view; nothing is composed into it here.
      id = R.id.name_layout;
      ComposeView nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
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

      id = R.id.photo_layout;
      ComposeView photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.redeem_code_button;
      Button redeemCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeButton == null) {
        break missingId;
      }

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

      // Last lookup; if it passes, every local above is non-null.
      id = R.id.terms_title_tv;
      TextView termsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. It is reached only after all 40
      // lookups succeeded, so no field of the new instance is null.
      return new ProfileFormFieldsBinding((LinearLayout) rootView, accountTitleLayout,
          accountTitleTv, accountTitleTvLayout, addressLayoutDetails, adressLayout, adressTitleTv,
          autoLayout, autoTitleTv, autoTitleTvLayout, bannerBinding, bannerView, birhdateTitleLayBinding,
          contactButton, deleteAccount, emailTitleLayBinding, layoutHuisnummerBinding,
          layoutPostcodeBinding, layoutStraatnaamBinding, layoutToevoegingBinding,
          layoutWoonplaatsBinding, licenceRecycler, locationTitleLayBinding, locationTitleLayout,
          locationTitleTv, logOutBtn, nameLayout, onboardingButton, onboardingDescrTv,
          onboardingLayout, onboardingTitleTv, phoneTitleLayBinding, photoLayout, redeemCodeButton,
          serviceDescrTv, serviceLayout, serviceTitleTv, termsButton, termsDescrTv, termsLayout,
          termsTitleTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For R.id.delete_account it ends in id/delete_account, so the message names the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever leaves bind; the caller gets either a
    // complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
