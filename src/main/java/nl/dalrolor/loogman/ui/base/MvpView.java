package nl.dalrolor.loogman.ui.base;

/**
 * Base interface that any class that wants to act as a View in the MVP pattern must implement.
 */
public interface MvpView {}
