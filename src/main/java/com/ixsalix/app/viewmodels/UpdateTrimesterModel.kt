/*
 * Validates and submits trimester records, optionally passing an attached file to
 * AmazonS3.uploadFileToS3 before calling UpdateTrimesterIntrector. trimester and addTrimester
 * follow the same flow. An empty text or description writes a prompt to isShowMessage and stops
 * there. Otherwise the file is uploaded when it has a name, and that name, or an empty string, is
 * sent to the interactor as the document reference. On success both methods set a confirmation
 * text in isShowMessage and true in isBUmpSizeSuccess. Failures go to the inherited
 * retrofitErrorMessage.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.UpdateTrimesterIntrector
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.TrimesterResponseModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.AmazonS3

import java.io.File

import retrofit2.Response

class UpdateTrimesterModel(application: Application) : BaseViewModel(application) {
    private val mUpdateTrimesterIntrector: UpdateTrimesterIntrector by lazy {
        UpdateTrimesterIntrector()
    }

    /**
     * Shared by both submit methods, so an observer cannot tell which method succeeded.
     */
    private val isBUmpSizeSuccess = MutableLiveData<Boolean>()
    /**
     * Holds both the validation prompts and the success text as literal strings, not string
     * resources.
     */
    private val isShowMessage = MutableLiveData<String>()

    fun trimester(text: String, name: String, description: String, mDocumentFile: File
    ) {
        // text is checked before description. name is never checked, so an empty name is still
        // sent.
        if (text.isEmpty()) {
            isShowMessage.value = "Fill the field"
        } else if (description.isEmpty()) {
            isShowMessage.value = "Enter Description"
        }else {
            val mDocuments: String
            // An empty file name means there is no attachment. For example, File("").name is "",
            // so mDocuments becomes "" and no upload is made.
            if (mDocumentFile.name != "") {
                val amazonS3 = AmazonS3(getApplication())
                // No result of the upload is checked here. Unless the call throws, the file name
                // is still sent below, whatever the upload's outcome.
                amazonS3.uploadFileToS3(mDocumentFile, "ixsalix/report_images")
                mDocuments = mDocumentFile.name
            } else {
                mDocuments = ""
            }
            mCompositeDisposable.add(
                mUpdateTrimesterIntrector.updateTrimester(
                    bump = text, email = name
                    , userId = description, mTra_Name = mDocuments,
                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                // trimester clears the swipe-refresh indicator, whereas
                                // addTrimester clears the loader.
                                isShowSwipeRefreshLayout.value = false
                                if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                    val model: PojoWeight = response.body() as PojoWeight
                                    model.data
                                    // The message is set before the success flag, so an observer
                                    // of the flag that reads isShowMessage already sees the
                                    // confirmation text.
                                    isShowMessage.value = "Added Successfully"
                                    isBUmpSizeSuccess.value = true
                                } else {
                                    // A rejected status code shows the parsed server message. A
                                    // null error body makes the !! throw and ends in the catch
                                    // below.
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage =
                                            RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                            }
                        }

                        // A transport failure clears the swipe-refresh indicator and maps the
                        // Throwable to a string resource.
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowSwipeRefreshLayout.value = false
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                        }
                    })
            )
        }
    }

    fun addTrimester(
        name: String, text: String, mDocumentFile: File,
        quantity: String, category: String, description: String,
        filename: String
    ) {
        // Same validation order as trimester: text first, then description.
        if (text.isEmpty()) {
            isShowMessage.value = "Fill the field"
        } else if (description.isEmpty()) {
            isShowMessage.value = "Enter Description"
        }else {
            val mDocuments: String
            // Same attachment rule as trimester: an empty file name skips the upload and sends "".
            if (mDocumentFile.name != "") {
                val amazonS3 = AmazonS3(getApplication())
                amazonS3.uploadFileToS3(mDocumentFile, "ixsalix/report_images")
                mDocuments = mDocumentFile.name
            } else {
                mDocuments = ""
            }
            mCompositeDisposable.add(
            mUpdateTrimesterIntrector.addTrimester(
                name = name
                , age = text
                , urineTest = mDocuments
                , date = 0
                , prescription = category
                , calendar = description
                , filename = filename
                , object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                // The cast only checks the body's type. A body that is not a
                                // TrimesterResponseModel throws and ends in the catch, which posts
                                // retrofit_failure instead of the success message.
                                val model: TrimesterResponseModel =
                                    response.body() as TrimesterResponseModel
                                isShowMessage.value = "Added Successfully"
                                isBUmpSizeSuccess.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage =
                                        RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    // A network failure hides the loader and posts the Throwable mapped to a
                    // string resource.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }
                }))
        }
    }

    /**
     * Returns the shared MutableLiveData, which both submit methods set to true.
     */
    fun onUpdateTrimesterSuccess()  = isBUmpSizeSuccess
    /**
     * Emits validation prompts and success text alike, so the UI can show any value it receives as
     * a message.
     */
    fun onshowMessage()  = isShowMessage
}
