/*
 * Declares the hook through which Hilt's fragment-level component injects a LicenceFragment,
 * implemented by that component and called once per fragment instance.
 */
package nl.dalrolor.loogman.ui.signup.licence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicenceFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface LicenceFragment_GeneratedInjector {
  void injectLicenceFragment(LicenceFragment licenceFragment);
}
