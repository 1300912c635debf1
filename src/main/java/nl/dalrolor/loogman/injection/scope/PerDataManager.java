package nl.dalrolor.loogman.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the data manager
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerDataManager {
}
