/*
 * Connects the dashboard screens to the backend: each public method starts one network request
 * through an interactor, registers the returned subscription in the inherited
 * mCompositeDisposable, and turns the callback into LiveData updates. Results are published
 * through private MutableLiveData fields handed out by the on… getters at the end of the class.
 * Failures reported through onError, and exceptions thrown while reading a reply, always go to the
 * inherited retrofitErrorMessage. Most methods also switch the inherited isShowLoader on before
 * the call and off in both callbacks. Dashboard and health replies additionally store the premium
 * flag and discount through saveIsPremium.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.DashboardInteractor
import com.ixsalix.app.repository.interactors.DeleteIntrector
import com.ixsalix.app.repository.interactors.HealthDashboardInteractor
import com.ixsalix.app.repository.interactors.UpdateTrimesterIntrector
import com.ixsalix.app.repository.interactors.UpdateWaterInteractor
import com.ixsalix.app.repository.models.Data
import com.ixsalix.app.repository.models.HealthDashboardData
import com.ixsalix.app.repository.models.PojoDashboard
import com.ixsalix.app.repository.models.PojoDeleteTrimester
import com.ixsalix.app.repository.models.PojoGeneral
import com.ixsalix.app.repository.models.PojoHealthDashboard
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.models.TrimesterCategory
import com.ixsalix.app.repository.models.UpdateTrimesterRequestModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.AmazonS3

import java.io.File
import java.net.URLEncoder

import retrofit2.Response

/**
 * Each request method returns immediately and keeps no result of its own. Callers must observe the
 * getters to learn the outcome. Writing with .value inside the callbacks requires them to be
 * delivered on the main thread.
 */
class DashboardViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Kept only so trimesterImage can build an AmazonS3 instance with it.
     */
    private var mContext: Application = application;

    /**
     * The interactors are lazy, so each is built on first use and then reused by every later call
     * on this view model.
     */
    private val mDashboardInteractor: DashboardInteractor by lazy { DashboardInteractor() }
    private val mUpdateWaterInteractor: UpdateWaterInteractor by lazy { UpdateWaterInteractor() }
    private val mDeleteIntrector: DeleteIntrector by lazy { DeleteIntrector() }
    /**
     * Filled only by dashboardData, and only after saveIsPremium has stored that reply's premium
     * fields.
     */
    private val isDashBoardData = MutableLiveData<Data>()
    private val mHealthDashboardInteractor: HealthDashboardInteractor by lazy { HealthDashboardInteractor() }
    private val isHealthDashboardSuccess = MutableLiveData<HealthDashboardData>()
    /**
     * Only trimesterImage sets this, and only to true. Nothing here resets it, so an observer that
     * attaches later receives the last true again, because LiveData replays its current value.
     */
    private val ischeckTrimester = MutableLiveData<Boolean>()
    private val isDeleteTrimesterFile = MutableLiveData<Boolean>()
    private val mUpdateTrimesterIntrector: UpdateTrimesterIntrector by lazy { UpdateTrimesterIntrector() }
    /**
     * Shared by editWaterIntake and deleteWaterIntake. Both set it to true, so an observer cannot
     * tell which of them finished.
     */
    private val isUpdateWater = MutableLiveData<Boolean>()

    /**
     * Sends the trimester fields plus an image name, optionally uploading mDocumentFile first. The
     * loader is raised before the upload, so it also covers the upload step.
     */
    fun trimesterImage(
        mTrimesterCategory: TrimesterCategory,
        mDocumentFile: File
    ) {
        isShowLoader.value = true
        var imgUrl = ""
        // A file with an empty name skips the upload, and the request carries imgUrl unchanged
        // from its initial value.
        if (mDocumentFile.name != "") {
            AmazonS3(mContext).uploadFileToS3(mDocumentFile, "ixsalix/report_images")
            // Only the bare file name is sent, not the folder given to the upload. For example,
            // /cache/scan.jpg becomes scan.jpg.
            imgUrl = mDocumentFile.name
        }
        // Adding the subscription to the composite lets it be disposed together with the others
        // held there.
        mCompositeDisposable.add(
            mUpdateTrimesterIntrector.updateTrimesterImage(
                UpdateTrimesterRequestModel(
                    mTrimesterCategory.category,
                    mTrimesterCategory.description,
                    mTrimesterCategory.name,
                    0,
                    mTrimesterCategory.text,
                    mTrimesterCategory._id,
                    imgUrl
                ),
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            // A reply counts as success only when its code passes the check and it
                            // has a body. Otherwise errorBody()!! is read, and if that is null the
                            // resulting exception falls into the catch below and posts the generic
                            // failure string.
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                // The flag is set before the body is cast to PojoWeight. If the
                                // cast throws, observers have already seen true and then also
                                // receive the generic error.
                                ischeckTrimester.value = true
                                (response.body() as PojoWeight).data
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )

                            }
                        } catch (e: Exception) {
                            // Any exception while handling the reply, including a wrong body type,
                            // ends here and is reported with the generic retrofit_failure text.
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }

                    }

                    // Transport-level failures are mapped to a message by
                    // RetrofitRequest.getRetrofitError before posting.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Unlike the other loader-using methods, this one does not raise isShowLoader itself; it only
     * clears it when the reply arrives.
     */
    fun healthData(date: String) {
        mCompositeDisposable.add(
            mHealthDashboardInteractor.dashboard(
                date,
                object : NetworkRequestCallbacks {


                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val mData = (response.body() as PojoHealthDashboard).data
                                // The value is published before saveIsPremium runs. Active
                                // observers are called synchronously by setValue, so they see the
                                // previously saved premium state, unlike dashboardData, which
                                // saves first.
                                isHealthDashboardSuccess.value = mData
                                saveIsPremium(mData.isPremiumUser, mData.discount)
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Loads the main dashboard for date. A reply with a failing code or no body leaves every
     * LiveData untouched apart from the loader, so observers get nothing in that case.
     */
    fun dashboardData(date: String,displayToast: Boolean) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mDashboardInteractor.dashboard(
                date, object : NetworkRequestCallbacks {


                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val data = (response.body() as PojoDashboard).data
                                // Saving before publishing means observers triggered on the next
                                // line already find the new premium flag and discount stored.
                                saveIsPremium(data.isPremiumUser, data.discount)
                                isDashBoardData.value = data
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        isShowLoader.value = false
                       retrofitErrorMessage.postValue(
                           RetrofitErrorMessage(
                               RetrofitRequest.getRetrofitError(
                                   t
                               )
                           )
                       )
                    }

                })
        )
    }
    /**
     * Sends an edited water amount, taken from the text before the first space in quantity. For
     * example, "2.2 x" gives 2.2.
     */
    fun editWaterIntake(quantity: String, date: String, id: String) {
        isShowLoader.value = true
        var water = 0.0
        // If parsing fails, the exception is only printed, water stays 0.0, and the request is
        // still sent with 0.0.
        try {
            water = quantity.split(" ")[0].toDouble()
            val user = mUserPrefsManager.getLoginedUser()
            // Users not on the metric system get their amount converted
            if (user != null && !user.matric_system) {
                // The first token is parsed again and divided by 0.220. For example, 2.2 becomes
                // 10.0, and 11 becomes 50.0.
                water = quantity.split(" ")[0].toDouble() / 0.220
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // date and id are passed unchanged. Only the amount is converted before it reaches the
        // interactor.
        mCompositeDisposable.add(
            mUpdateWaterInteractor.editWaterIntake(
                water, date, id, object : NetworkRequestCallbacks {


                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val general = (response.body() as PojoWeight)
                                val data = general.data
                                // Only success is signalled. The PojoWeight data read above is not
                                // published anywhere.
                                isUpdateWater.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Builds the delete request as a full URL. id is sent as intakeWaterId and intakewaterid as
     * waterId.
     */
    fun deleteWaterIntake(id: String, intakewaterid: String) {
        isShowLoader.value = true
        // Both values are URL-encoded as UTF-8 so characters such as space or & cannot break the
        // query. For example, "a b&c" becomes "a+b%26c".
        val url =
            "https://loadbalancer.example//user/deleteIntakeWater?intakeWaterId=" + URLEncoder.encode(id, "UTF-8") +
                    "&waterId=" + URLEncoder.encode(intakewaterid, "UTF-8")
        mCompositeDisposable.add(
            mUpdateWaterInteractor.deleteWaterIntake(
                url, object : NetworkRequestCallbacks {


                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val general = (response.body() as PojoGeneral)
                                // Reuses the same LiveData as editWaterIntake, so one observer can
                                // refresh the water view after either change.
                                isUpdateWater.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Requests deletion of the item with this id through mDeleteIntrector. A successful reply
     * updates no LiveData, so callers learn of success only from the loader turning off.
     */
    fun delete(id: String) {
        isShowLoader.value = true
        // The id is URL-encoded as UTF-8 before being appended, as in deleteWaterIntake.
        val url = "https://api.example/user/deleteTriester?id=" + URLEncoder.encode(id, "UTF-8")
        mCompositeDisposable.add(
            mDeleteIntrector.delete(
                url, object : NetworkRequestCallbacks {


                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                // The body is cast to PojoDeleteTrimester. A different body type
                                // throws and is reported through the catch as the generic failure.
                                val general = (response.body() as PojoDeleteTrimester)
                                val data = general.data
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Sends the checked state for one item without touching the loader. A successful reply emits
     * nothing, and only failures become visible, via retrofitErrorMessage.
     */
    fun todoCheck(id: String, check: Boolean) {
        mCompositeDisposable.add(
            mDeleteIntrector.toTrimesterCheck(
                id, check, object : NetworkRequestCallbacks {


                    override fun onSuccess(response: Response<*>) {
                        try {
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                // The cast acts only as a type check on the body. A mismatch is
                                // caught below and reported as the generic failure.
                                val general = (response.body() as PojoGeneral)
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Asks the server to remove the file attached to id, without showing the loader. Success is
     * reported through isDeleteTrimesterFile.
     */
    fun todoDeleteTrimesterFile(id: String) {
        mCompositeDisposable.add(
            mDeleteIntrector.deleteTrimesterFile(
                id, object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val general = (response.body() as SimpleSuccessResponse)
                                // Set only to true, so observers react to each success, but a
                                // later observer also receives the last true again.
                                isDeleteTrimesterFile.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Each getter returns the MutableLiveData itself rather than a read-only LiveData, so whoever
     * holds it can also write values that other observers will receive.
     */
    fun onDashBoardUpdate(): MutableLiveData<Data> {
        return isDashBoardData
    }

    fun onDeleteFile(): MutableLiveData<Boolean> {
        return isDeleteTrimesterFile
    }

    fun onGEtChecktrimestercheck(): MutableLiveData<Boolean> {
        return ischeckTrimester
    }

    /**
     * Emits the HealthDashboardData from each successful healthData reply. Failures arrive through
     * retrofitErrorMessage instead.
     */
    fun onGetHealthDataSuccess(): MutableLiveData<HealthDashboardData> {
        return isHealthDashboardSuccess
    }

    /**
     * Emits true after either a successful water edit or a successful water deletion.
     */
    fun onUpdateWaterSuccess(): MutableLiveData<Boolean> {
        return isUpdateWater
    }

}
