/*
 * Supplies ProfileFragment's inject(). The component comes from casting this instance to
 * GeneratedComponentManagerHolder, so the runtime class must implement that interface or the cast
 * throws ClassCastException.
 */
package nl.dalrolor.loogman.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link ProfileFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_ProfileFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so an injection that throws is not retried.
      injected = true;
      ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
