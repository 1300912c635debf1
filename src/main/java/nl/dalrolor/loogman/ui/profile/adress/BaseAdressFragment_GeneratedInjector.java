/*
 * Hilt entry point, installed in the fragment component, through which BaseAdressFragment
 * instances have their @Inject fields filled.
 */
package nl.dalrolor.loogman.ui.profile.adress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAdressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("unchecked")
public interface BaseAdressFragment_GeneratedInjector {
  void injectBaseAdressFragment(BaseAdressFragment baseAdressFragment);
}
