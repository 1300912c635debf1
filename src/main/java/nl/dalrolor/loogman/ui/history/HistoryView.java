/*
 * Display contract HistoryPresenter drives: a transaction list, an error state, or the user's
 * points already formatted as a string.
 */
package nl.dalrolor.loogman.ui.history;

import java.util.List;

import nl.dalrolor.loogman.data.model.TransactionItem;
import nl.dalrolor.loogman.ui.base.MvpView;

public interface HistoryView extends MvpView {
    void showHistory(final List<TransactionItem> transactions);
    void showError();
    void showUserPoints(String points);
}
