/*
 * Callback interface taking a string tag and an add-to-back-stack flag.
 */
package nl.dalrolor.loogman.ui.base;

public interface OnFragmentInteractionListener {

    public void onFragmentInteraction(String tag, boolean addToBackStack);
}
