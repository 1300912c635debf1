/*
 * Injects LoginFragment's members from the component of the fragment itself. The cast fails with
 * ClassCastException unless the running instance implements GeneratedComponentManagerHolder.
 */
package nl.dalrolor.loogman.ui.signup.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link LoginFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_LoginFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_LoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call returns at once. If
      // injection throws, later calls do not retry it.
      injected = true;
      ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}
