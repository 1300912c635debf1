package nl.dalrolor.loogman.data.repo.user

import io.reactivex.Observable
import io.realm.RealmResults
import nl.dalrolor.loogman.data.model.UserItem
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.toUserItem
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItemDTO
import nl.dalrolor.loogman.data.repo.Repo

/**
 * In-memory [IUserRepo] that works on a single test user.
 */
class FakeUserRepo : IUserRepo {
    /**
     * Starts as a default UserModel, so the getters return a user even before update is called.
     */
    private var testUser: UserModel = UserModel()

    override fun selectAll(): Observable<List<UserItem>> {
        return Observable.empty()
    }

    /**
     * Removal calls leave the test user unchanged.
     */
    override fun remove(item: UserModel) {
    }

    override fun removeAll() {
    }

    override fun removeById(id: Long) {
    }

    override fun update(item: UserModel) {
        testUser = item
    }

    override fun updateAll(items: Iterable<UserModel>?, callback: Repo.AsyncCallback?) {
    }

    override suspend fun updateUserBranch(id: Int): UserModel? {
        // Replaces the test user with a copy whose preferred branch carries the given id; later getUser
        // calls return this copy.
        testUser = testUser.copy(preferredBranch = LoogmanPayItemDTO(id, "title"))
        return testUser
    }

    override fun queryById(id: Long): UserItem = testUser.toUserItem()

    override fun getUser(): UserModel = testUser

    override fun getUserItem(): UserItem = testUser.toUserItem()

    /**
     * Ignores models and always emits a one-element list built from the test user.
     */
    override fun mapItems(models: RealmResults<UserModel>): Observable<List<UserItem>> =
        Observable.just(mutableListOf(testUser.toUserItem()))

}
