/*
 * Runs the file-related network requests through YourFilesInteractor: it loads upload categories,
 * uploads a file in separate steps, lists files by category or by date, and deletes and edits
 * files. Each request's disposable goes into the inherited mCompositeDisposable, and each outcome
 * lands in its own LiveData, which the accessors at the end expose to observers. Failures share
 * one path: a RetrofitErrorMessage posted on retrofitErrorMessage, with either a server error text
 * or a string resource id. The class never chains requests itself, so callers must sequence
 * fileNameUpload, uploadImageS3Url and uploadYourFiles by watching each result before starting the
 * next.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.YourFilesInteractor
import com.ixsalix.app.repository.models.Datum
import com.ixsalix.app.repository.models.FileNaameUpload
import com.ixsalix.app.repository.models.FileUploadResponse
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.UpoadingCategoryList
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import java.io.File
import java.util.ArrayList

import retrofit2.Response

import unnamed.FileData
import unnamed.FilesListResponse

/**
 * Builds on BaseViewModel and uses these inherited members from it: mCompositeDisposable,
 * isShowLoader, isShowSwipeRefreshLayout, retrofitErrorMessage and retrofitErrorDataMessage.
 */
class FilesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Filled only by fileUploading and exposed through onFileCategoryistSuccess.
     */
    private val mUploadingCategoryList: MutableLiveData<List<Datum>> = MutableLiveData()
    /**
     * The interactor is created on the first request, and that one instance serves every later
     * call.
     */
    private val mYourFilesInteractor by lazy { YourFilesInteractor() }
    /**
     * Holds the FileNaameUpload body from fileNameUpload and is read through onGetFileUrl.
     */
    private val mWellnessData: MutableLiveData<FileNaameUpload> = MutableLiveData()
    /**
     * Set only by uploadImageS3Url: true for a success code, false for a failing code or a
     * transport error.
     */
    private val isUploadedSuccess = MutableLiveData<Boolean>()
    private val mFileUploadData: MutableLiveData<FileUploadResponse> = MutableLiveData()
    /**
     * getFiles writes this list and getFilesByDate writes mDateByFilesList, so a category listing
     * and a date listing never overwrite each other.
     */
    private var mFilesList: MutableLiveData<List<FileData>> = MutableLiveData()
    private var mDateByFilesList: MutableLiveData<List<FileData>> = MutableLiveData()
    private val mFileDeletedData: MutableLiveData<FileUploadResponse> = MutableLiveData()
    private val mFileUpdatedData: MutableLiveData<FileUploadResponse> = MutableLiveData()
    /**
     * No method in this class reads or writes this; callers set and observe it directly.
     */
    var selectedDate= MutableLiveData<String>()

    /**
     * Like selectedDate, no method here uses it.
     */
    var filterType: String? = null
    /**
     * Requests the upload category list; the response body is cast to UpoadingCategoryList.
     */
    fun fileUploading() {

        mCompositeDisposable.add(mYourFilesInteractor.yourFilesCategory(object :
            NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                val responseCode = response.code()
                try {
                    // Both checks must pass, so a success code with a null body falls into the
                    // else branch and is reported as an error.
                    if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess && response.body() != null) {
                        Log.d("TTT", (response.body() as UpoadingCategoryList).toString())
                        val data = (response.body() as UpoadingCategoryList).data
                        // Assigning value directly works only if this callback runs on the main
                        // thread, because LiveData rejects setValue from other threads.
                        mUploadingCategoryList.value = data
                        // A default RetrofitErrorMessage goes on retrofitErrorDataMessage only
                        // after a successful load; failures use retrofitErrorMessage, so the two
                        // streams carry different outcomes.
                        retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
                    } else {
                        // If errorBody() is null, the !! throws, and the catch below reports it as
                        // retrofit_failure instead.
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(
                                    response.errorBody()!!
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    // This catch also covers a body that is not an UpoadingCategoryList, because
                    // the cast then throws ClassCastException.
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = R.string.retrofit_failure
                        )
                    )
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                // Only this failure path sets isShowLoader; a successful response leaves it
                // unchanged.
                isShowLoader.value = false
                retrofitErrorMessage.postValue(
                    RetrofitErrorMessage(
                        errorResId = RetrofitRequest.getRetrofitError(
                            t
                        )
                    )
                )
            }
        }))
    }

    /**
     * Sends label and filename, and stores the returned FileNaameUpload for onGetFileUrl
     * observers.
     */
    fun fileNameUpload(label: String, filename: String) {

        mCompositeDisposable.add(mYourFilesInteractor.uploadFilename(label,filename,object :
            NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                val responseCode = response.code()
                try {
                    // Unlike fileUploading, a success code with a null body sets no value and
                    // posts no error, so observers see nothing.
                    if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess) {
                        if (response.body() != null) {
                           val responseData = response.body() as FileNaameUpload

                            mWellnessData.value = responseData
                        }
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
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = R.string.retrofit_failure
                        )
                    )
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                // Transport failures clear the swipe-refresh indicator, not isShowLoader.
                isShowSwipeRefreshLayout.value = false
                retrofitErrorMessage.postValue(
                    RetrofitErrorMessage(
                        errorResId = RetrofitRequest.getRetrofitError(
                            t
                        )
                    )
                )
            }
        }))
    }
    /**
     * Sends selectedFile to the given url. A null file sends no request and sets no value, so
     * observers of onImageUploadSuccess are never notified.
     */
    fun uploadImageS3Url(url:String,selectedFile: File?) {
        if(selectedFile!=null) {
            mYourFilesInteractor.uploadImage(url,selectedFile, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    val responseData = RetrofitRequest.checkForResponseCode(response.code())
                    // A failing code sets false here but posts no error message; only onError
                    // posts one.
                    isUploadedSuccess.value = responseData.isSuccess

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    // postValue queues the update and is safe from any thread, unlike the direct
                    // assignment in onSuccess.
                    isUploadedSuccess.postValue(false)
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            })
        }
    }

    /**
     * Stores the metadata record for an uploaded file, sent as a JSON body whose keys are fixed by
     * the lines below.
     */
    fun uploadYourFiles(
        fileUrl: String,
        fileType: String,
        fileSize: String,
        fileNAme: String,
        label: String,
        upload_date: String,
        notes: String
    ) {
        // Every property is added as a JSON string, including fileSize and upload_date, so the
        // caller must format them beforehand.
        val jsonObject = JsonObject()
        jsonObject.addProperty("file_url", fileUrl)
        jsonObject.addProperty("file_type", fileType)
        jsonObject.addProperty("file_size", fileSize)
        jsonObject.addProperty("file_name", fileNAme)
        jsonObject.addProperty("label", label)
        jsonObject.addProperty("upload_date", upload_date)
        jsonObject.addProperty("notes", notes)

        mCompositeDisposable.add(mYourFilesInteractor.uploadYourFiles(jsonObject,object :
            NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                val responseCode = response.code()
                try {
                    // The loader is cleared before the code is checked, so any response that
                    // reaches onSuccess hides it.
                    isShowLoader.value = false
                    // A failing code is silent here: no error message is posted and
                    // mFileUploadData keeps its old value.
                    if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess) {
                        if (response.body() != null) {
                            val responseData = response.body() as FileUploadResponse

                            mFileUploadData.value = (responseData)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = R.string.retrofit_failure
                        )
                    )
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                // This failure path clears the swipe-refresh indicator but leaves isShowLoader as
                // set before.
                isShowSwipeRefreshLayout.value = false
                retrofitErrorMessage.postValue(
                    RetrofitErrorMessage(
                        errorResId = RetrofitRequest.getRetrofitError(
                            t
                        )
                    )
                )
            }
        }))
    }
    /**
     * Only the exact, case-sensitive string "All" selects the unfiltered request; any other value,
     * "all" included, is sent to getFilesByCategory as the category.
     */
    fun getFiles(categoryType : String) {
        if(categoryType== "All") {
            mCompositeDisposable.add(mYourFilesInteractor.getUploadedData( object :
                NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    val responseCode = response.code()
                    try {
                        if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess && response.body() != null) {
                            val responseData = response.body() as FilesListResponse


                            val responseData1 = responseData.data
                            // A null data field leaves the previous list in place, yet success is
                            // still posted on retrofitErrorDataMessage. For example, "All" returns
                            // five files and a later category call returns null data: observers
                            // keep showing the five files.
                            if (responseData1 != null) {
                                mFilesList.value = responseData1
                            }

                            retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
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
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorResId = R.string.retrofit_failure
                            )
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            }))


        }
        else{
            // This branch clears isShowLoader at the start of onSuccess, while the "All" branch
            // above clears it only in onError.
            mCompositeDisposable.add(mYourFilesInteractor.getFilesByCategory(categoryType , object :
                NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    val responseCode = response.code()
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess && response.body() != null) {
                            val responseData = response.body() as FilesListResponse


                            val responseData1 = responseData.data
                            if (responseData1 != null) {
                                mFilesList.value = responseData1
                            }

                            retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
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
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorResId = R.string.retrofit_failure
                            )
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            }))


        }
    }
    /**
     * Lists files for one date string, passed through unchanged. Results go to mDateByFilesList,
     * so the category list from getFiles stays as it is.
     */
    fun getFilesByDate(date : String) {

            mCompositeDisposable.add(mYourFilesInteractor.getFilesByDate(date , object :
                NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    val responseCode = response.code()
                    try {
                        if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess && response.body() != null) {
                            val responseData = response.body() as FilesListResponse


                            val responseData1 = responseData.data
                            if (responseData1 != null) {
                                // As in getFiles, null data keeps the previous date list while
                                // still posting success.
                                mDateByFilesList.value = responseData1
                            }

                            retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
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
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorResId = R.string.retrofit_failure
                            )
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            }))


    }

    /**
     * Shows the loader before the request starts. Both callbacks clear it, so it is hidden on
     * every outcome except an exception thrown before the try.
     */
    fun deleteYourFiles(deletedFiles: ArrayList<String>) {
        isShowLoader.value = true
        mCompositeDisposable.add(mYourFilesInteractor.deleteYourFiles(deletedFiles,object :
            NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                val responseCode = response.code()
                try {
                    isShowLoader.value = false

                    // A failing code posts no error here, so the only sign of it is the hidden
                    // loader and an unchanged mFileDeletedData.
                    if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess) {
                        if (response.body() != null) {
                            // The delete reply is parsed as a FileUploadResponse, the same type
                            // used for the upload and edit replies.
                            val responseData = response.body() as FileUploadResponse

                            mFileDeletedData.value = (responseData)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = R.string.retrofit_failure
                        )
                    )
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                // Both indicators are cleared on transport failure, unlike the other methods,
                // which clear only one.
                isShowSwipeRefreshLayout.value = false
                retrofitErrorMessage.postValue(
                    RetrofitErrorMessage(
                        errorResId = RetrofitRequest.getRetrofitError(
                            t
                        )
                    )
                )
            }
        }))
    }

    /**
     * Sends the id with the new file_name, label and notes. No loader is set or cleared on
     * success, and the result goes to mFileUpdatedData.
     */
    fun editYourFiles(id: String, file_name: String, label: String, notes: String) {
    mCompositeDisposable.add(mYourFilesInteractor.editYourFiles(id,file_name,label,notes,object :
        NetworkRequestCallbacks {
        override fun onSuccess(response: Response<*>) {
            val responseCode = response.code()
            try {

                // As in deleteYourFiles, a failing code or a null body changes nothing and posts
                // no error.
                if (RetrofitRequest.checkForResponseCode(responseCode).isSuccess) {
                    if (response.body() != null) {
                        val responseData = response.body() as FileUploadResponse

                        mFileUpdatedData.value = (responseData)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                retrofitErrorMessage.postValue(
                    RetrofitErrorMessage(
                        errorResId = R.string.retrofit_failure
                    )
                )
            }
        }

        override fun onError(t: Throwable) {
            t.printStackTrace()
            // On transport failure only the swipe-refresh indicator is reset.
            isShowSwipeRefreshLayout.value = false
            retrofitErrorMessage.postValue(
                RetrofitErrorMessage(
                    errorResId = RetrofitRequest.getRetrofitError(
                        t
                    )
                )
            )
        }
    }))
}


    /**
     * Returns the read-only LiveData type, so observers cannot set the upload flag.
     */
    fun onImageUploadSuccess(): LiveData<Boolean> {
        return isUploadedSuccess
    }
    /**
     * This accessor and the ones below it return MutableLiveData, so callers can set these results
     * as well as observe them.
     */
    fun getFileByDateSuccess(): MutableLiveData<List<FileData>> {
        return mDateByFilesList
    }
    fun getFileSuccess(): MutableLiveData<List<FileData>> {
        return mFilesList
    }
    /**
     * Exposes the category list loaded by fileUploading; it stays empty until that request
     * succeeds.
     */
    fun onFileCategoryistSuccess(): MutableLiveData<List<Datum>> {
        return mUploadingCategoryList
    }

    fun onFileDeletedSuccess(): MutableLiveData<FileUploadResponse> {
        return mFileDeletedData
    }

    fun onFileUpdatedSuccess(): MutableLiveData<FileUploadResponse> {
        return mFileUpdatedData
    }
    fun onFileUploadedDataSuccess(): MutableLiveData<FileUploadResponse> {
        return mFileUploadData
    }

    fun onGetFileUrl(): MutableLiveData<FileNaameUpload> {
        return mWellnessData
    }
}
