/*
 * Hilt entry point in the fragment component; the component implements it so a
 * LoogmanPayInfoFragment can be passed in for field injection.
 */
package nl.dalrolor.loogman.ui.main.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoogmanPayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoogmanPayInfoFragment_GeneratedInjector {
  void injectLoogmanPayInfoFragment(LoogmanPayInfoFragment loogmanPayInfoFragment);
}
