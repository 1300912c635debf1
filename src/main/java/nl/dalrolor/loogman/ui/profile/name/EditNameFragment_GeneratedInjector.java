/*
 * Hilt entry point installed in the fragment component, declaring the single method the component
 * implements to inject an EditNameFragment's dependencies.
 */
package nl.dalrolor.loogman.ui.profile.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditNameFragment_GeneratedInjector {
  void injectEditNameFragment(EditNameFragment editNameFragment);
}
