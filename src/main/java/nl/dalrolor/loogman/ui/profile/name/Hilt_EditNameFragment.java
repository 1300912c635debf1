/*
 * Supplies EditNameFragment's inject(). It reaches the component by casting this instance to
 * GeneratedComponentManagerHolder; a runtime class without that interface makes the cast throw
 * ClassCastException.
 */
package nl.dalrolor.loogman.ui.profile.name;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link EditNameFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_EditNameFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_EditNameFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so if the injector throws, later inject calls skip injection instead of
      // retrying.
      injected = true;
      ((EditNameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditNameFragment(UnsafeCasts.<EditNameFragment>unsafeCast(this));
    }
  }
}
