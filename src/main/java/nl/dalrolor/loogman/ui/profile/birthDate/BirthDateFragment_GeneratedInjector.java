/*
 * Hilt entry point in the fragment component through which a BirthDateFragment's injected fields
 * are filled in after the fragment is created.
 */
package nl.dalrolor.loogman.ui.profile.birthDate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BirthDateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BirthDateFragment_GeneratedInjector {
  void injectBirthDateFragment(BirthDateFragment birthDateFragment);
}
