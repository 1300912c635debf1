/*
 * Drives the contact screen by giving it the stored user, building a plain-text block of app,
 * device and user details, and posting a report map to the API. sendReport shows progress, runs
 * the request on the io scheduler and delivers the result on the main thread. The success and
 * error handlers then hide progress and show a dialog or an error code. Every view call checks
 * isViewAttached, because a result can arrive after the view has detached.
 */
package nl.dalrolor.loogman.ui.main.contact

import android.content.Context
import android.os.Build
import android.provider.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.base.BasePresenter
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class ContactPresenter @Inject constructor(private val apiService: ApiService, private val userRepo: UserRepo) : BasePresenter<ContactView>() {
    /**
     * Puts one "label value" pair on each line, separated by "\n", and reads the user from the
     * repo twice, once for id and once for points.
     */
    fun getAppData() =
        "Platform android \n" + "Version 1.9.0 \n" + "App build 361 \n" + "Device ID ${getUDID(LoogmanApp.get())} \n" +
                "Device name ${Build.MANUFACTURER} - ${Build.MODEL} \n" + "Android version ${Build.VERSION.SDK_INT} \n" + "API version 8 \n" +
                "User ID ${userRepo.getUser().id} \n" + "Points ${userRepo.getUser().points}"


    fun getUDID(context: Context): String =
        Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)


    fun loadUserData() {
        if (isViewAttached()) {
            mvpView.showUserData(userRepo.getUser())
        }
    }

    fun sendReport(map: HashMap<String, String>) {
        if (isViewAttached()) mvpView.showProgress()
        mDisposable.add(
            apiService.sendReport(userRepo.userId(), map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onReportSent, this::onReportError)
        )

    }


    private fun onReportSent(body: ResponseBody) {
        if (isViewAttached()) {
            mvpView.hideProgress()
            mvpView.showSuccessDialog()
        }

    }

    private fun onReportError(e: Throwable) {
        Timber.e(e.toString())
        if (isViewAttached()) {
            mvpView.hideProgress()
            if (e is HttpException) {
                // Status codes below 500, such as 404, map to error 4, and other HTTP codes map to
                // 5. Non-HTTP failures, such as I/O errors, get 5 with an empty message.
                if (e.code() < 500) mvpView.showError(4, getErrorString(e))
                else mvpView.showError(5, getErrorString(e));
            } else {
                mvpView.showError(5, "")
            }
        }
    }

}
