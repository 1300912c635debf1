/*
 * Runtime-retained scope marker; a binding annotated with it is shared per component.
 */
package nl.dalrolor.loogman.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AppScope {
}
