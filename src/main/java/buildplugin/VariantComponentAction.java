/*
 * Pairs an Android build variant component with a Gradle project, both set once in the constructor
 * and exposed as public final fields.
 */
package buildplugin;

import com.android.build.api.variant.Component;

import org.gradle.api.Action;
import org.gradle.api.Project;

public final class VariantComponentAction implements Action {
   public final Component component;
   public final Project project;

   public VariantComponentAction(Component component, Project project) {
      this.component = component;
      this.project = project;
   }
}
