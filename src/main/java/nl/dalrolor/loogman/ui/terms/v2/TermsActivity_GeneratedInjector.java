/*
 * Hilt entry point installed in the activity component; injectTermsActivity lets that component
 * fill the injected fields of a TermsActivity.
 */
package nl.dalrolor.loogman.ui.terms.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
