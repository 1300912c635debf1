/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_TransactionSavingActivity's inject() gets a TransactionSavingActivity's fields filled.
 */
package nl.dalrolor.loogman.ui.main.transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionSavingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransactionSavingActivity_GeneratedInjector {
  void injectTransactionSavingActivity(TransactionSavingActivity transactionSavingActivity);
}
