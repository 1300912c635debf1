/*
 * Overrides inject() for ContactFragment; the cast to GeneratedComponentManagerHolder only
 * succeeds if this instance implements that interface, and it supplies the component used for
 * injection.
 */
package nl.dalrolor.loogman.ui.main.contact;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link ContactFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_ContactFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_ContactFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is raised before injecting, so a repeated or nested call returns at once.
    if (!injected) {
      injected = true;
      ((ContactFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContactFragment(UnsafeCasts.<ContactFragment>unsafeCast(this));
    }
  }
}
