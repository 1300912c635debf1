/*
 * Registers repository implementations with Hilt for the whole app lifetime, so each injection
 * site asking for a repository interface receives one shared instance. Dagger must be able to
 * construct the concrete classes itself.
 */
package nl.dalrolor.loogman.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import nl.dalrolor.loogman.data.model.Transaction
import nl.dalrolor.loogman.data.model.TransactionItem
import nl.dalrolor.loogman.data.repo.Repo
import nl.dalrolor.loogman.data.repo.branch.BranchRepo
import nl.dalrolor.loogman.data.repo.branch.IBranchRepo
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo
import nl.dalrolor.loogman.data.repo.user.IUserRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo

@InstallIn(SingletonComponent::class)
@Module
interface DataModule {

    @Binds
    @Singleton
    fun bindUserRepo(userRepo: UserRepo): IUserRepo

    @Binds
    @Singleton
    fun bindBranchesRepo(branchRepo: BranchRepo): IBranchRepo

    /**
     * Dagger matches generic arguments exactly, so injection sites must request
     * Repo<TransactionItem, Transaction>.
     */
    @Binds
    @Singleton
    fun bindTransactionRepo(transactionRepo: TransactionRepo): Repo<TransactionItem, Transaction>
}
