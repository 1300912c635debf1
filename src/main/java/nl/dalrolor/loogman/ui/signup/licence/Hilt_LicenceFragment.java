/*
 * Supplies LicenceFragment's inject(). The component is fetched by casting this instance to
 * GeneratedComponentManagerHolder, so the runtime class must implement that interface or the cast
 * throws.
 */
package nl.dalrolor.loogman.ui.signup.licence;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link LicenceFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_LicenceFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_LicenceFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is never retried.
      injected = true;
      ((LicenceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLicenceFragment(UnsafeCasts.<LicenceFragment>unsafeCast(this));
    }
  }
}
