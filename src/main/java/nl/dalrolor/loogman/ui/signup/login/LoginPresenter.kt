/*
 * Runs the login request for the login screen. login ignores a null or empty id; otherwise it
 * shows progress, blocks the button and sends the trimmed id through UserRepo.registerUser on an
 * io thread, then handles the result on the main thread. Each reply or error first unblocks the
 * button and hides progress. A valid user goes to onLoginSuccsess, a pending one has its id stored
 * via saveMagicFlow before onCodeSent, and failures become popup data for onLoginServerError.
 * Callbacks do nothing if the view detached meanwhile, and the subscription is kept in
 * mDisposable.
 */
package nl.dalrolor.loogman.ui.signup.login

import android.content.Context
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.repo.user.UserAuthType
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import timber.log.Timber

class LoginPresenter @Inject constructor(
    private val ctx:Context,
    private val mPrefs : AppPreferences,
    private val mRepo: UserRepo,
    private val mErrorHandler: ErrorHandler
) : BasePresenter<LoginView>(){
    fun login(loginId: String?) {
        // TextUtils.isEmpty treats null as empty, so the loginId!! below cannot fail; the unbraced
        // nested if is this check's whole body.
        if(!TextUtils.isEmpty(loginId))
        if(isViewAttached()){
            mvpView!!.showProgress()

            mvpView!!.blockBtn(true)

            mDisposable.add(mRepo.registerUser(loginId!!.trim())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({userAuthType->
                        if(isViewAttached()){
                            mvpView!!.blockBtn(false)
                            mvpView!!.hideProgress()

                            if(userAuthType  is UserAuthType.UserValid){
                                //Success !! valid users
                                mvpView!!.onLoginSuccsess(userAuthType.userModel)
                            }else if(userAuthType is UserAuthType.UserPending){
                                // Stores the same trimmed id that was sent, e.g. " user1 " is
                                // saved as "user1".
                                mPrefs.saveMagicFlow(loginId.trim())
                                mvpView!!.onCodeSent()
                            }else if (userAuthType is UserAuthType.UnknownUserAuthType){
                                mvpView!!.onLoginServerError(userAuthType.messageModel)
                            }else{
                                // Only logged here; progress and button were already reset above,
                                // so the screen just returns to idle.
                                Timber.e("uknown user type")
                            }

                        }

                    }, {throwable ->
                        if(isViewAttached()) {
                            mvpView!!.blockBtn(false)
                            mvpView!!.hideProgress()

                            val popupData = mErrorHandler.handleError(throwable)

                            // A 500 keeps the rest of ErrorHandler's popup data but swaps in
                            // login-specific title and text; other codes are shown unchanged.
                            if(popupData.code == 500){
                                mvpView!!.onLoginServerError(popupData.copy(title=ctx.getString(R.string.Error_Login_Server_500_Title),
                                        text = ctx.getString(R.string.Error_Login_Server_500_Text)))
                            }else {
                                mvpView!!.onLoginServerError(popupData)
                            }
                        }
                    }))

        }
    }
}
