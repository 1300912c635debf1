/*
 * Declares the hook through which Hilt's fragment-level component injects a LoginCodeFragment,
 * implemented by that component and called for each fragment instance.
 */
package nl.dalrolor.loogman.ui.signup.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginCodeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoginCodeFragment_GeneratedInjector {
  void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment);
}
