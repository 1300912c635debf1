/*
 * Narrows the generic Repo to one current user: implementers must supply the user as model and as
 * item, plus a suspending branch update, while the list-oriented members get empty or no-op
 * defaults.
 */
package nl.dalrolor.loogman.data.repo.user

import io.reactivex.Observable
import io.realm.RealmResults
import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.repo.Repo

/**
 * Repository for the current user.
 */

interface IUserRepo : Repo<UserItem, UserModel> {
    fun getUser(): UserModel
    fun getUserItem(): UserItem

    override fun selectAll(): Observable<List<UserItem>> {
        return Observable.empty()
    }

    override fun mapItems(models: RealmResults<UserModel>): Observable<List<UserItem>> {
        return Observable.empty()
    }

    override fun updateAll(items: Iterable<UserModel>?, callback: Repo.AsyncCallback?) {
    }

    suspend fun updateUserBranch(id: Int): UserModel?

    override fun queryById(id: Long): UserItem {
        // This default ignores the id and returns a new empty UserItem, not the stored user.
        return UserItem()
    }
}
