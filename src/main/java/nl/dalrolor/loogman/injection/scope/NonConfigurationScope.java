package nl.dalrolor.loogman.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of
 * the activity but should not be recreated on orientation changes to be retained.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface NonConfigurationScope {
}
