/*
 * View contract that adds a loading indicator and an error-message display to MvpView.
 */
package nl.dalrolor.loogman.ui.base;

public interface BaseLoadingView extends MvpView {
  void showLoading();
  void showError(String errorMsg);
}
