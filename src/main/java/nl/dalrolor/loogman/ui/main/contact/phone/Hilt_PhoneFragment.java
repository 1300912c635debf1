/*
 * Supplies the inject() hook for PhoneFragment; it takes the component from this instance, cast to
 * GeneratedComponentManagerHolder, and passes the fragment to its injector.
 */
package nl.dalrolor.loogman.ui.main.contact.phone;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link PhoneFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_PhoneFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_PhoneFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first means any later call, including one made during injection, skips the
    // injector.
    if (!injected) {
      injected = true;
      ((PhoneFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneFragment(UnsafeCasts.<PhoneFragment>unsafeCast(this));
    }
  }
}
