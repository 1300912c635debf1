/*
 * Empty marker interface that PrefsSpecification and RealmSpecification extend.
 */
package nl.dalrolor.loogman.data.repo;

public interface Spec {
}
