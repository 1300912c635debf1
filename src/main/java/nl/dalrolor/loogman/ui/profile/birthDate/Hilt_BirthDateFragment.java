/*
 * Supplies BirthDateFragment's inject(), reaching the component by casting this instance to
 * GeneratedComponentManagerHolder; if the runtime class does not implement that interface, the
 * cast throws ClassCastException.
 */
package nl.dalrolor.loogman.ui.profile.birthDate;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link BirthDateFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_BirthDateFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_BirthDateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection, so a failed injection is never attempted again.
      injected = true;
      ((BirthDateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBirthDateFragment(UnsafeCasts.<BirthDateFragment>unsafeCast(this));
    }
  }
}
