/*
 * Logs whether a transaction was updated when an activity started with request code 222 returns;
 * it adds nothing else to its toolbar fragment base.
 */
package nl.dalrolor.loogman.ui.base;

import android.content.Intent;

import timber.log.Timber;

public abstract class BaseTransactionFragment extends BaseToolBarFragment {

    public static int TRANSACTION_REQUEST_CODE = 222;
    public static int TRANSACTION_SUCCESS = 1;
    public static int TRANSACTION_FAIL = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == TRANSACTION_REQUEST_CODE) {
            // Only result code 1 counts as success; 2 or any other code, including a cancelled
            // result, logs the failure message.
            if (resultCode == TRANSACTION_SUCCESS) {
                Timber.d("transaction updated");
            } else {
                Timber.d("transaction NOT updated");
            }
        }
    }
}
