/*
 * Runs registration for the signup screen. Attaching a view pushes the terms from TermsRepo at
 * once. createUser sanitizes the plate, shows progress and sends the registration request. A JSON
 * reply is parsed into a UserModel plus an optional "message". GetAllDataUseCase then runs, and
 * success is reported whether that load succeeds or fails. Request errors go through ErrorHandler
 * with register-specific title and text resources. No schedulers are set here, so threading
 * follows what registerUser and execute provide.
 */
package nl.dalrolor.loogman.ui.signup.register

import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.LicenseHelper
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.domain.useCase.GetAllDataUseCase
import nl.dalrolor.loogman.ui.base.BasePresenter
import timber.log.Timber

class RegisterPresenter @Inject constructor(
        private val gson : Gson,
        private val mUserRepo : UserRepo,
        private val mTermsRepo: TermsRepo,
        private val errorHandler: ErrorHandler,
        private val mLicenseHelper: LicenseHelper,
        private val getAllDataUseCase: GetAllDataUseCase
) : BasePresenter<RegisterView>(){
    override fun attachView(mvpView: RegisterView?) {
        super.attachView(mvpView)

        // super runs first so getMvpView returns the view just attached.
        getMvpView()?.onTermsAvailable(mTermsRepo.getTermsForUpdate())
    }
    fun createUser(licencePlate : String, name: String, surName: String, isAllPoliciesAccepted: Boolean){
        val view = getMvpView()
        // With no view attached nothing is sent and no callback fires.
        if(view!=null){
            view.showProgress()

            mDisposable.add(
                    mUserRepo.registerUser(mLicenseHelper.sanitaze(licencePlate),name,surName,isAllPoliciesAccepted)
                            .subscribe({response: JsonObject ->
                                checkUserResponse(response)
                            }, { throwable ->
                                Timber.e(throwable.toString())
                                if(isViewAttached()){
                                    view.hideProgress()
                                    view.onRegisterError(errorHandler.handleError(throwable,R.string.Error_Register_Server_500_Title,R.string.Error_Register_Server_500_Text))
                                }

                                }))
        }
    }

    /**
     * Checks again because this runs after the async data load, when the view may be gone.
     */
    private fun successfullyRegistered(serverUserModel: UserModel, msg: String?) {
        if(isViewAttached()){
            mvpView!!.onUserRegisterSuccess(serverUserModel,msg)
        }
    }

    private fun checkUserResponse(response: JsonObject) {
        if(isViewAttached()){
            // Progress is hidden before the data load starts, so that load shows no progress
            // indicator.
            mvpView!!.hideProgress()
            val serverUserModel: UserModel = gson.fromJson(response, UserModel::class.java)

            // A missing "message" key gives null, which is passed on to onUserRegisterSuccess.
            val msg: String? = if(response.has("message")) response["message"].asString else null

            // the user is reported as registered whether or not loading all data succeeds
            mDisposable.add(getAllDataUseCase.execute().subscribe({
                successfullyRegistered(serverUserModel,msg)
            },{
                successfullyRegistered(serverUserModel,msg)
            }))
        }
    }
}
