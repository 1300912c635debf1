/*
 * Injects RegisterFragment's members through the Dagger component that the fragment exposes. For
 * this to work, the running object must implement GeneratedComponentManagerHolder, or the first
 * cast throws.
 */
package nl.dalrolor.loogman.ui.signup.register;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link RegisterFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_RegisterFragment extends BaseToolBarFragment {
  /**
   * Starts false and is set to true on the first call, before injection runs; once true, it never
   * goes back.
   */
  private boolean injected = false;

  Hilt_RegisterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegisterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterFragment(UnsafeCasts.<RegisterFragment>unsafeCast(this));
    }
  }
}
