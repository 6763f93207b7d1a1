/*
 * Declares the app's backend HTTP contract for Retrofit, which builds the implementation at
 * runtime; each method is one request, and relative paths resolve against the Retrofit base URL.
 * Most methods return an RxJava Observable of Response, and the request is sent on subscription,
 * not when the method is called. A non-2xx status still arrives as a Response value to check with
 * isSuccessful, while transport failures arrive as onError. Requests are shaped by annotations:
 * JSON bodies, form fields, query strings or a full @Url. Several server paths have more than one
 * method, each sending a different body or parameter set.
 */
package com.ixsalix.app.repository.networkrequests

import com.google.gson.JsonObject
import com.ixsalix.app.repository.interactors.PojoSpotlightClicks
import com.ixsalix.app.repository.models.AllCouponResponseModel
import com.ixsalix.app.repository.models.CategoryResponseModel
import com.ixsalix.app.repository.models.DateRequestModel
import com.ixsalix.app.repository.models.FertilityAnalytics
import com.ixsalix.app.repository.models.FertilityExistsAnalytics
import com.ixsalix.app.repository.models.FileNaameUpload
import com.ixsalix.app.repository.models.FileUploadResponse
import com.ixsalix.app.repository.models.GetFullDiscountResponseModel
import com.ixsalix.app.repository.models.GetReferralResponseModel
import com.ixsalix.app.repository.models.LibraryResponseModel
import com.ixsalix.app.repository.models.PojoBlogs
import com.ixsalix.app.repository.models.PojoBookmarMeal
import com.ixsalix.app.repository.models.PojoBookmarkExcercise
import com.ixsalix.app.repository.models.PojoBookmarkExcerciseList
import com.ixsalix.app.repository.models.PojoChangeUsername
import com.ixsalix.app.repository.models.PojoCreatePayment
import com.ixsalix.app.repository.models.PojoDashboard
import com.ixsalix.app.repository.models.PojoDeleteTrimester
import com.ixsalix.app.repository.models.PojoExcercise
import com.ixsalix.app.repository.models.PojoExistenceUsername
import com.ixsalix.app.repository.models.PojoFeedbackSuccess
import com.ixsalix.app.repository.models.PojoForgot
import com.ixsalix.app.repository.models.PojoForgotPassword
import com.ixsalix.app.repository.models.PojoGeneral
import com.ixsalix.app.repository.models.PojoGetMeals
import com.ixsalix.app.repository.models.PojoGetQuestions
import com.ixsalix.app.repository.models.PojoGuideList
import com.ixsalix.app.repository.models.PojoHealthDashboard
import com.ixsalix.app.repository.models.PojoLogout
import com.ixsalix.app.repository.models.PojoNotification
import com.ixsalix.app.repository.models.PojoOnboarding
import com.ixsalix.app.repository.models.PojoPlansList
import com.ixsalix.app.repository.models.PojoREset
import com.ixsalix.app.repository.models.PojoRefreshToken
import com.ixsalix.app.repository.models.PojoResendOtp
import com.ixsalix.app.repository.models.PojoResetPassword
import com.ixsalix.app.repository.models.PojoSendOtp
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.PojoSignupEmail
import com.ixsalix.app.repository.models.PojoSignupMobile
import com.ixsalix.app.repository.models.PojoSplashData
import com.ixsalix.app.repository.models.PojoSpotlight
import com.ixsalix.app.repository.models.PojoSpotlightList
import com.ixsalix.app.repository.models.PojoSpotlightViews
import com.ixsalix.app.repository.models.PojoSpotlightViewsClicks
import com.ixsalix.app.repository.models.PojoSubscription
import com.ixsalix.app.repository.models.PojoUpdateActionLogs
import com.ixsalix.app.repository.models.PojoUpdatePill
import com.ixsalix.app.repository.models.PojoUpdateQuestions
import com.ixsalix.app.repository.models.PojoUpdateSubsCription
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.PojoVerify
import com.ixsalix.app.repository.models.PojoVerifyOtp
import com.ixsalix.app.repository.models.PojoVideo
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.PostPillUpdates
import com.ixsalix.app.repository.models.PostQuestions
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.PostSignUpRequestEmail
import com.ixsalix.app.repository.models.PostSignUpRequestMobile
import com.ixsalix.app.repository.models.RazorPayCreateOrderResponse
import com.ixsalix.app.repository.models.RazorPaySuccess
import com.ixsalix.app.repository.models.RedeemCouponRequestModel
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.models.SubscriptionResponseModel
import com.ixsalix.app.repository.models.TodayCouponResponseModel
import com.ixsalix.app.repository.models.TrimesterResponseModel
import com.ixsalix.app.repository.models.UpdateTrimesterRequestModel
import com.ixsalix.app.repository.models.UpdateTrimesterResponseModel
import com.ixsalix.app.repository.models.UpoadingCategoryList
import com.ixsalix.app.repository.models.VersionResponseModel
import com.ixsalix.app.repository.models.WaterNotificationRequest
import com.ixsalix.app.repository.models.post.MyWater
import com.ixsalix.app.repository.models.post.PWAModel
import com.ixsalix.app.repository.models.post.PostCreatePassword
import com.ixsalix.app.repository.models.post.PostDeleteFile
import com.ixsalix.app.repository.models.post.PostForgotRequestEmail
import com.ixsalix.app.repository.models.post.PostForgotRequestMobile
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.models.post.PostGuestLoginUser
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserEmail
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserMobile
import com.ixsalix.app.repository.models.post.PostOnboarding
import com.ixsalix.app.repository.models.post.PostReSendOtp
import com.ixsalix.app.repository.models.post.PostReSendOtpForgotEmail
import com.ixsalix.app.repository.models.post.PostReSendOtpForgotMobile
import com.ixsalix.app.repository.models.post.PostRefreshToken
import com.ixsalix.app.repository.models.post.PostSendOtp
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.models.post.PostSocialGuestLogin
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.models.post.PostUpdatePill
import com.ixsalix.app.repository.models.post.PostUpdateProfile
import com.ixsalix.app.repository.models.post.PostVerify
import com.ixsalix.app.repository.models.post.PostVerifyGuestUser
import com.ixsalix.app.repository.models.post.PostVerifyOtp
import com.ixsalix.app.viewmodels.WaterReminderResponseModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.FilesListResponse

/**
 * The interface is stateless, so one Retrofit-created instance can serve all callers; body objects
 * are serialized by whatever converter that Retrofit instance was given.
 */
interface API {

    //My Files API Start
    //***************************Get Upload File URL Start******************************//
    @GET("api/yourfiles/uploadurl")
    fun uploadFilename(@Query("label") lable: String,
                       @Query("file_name") fileName: String): Observable<Response<FileNaameUpload>>
    //***************************Get Upload File URL End********************************//


    //***************************Save Upload File in List Start******************************//
    @POST("api/yourfiles/file")
    fun uploadYourFiles(@Body jsonObject: JsonObject): Observable<Response<FileUploadResponse>>
    //***************************Save Upload File List End********************************//


    //***************************Get Uploading Categories Start******************************//
    @GET("api/yourfiles/master/categories")
    fun yourFilesCategory(): Observable<Response<UpoadingCategoryList>>
    //***************************Get Uploading Categories End***********************//

    //***************************Get Files List Start******************************//
    @GET("api/yourfiles/files")
    fun getFiles(): Observable<Response<FilesListResponse>>

    /**
     * Same path as getFiles, but Retrofit appends ?label=value, so the server filters the list;
     * the value is URL-encoded automatically.
     */
    @GET("api/yourfiles/files")
    fun getFilesByCategory(@Query("label") label: String): Observable<Response<FilesListResponse>>

    @GET("api/yourfiles/files")
    fun getFilesByDate(@Query("from_date") label: String): Observable<Response<FilesListResponse>>
    //***************************Get Files List End********************************//

    //***************************Upload File to URL Start******************************//
    @PUT
    fun putUserProfileImage(@Url url: String, @Body file: RequestBody): Observable<Response<Void>>
    //***************************Upload File to URL End******************************//

    //***************************Delete Files Start******************************//
    @HTTP(method = "DELETE", path = "api/yourfiles/files", hasBody = true)
    fun deleteFilesByID(@Body file_ids: PostDeleteFile): Observable<Response<FileUploadResponse>>
    //***************************Delete Files End********************************//

    //***************************Edit File Start*****************************//
    @PUT("api/yourfiles/file/{id}")
    fun editFile(@Path("id") id: String, @Body jsonObject: JsonObject): Observable<Response<FileUploadResponse>>
    //***************************Edit File End*****************************//
    //My Files API End

    //**************pwa auth
    @GET("auth/Profile/pwaAuth")
    fun pwaAuth(): Observable<Response<PWAModel>>

    /********for guest Login in using guest token/id*************/

    @POST("auth/user/login/guest")
    fun guestLoginUser(@Body postSocialLogin: PostGuestLoginUser): Observable<Response<PojoSignIn>>

    //*********App Version API Start*************
    @GET("guest/getVersion")
    fun getVersion(
    ): Observable<Response<VersionResponseModel>>
    //*********App Version API End*************

    //********************Onboarding API start*********************//
    @GET("guest/onBoarding")
    fun guideLists(): Observable<Response<PojoGuideList>>
    //********************Onboarding API End*********************//

    //********************Splash_API start*****************//
    @GET("guest/SplashScreenStringify")
    fun guideSplash(): Observable<Response<PojoSplashData>>
    //********************Splash_API End*****************//

    @GET("onboarding/splash.json")
    fun guideSplashJson(): Observable<Response<Any>>

    /*****************Onboarding apis End*******************************/


    /**********Send Otp Api Start********/

    @POST("auth/user/signup")
    fun signUpNewMobile(@Body postSignUpRequestMobile: PostSignUpRequestMobile): Observable<Response<PojoSignupMobile>>

    /**
     * Shares auth/user/signup with signUpNewMobile; only the body type differs, so the serialized
     * JSON decides whether the server treats it as an email or a mobile signup.
     */
    @POST("auth/user/signup")
    fun signUpNewEmail(@Body postSignUpRequestEmail: PostSignUpRequestEmail): Observable<Response<PojoSignupEmail>>

    /***************************Verify Otp Signup API Start*******************************/
    /****************Resend Otp Api Start**************************/

    @POST("auth/user/resendotp")
    fun reSendOtp(@Body postReSendOtp: PostReSendOtp): Observable<Response<PojoResendOtp>>

    /**
     * Resends the OTP for the forgot-password flow, separate from reSendOtp, which targets
     * auth/user/resendotp.
     */
    @POST("auth/user/forgotpasswordresendotp")
    fun reSendOtpForgotMobile(@Body postReSendOtpForgotMobile: PostReSendOtpForgotMobile): Observable<Response<PojoResendOtp>>

    /**
     * Same endpoint as reSendOtpForgotMobile; the email variant differs only in the body object it
     * serializes.
     */
    @POST("auth/user/forgotpasswordresendotp")
    fun reSendOtpForgotEmail(@Body postReSendOtpForgotEmail: PostReSendOtpForgotEmail): Observable<Response<PojoResendOtp>>


    /****************Resend Otp Api End*********************/

    @POST("auth/user/verify")
    fun verify(@Body postVerify: PostVerify): Observable<Response<PojoVerify>>

    /**
     * Hits the same verify endpoint as verify, but with a body type for guest accounts, so both
     * response shapes parse into PojoVerify.
     */
    @POST("auth/user/verify")
    fun verifyGuestUser(@Body postVerify: PostVerifyGuestUser): Observable<Response<PojoVerify>>


    /***************************Verify Otp Signup API End*******************************/


    /***************************Register Email/Mobile before Otp Verify Start*******************************/
    @POST("auth/user/signup")
    fun guestRegisterMobileUser(@Body postGuestRegisterUserMobile: PostGuestRegisterUserMobile): Observable<Response<PojoSignupMobile>>

    /**
     * Third and fourth callers of auth/user/signup; the guest register bodies let the server link
     * a guest account when the email or mobile is registered.
     */
    @POST("auth/user/signup")
    fun guestRegisterEmailUser(@Body postGuestRegisterUserEmail: PostGuestRegisterUserEmail): Observable<Response<PojoSignupEmail>>

    /***************************Register Email/Mobile before Otp Verify End*******************************/

    @POST("user/sendOtp")
    fun sendOtp(@Body postSendOtp: PostSendOtp): Observable<Response<PojoSendOtp>>

    /**
     * Belongs to the user/ path family, not the auth/user/ family; it pairs with sendOtp above,
     * which issues the code this call checks.
     */
    @POST("user/verifyOtp")
    fun verifyOtp(@Body postVerifyOtp: PostVerifyOtp): Observable<Response<PojoVerifyOtp>>


    /*****************Onboarding apis start*******************************/
    @POST("user/signUp")
    fun signUp(@Body postSignUp: PostSignUp): Observable<Response<PojoUserLogin>>

    /**
     * Form-encoded, so the three values go out as
     * email_or_number=...&password=...&device_token=... in the request body, not as JSON.
     */
    @FormUrlEncoded
    @POST("user/login")
    fun login(
        @Field("email_or_number") userName: String,
        @Field("password") password: String, @Field("device_token") device_token: String
    ): Observable<Response<PojoUserLogin>>


    /**
     * The date is passed as a plain string query, so the caller decides its format; Retrofit only
     * URL-encodes it.
     */
    @GET("user/trimestersDataNew")
    fun getTrimester(@Query("date") date: String): Observable<Response<TrimesterResponseModel>>


    //Questions Start
    @POST("user/onboarding")
    fun updateOnboarding(@Body postOnboarding: PostOnboarding): Observable<Response<PojoOnboarding>>
    //Questions End

    @FormUrlEncoded
    @POST("user/updateInitialBumpSize")
    fun updateInitialBumpSize(@Field("size") size: String): Observable<Response<PojoWeight>>


    //*****************Onboarding apis End*******************************/

    @GET("user/profile")
    fun profile(@Query("accessedAt") accessedAt: String, @Query("isUpdated") isUpdated: Boolean = true): Observable<Response<PojoUserLogin>>


    //****************************Update Profile Api Start*********************************//
    @POST("user/updateProfile")
    fun updateProfile(@Body postUpdateProfile: PostUpdateProfile): Observable<Response<PojoUserLogin>>

    /**
     * Boolean fields are sent as the text true or false. The second argument goes out under
     * matric_system and the third under reminders, because the wire keys come from the
     * annotations.
     */
    @FormUrlEncoded
    @POST("user/updateProfile")
    fun updateProfiles(
        @Field("first_labour") first_labour: Boolean,
        @Field("matric_system") reminders: Boolean,
        @Field("reminders") matric_system: Boolean
    ): Observable<Response<PojoUpdateQuestions>>

    //****************************Update Profile Api End*********************************//

    //****************************Questions solved Chnages Start*********************************//
    @POST("user/updateProfile")
    fun updateQuestions(@Body postQuestions: PostQuestions): Observable<Response<PojoUserLogin>>
    //****************************Questions solved chnages END*********************************//

    /****************************Sign in Api Start*********************************/
    @POST("auth/user/login")
    fun signInEmail(@Body postSignInEmail: PostSignInEmail): Observable<Response<PojoSignIn>>

    /**
     * Same login endpoint as signInEmail; the body type chosen by the caller decides which
     * credentials the server receives.
     */
    @POST("auth/user/login")
    fun signInMobile(@Body postSignInMobile: PostSignInMobile): Observable<Response<PojoSignIn>>

    /****************************Sign in Api End*********************************/

    /***************************Social Login Start*******************************/
    /***************************Social Login Register User*******************************/
    @POST("auth/user/googlelogin")
    fun googleLoginNew(@Body postSocialLogin: PostSocialLogin): Observable<Response<PojoSignIn>>

    /**
     * Both social providers send the same PostSocialLogin body; only the path tells the server
     * which provider issued the token.
     */
    @POST("auth/user/facebooklogin")
    fun facebookLoginNew(@Body postSocialLogin: PostSocialLogin): Observable<Response<PojoSignIn>>

    /***************************Social Login Guest User*******************************/
    @POST("auth/user/googlelogin")
    fun googleLoginGuestUser(@Body postSocialGuestLogin: PostSocialGuestLogin): Observable<Response<PojoSignIn>>

    /**
     * The guest variants reuse the provider paths but send PostSocialGuestLogin, so the server can
     * tie the social account to a guest session.
     */
    @POST("auth/user/facebooklogin")
    fun facebookLoginGuestUser(@Body postSocialGuestLogin: PostSocialGuestLogin): Observable<Response<PojoSignIn>>

    /***************************Social Login End*******************************/


    @POST("user/googleLogin")
    fun googleLogin(@Body postFacebookLogin: PostGoogleLogin): Observable<Response<PojoUserLogin>>


    /**************************Forgot Password Before Login Start*****************************/

    @FormUrlEncoded
    @POST("user/forgotPassword")
    fun forgotPassword(
        @Field("email") email: String
    ): Observable<Response<PojoForgotPassword>>

    /**
     * This and forgotMobile post to auth/user/forgotpassword as JSON, unlike forgotPassword above,
     * which form-posts to user/forgotPassword.
     */
    @POST("auth/user/forgotpassword")
    fun forgotEmail(@Body postForgotRequestEmail: PostForgotRequestEmail): Observable<Response<PojoForgot>>

    /**
     * Mobile counterpart of forgotEmail; the response for both parses into PojoForgot.
     */
    @POST("auth/user/forgotpassword")
    fun forgotMobile(@Body postForgotRequestMobile: PostForgotRequestMobile): Observable<Response<PojoForgot>>

    /**************************Forgot Password Before Login End*****************************/

    /*Reset Password */
    @POST("auth/user/resetpassword")
    fun createPassword(@Body postCreatePassword: PostCreatePassword): Observable<Response<PojoResetPassword>>


    /**************************Forgot Password After Login Start*****************************/

    @FormUrlEncoded
    @POST("user/changePassword")
    fun chnagePassword(
        @Field("oldPassword") old_password: String,
        @Field("newPassword") new_password: String
    ): Observable<Response<PojoGeneral>>

    /**************************Forgot Password After Login End*****************************/


    @POST("user/fertilityanalytic")
    fun existsFertilityAnalytics(@Body jsonObject: JsonObject): Observable<Response<FertilityExistsAnalytics>>

    /**
     * POST with no body and no parameters; the server works out which user to mark from the
     * request's authentication.
     */
    @POST("user/markaspaid")
    fun getFullDiscountPaid(
    ): Observable<Response<GetFullDiscountResponseModel>>

    /**
     * Sends the referral code as a single form field and returns the server's verdict in
     * GetReferralResponseModel.
     */
    @FormUrlEncoded
    @POST("user/getReferral")
    fun getReferral(@Field("referral") referral: String): Observable<Response<GetReferralResponseModel>>

    //**********************Add Trimester Start **********************//
    @FormUrlEncoded
    @POST("user/addTrimester")
    fun addTrimester(@Field("name") name: String,
                     @Field("text") text: String,
                     @Field("url") url: String,
                     @Field("quantity") quantity: Int,
                     @Field("category") category: String,
                     @Field("description") description: String,
                     @Field("fileName") filename:String
                    ): Observable<Response<TrimesterResponseModel>>
    //**********************Add Trimester End**********************//

    @FormUrlEncoded
    @POST("user/updateTrimester")
    fun updateTrimester(@Field("text") text: String, @Field("name") name: String,
                        @Field("description") description: String,@Field("url") url: String): Observable<Response<PojoWeight>>


    //****************************Update Trimester Checklist Start**************************//
        @POST("user/updateTrimesterAndCopy")
        fun updateTrimesterNew(@Body mUpdateTrimesterRequestModel: UpdateTrimesterRequestModel): Observable<Response<UpdateTrimesterResponseModel>>
        //****************************Update Trimester Checklist End**************************//

    @FormUrlEncoded
    @POST("user/updateTrimester")
    fun updateTrimesterImage(@Field("trimesterId") text: String, @Field("url") url: String): Observable<Response<PojoWeight>>

    /**
     * The size is a Double written in decimal form, for example 12.5 is sent as size=12.5, while
     * the date stays a caller-formatted string.
     */
    @FormUrlEncoded
    @POST("user/updateBumpSize")
    fun updateBumpSize(@Field("date") date: String, @Field("size") kick: Double): Observable<Response<PojoWeight>>


    /**
     * Kick count and time go out as strings, so the caller formats them; nothing here checks that
     * they are numeric.
     */
    @FormUrlEncoded
    @POST("user/updateBabyKicks")
    fun updateBabyKicks(@Field("date") date: String, @Field("kick") kick: String,
                        @Field("time") time: String): Observable<Response<PojoWeight>>


    @FormUrlEncoded
    @POST("user/updatePressureLevel")
    fun updatePressure(@Field("min") min: String,
                       @Field("max") max: String, @Field("date") time: String): Observable<Response<PojoWeight>>


    /**
     * The quantity is an Int, sent in decimal form; for example 250 with date 2024-01-01 becomes
     * quantity=250&date=2024-01-01.
     */
    @FormUrlEncoded
    @POST("user/updateIntakeWater")
    fun updateIntakeWater(@Field("quantity") quantity: Int,
                          @Field("date") date: String): Observable<Response<PojoWeight>>

    /**
     * Takes a JSON body and returns WaterReminderResponseModel, a type from the viewmodels package
     * rather than the repository models.
     */
    @POST("user/updateReminderWater")
    fun updateWater(@Body postUpdateWater: MyWater): Observable<Response<WaterReminderResponseModel>>

    /**
     * Takes no fixed path: the caller passes the whole URL, relative or absolute, usually with the
     * record id in it. An absolute URL bypasses the base URL.
     */
    @DELETE
    fun deleteWaterIntake(@Url url: String): Observable<Response<PojoGeneral>>

    /**
     * Quantity here is a Double, unlike the Int in updateIntakeWater, and intakeWaterId picks
     * which entry the server overwrites.
     */
    @FormUrlEncoded
    @POST("user/editIntakeWater")
    fun editIntakeWater
            (@Field("quantity") quantity: Double,
             @Field("date") date: String,
             @Field("intakeWaterId") intakeWaterId: String
            ): Observable<Response<PojoWeight>>

    /**
     * Weight is a Double sent as text, so 62.0 goes out as weight=62.0.
     */
    @FormUrlEncoded
    @POST("user/updateWeight")
    fun updateWeight(@Field("weight") weight: Double,
                     @Field("date") date: String): Observable<Response<PojoWeight>>

    /**
     * One endpoint both adds and edits; the id field lets the server tell the two cases apart, so
     * the caller must send the right id value for each.
     */
    @FormUrlEncoded
    @POST("user/addEditTodoList")
    fun addEditTodoList(@Field("id") id: String,
                        @Field("text") text: String,
                        @Field("time") time: String,
                        @Field("date") date: String): Observable<Response<PojoWeight>>

    /**
     * Like deleteWaterIntake, the caller supplies the full delete URL; the same pattern serves
     * deleteKick and deleteTrimeter.
     */
    @DELETE
    fun deletePill(@Url url: String): Observable<Response<PojoDeleteTrimester>>

    @DELETE
    fun deleteKick(@Url url: String): Observable<Response<PojoDeleteTrimester>>

    /**
     * The field key is timeing exactly as the server expects it, so the annotation string must not
     * be changed to another spelling.
     */
    @FormUrlEncoded
    @POST("user/updateContraction")
    fun updateContraction(@Field("timeing") timeing: String,
                          @Field("date") date: String): Observable<Response<PojoWeight>>


    /**
     * The caller-built URL picks the trimester entry to delete, since no path template is given
     * here.
     */
    @DELETE
    fun deleteTrimeter(@Url url: String): Observable<Response<PojoDeleteTrimester>>

    @DELETE("user/deleteBp")
    fun deletePressure(@Query("id") id: String): Observable<Response<SimpleSuccessResponse>>

    /**
     * Form fields are allowed on PATCH, so plan_id travels in the request body, not the URL.
     */
    @PATCH("user/updateSubscription")
    @FormUrlEncoded
    fun updateSubscription(@Field("plan_id") plan_id: String): Observable<Response<PojoUpdateSubsCription>>



    /********************************Fertility API Start******************************/


    @POST("user/fertilityanalytic")
    fun getFertilityAnalytics(
        @Body jsonObject: JsonObject
    ): Observable<Response<FertilityAnalytics>>
    /********************************Fertility API End******************************/

    @POST("user/updatePill")
    fun updatePill(@Body postUpdatePill: PostUpdatePill): Observable<Response<PojoUpdatePill>>

    /**
     * Second method on user/updatePill; it sends a PostPillUpdates body in place of
     * PostUpdatePill, and both responses parse into PojoUpdatePill.
     */
    @POST("user/updatePill")
    fun updatePillList(@Body postUpdatePill: PostPillUpdates): Observable<Response<PojoUpdatePill>>

    /**
     * The dashboard for a given day; the date query is sent exactly as the caller formats it.
     */
    @GET("user/dashboardNew")
    fun dashboard(@Query("date") date: String): Observable<Response<PojoDashboard>>

    /**
     * The target city narrows the spotlight list on the server; the path spelling is kept as it
     * stands.
     */
    @GET("user/spolight")
    fun spotlights(
        @Query("target_city")
        targetCity: String
    ): Observable<Response<PojoSpotlightList>>

    /**
     * The path has no user/ prefix, so it resolves directly under the base URL and is a different
     * endpoint from dashboard.
     */
    @GET("dashboardNew")
    fun healthDashboard(@Query("date") date: String): Observable<Response<PojoHealthDashboard>>

    /**
     * Records one click for a spotlight id; it returns a type imported from the interactors
     * package, not the models package.
     */
    @FormUrlEncoded
    @POST("user/spotlightclicks")
    fun spotlightClicks(
        @Field("spotlight_id") spotlightId: String
    ): Observable<Response<PojoSpotlightClicks>>

    /**
     * The server reads feedback_type as a free string, so the caller must send a value the server
     * accepts.
     */
    @FormUrlEncoded
    @POST("user/spotlightfeedback")
    fun spotlightFeedback(
        @Field("spotlight_id") spotlightId: String,
        @Field("feedback_type") feedbackType: String
    ): Observable<Response<PojoFeedbackSuccess>>

    /**
     * Logs a single view for a spotlight id; spotlightViewUpdate below posts a JSON body to the
     * combined views and clicks endpoint instead.
     */
    @FormUrlEncoded
    @POST("user/spotlightviews")
    fun spotlightViews(
        @Field("spotlight_id") spotlightId: String
    ): Observable<Response<PojoSpotlightViews>>

    /**
     * Same path and fields as spotlightClickUpdate; the two differ only in name, and the
     * click_status string the caller passes decides the state.
     */
    @FormUrlEncoded
    @POST("user/spotlightviewsclicks")
    fun spotlightUnClickUpdate(
        @Field("spotlight_id") spotlightId: String,
        @Field("clickviews_id") clickViewsId: String,
        @Field("click_status") isClicked: String,
        @Field("city") city: String
    ): Observable<Response<PojoSpotlightViewsClicks>>

    /**
     * click_status is a String, not a Boolean, so the caller decides the exact text the server
     * receives.
     */
    @FormUrlEncoded
    @POST("user/spotlightviewsclicks")
    fun spotlightClickUpdate(
        @Field("spotlight_id") spotlightId: String,
        @Field("clickviews_id") clickViewsId: String,
        @Field("click_status") isClicked: String,
        @Field("city") city: String
    ): Observable<Response<PojoSpotlightViewsClicks>>

    /**
     * Posts a JSON body to the same endpoint as the two form-encoded methods above, so the server
     * must accept both content types.
     */
    @POST("user/spotlightviewsclicks")
    fun spotlightViewUpdate(
        @Body jsonObject: JsonObject
    ): Observable<Response<PojoSpotlightViewsClicks>>

    /**
     * The libraryType string decides which library section the server returns.
     */
    @GET("user/library")
    fun library(
        @Query("libraryType") libraryType: String
    ): Observable<Response<LibraryResponseModel>>

    /**
     * Fetches one spotlight by id through a query string, for example
     * user/spolightbyid?spotlight_id=42.
     */
    @GET("user/spolightbyid")
    fun spolightByid(
        @Query("spotlight_id") spotlightId: String
    ): Observable<Response<PojoSpotlight>>


    /**
     * Paging is by skip and limit sent as strings; for example skip=20 and limit=10 asks for the
     * third page of ten.
     */
    @GET("user/categoriesWellness")
    fun category(
        @Query("libraryType") libraryType: String,
        @Query("categoryType") categoryType: String,
        @Query("categoryId") categoryId: String,
        @Query("skip") skip: String,
        @Query("limit") limit: String,
        @Query("countries") country: String
    ): Observable<Response<CategoryResponseModel>>

    /**
     * Sends one form field and parses the reply into PojoBookmarMeal.
     */
    @FormUrlEncoded
    @POST("user/bookmarkedMeal")
//mealid is not meal id ,this is selected option in string type to change bookmarked
    fun bookmarkedMeal(
        @Field("mealId") type: String
    ): Observable<Response<PojoBookmarMeal>>

    /**
     * textType is an Int sent as its decimal text; the reply reuses the bookmark response type.
     */
    @FormUrlEncoded
    @POST("user/likeUnlike")
//mealid is not meal id ,this is selected option in string type to change bookmarked
    fun likeUnlike(
        @Field("mealId") type: String,
        @Field("textType") textType: Int
    ): Observable<Response<PojoBookmarMeal>>




    /**
     * Toggles or adds a bookmark for one video id; the bookmarked list comes back through
     * bookmarkedExerciseVideos.
     */
    @FormUrlEncoded
    @POST("user/bookmarkExerciseVideo")
    fun bookmarkExcercise(
        @Field("videoId") videoId: String
    ): Observable<Response<PojoBookmarkExcercise>>

    /**
     * isMarked is sent as true or false; the id names the to-do entry to update.
     */
    @FormUrlEncoded
    @POST("user/checkMarkedToDoList")
    fun checkMarkedToDoList(
        @Field("id") id: String,
        @Field("isMarked") isMarked: Boolean
    ): Observable<Response<PojoGeneral>>
    /**
     * Same shape as checkMarkedToDoList but for a trimester entry, on its own endpoint.
     */
    @FormUrlEncoded
    @POST("user/checkMarkedTrimester")
    fun checkMarkedTrimester(
        @Field("id") id: String,
        @Field("isMarked") isMarked: Boolean
    ): Observable<Response<PojoGeneral>>

    /**
     * The id is passed as a query on DELETE, for example user/deleteTodo?id=7.
     */
    @DELETE("user/deleteTodo")
    fun deleteTodo(
        @Query("id") id: String
    ): Observable<Response<PojoGeneral>>
    /**
     * Removes a stored file entry by id; the response is the simple success shape, not
     * PojoGeneral.
     */
    @DELETE("user/deleteUrl")
    fun deleteTrimesterFile(
        @Query("id") id: String
    ): Observable<Response<SimpleSuccessResponse>>


    /**
     * Returns every bookmarked exercise video in one call, with no paging parameters.
     */
    @GET("user/bookmarkedExerciseVideos")
    fun bookmarkedExerciseVideos(): Observable<Response<PojoBookmarkExcerciseList>>

    /**
     * The parameter is named mealId but is sent as recordId, so any bookmarkable record id fits
     * here.
     */
    @FormUrlEncoded
    @POST("user/bookmarkAll")
    fun bookmarkCategory(
        @Field("recordId") mealId: String
    ): Observable<Response<SimpleSuccessResponse>>

    /**
     * Pages through all bookmarks; the response reuses CategoryResponseModel, the same type as
     * category and search.
     */
    @GET("user/getAllbookmark")
    fun bookmark(
        @Query("skip") skip: String,
        @Query("limit") limit: String
    ): Observable<Response<CategoryResponseModel>>

    /**
     * Fourth method on user/updateProfile: it form-posts the name and profile picture, where
     * updateProfile and updateQuestions send JSON bodies.
     */
    @FormUrlEncoded
    @POST("user/updateProfile")
    fun editProfile(
        @Field("name") name: String,
        @Field("profile_pic") profile_pic: String
    ): Observable<Response<PojoUpdateQuestions>>

    /**
     * Logout as a PUT with no body on the user/ path; logoutNew below is a separate POST on the
     * auth/Profile path.
     */
    @PUT("user/logout")
    fun logout(): Observable<Response<PojoGeneral>>

    /**
     * A POST with no body; the server identifies the session from the request's authentication.
     */
    @POST("auth/Profile/log/out")
    fun logoutNew(): Observable<Response<PojoLogout>>

    /**
     * The JsonObject body is built by the caller, so the field names must match what the server
     * expects.
     */
    @POST("auth/Profile/ChangeUserName")
    fun ChangeUserName(@Body jsonObject: JsonObject): Observable<Response<PojoChangeUsername>>

    /**
     * Checks whether a username is already taken; it sends a caller-built JsonObject like
     * ChangeUserName.
     */
    @POST("auth/Profile/CheckUserName")
    fun ExistingUserName(@Body jsonObject: JsonObject): Observable<Response<PojoExistenceUsername>>

    /**
     * Fetches the full video list with no parameters.
     */
    @GET("user/videos")
    fun videos(): Observable<Response<PojoVideo>>

    /**
     * The date selects which day's exercise videos are returned.
     */
    @GET("user/exerciseVideosDayWise")
    fun exerciseVideos(
        @Query("date") date: String
    ): Observable<Response<PojoExcercise>>


    /**
     * No paging or filters; the whole notification list comes back in one response.
     */
    @GET("user/notification")
    fun notification(): Observable<Response<PojoNotification>>

    /**
     * blogs and blogDetail both parse into PojoBlogs, so the same type holds a list and a single
     * post.
     */
    @GET("user/blogs")
    fun blogs(): Observable<Response<PojoBlogs>>

    /**
     * blog_id is sent as a query string, for example user/blogdetail?blog_id=5.
     */
    @GET("user/blogdetail")
    fun blogDetail(@Query("blog_id") blogId: String): Observable<Response<PojoBlogs>>

    /**
     * Both plan ids are needed; the server builds the payment for that plan and sub-plan pair.
     */
    @FormUrlEncoded
    @POST("user/createPayment")
    fun createPayment(
        @Field("plan_id") plan_id: String,
        @Field("sub_plan_id") sub_plan_id: String
    ): Observable<Response<PojoCreatePayment>>

    /**
     * seven_days_trail is sent as true or false and tells the server whether to start with a
     * trial.
     */
    @FormUrlEncoded
    @POST("user/createSubscription")
    fun createSubscription(
        @Field("plan_id") plan_id: String,
        @Field("plan") plan: String,
        @Field("sub_plan_id") sub_plan_id: String,
        @Field("seven_days_trail") seven_days_trail: Boolean
    ): Observable<Response<PojoSubscription>>

    /**
     * Sends a JSON body, unlike most payment calls here, which use form fields.
     */
    @POST("user/reedemCoupon")
    fun redeemCoupons(@Body mRedeemCouponRequestModel: RedeemCouponRequestModel):
            Observable<Response<SimpleSuccessResponse>>

    /**
     * Returns a plain Call, not an Observable, so it can run synchronously with execute() or
     * asynchronously with enqueue().
     */
    @POST("auth/user/Refreshtoken")
    fun refreshToken(@Body postRefreshToken: PostRefreshToken): Call<PojoRefreshToken>

    /**
     * Same endpoint as refreshToken, but Rx-wrapped for callers that subscribe.
     */
    @POST("auth/user/Refreshtoken")
    fun refreshTokenNew(@Body postRefreshToken: PostRefreshToken): Observable<Response<PojoRefreshToken>>

    /**
     * A POST with no body or parameters; the reset applies to the authenticated user.
     */
    @POST("user/deliveryReset")
    fun deliveryReset(): Observable<Response<PojoREset>>



    /**
     * The parameter names differ from the wire keys: the first argument is sent as amount and the
     * second as receipt.
     */
    @FormUrlEncoded
    @POST("user/orderForRazorpay")
    fun createOrder(
        @Field("amount") name: String, @Field("receipt") text: String
    ): Observable<Response<RazorPayCreateOrderResponse>>

    /**
     * Forwards the store purchase details so the server can check the purchase token for that
     * product and package.
     */
    @FormUrlEncoded
    @POST("user/paymentForAndroid")
    fun inAppSubscription(
        @Field("packageName") packageName: String,
        @Field("productId") productId: String,
        @Field("purchaseToken") purchaseToken: String
    ): Observable<Response<SubscriptionResponseModel>>

    /**
     * The first three arguments go out as payment_id, order_id and signature, whatever their
     * Kotlin names, and fullDiscount is sent as true or false.
     */
    @FormUrlEncoded
    @POST("user/verifyPaymentForRazorPay")
    fun payByRazorPay(
        @Field("payment_id") name: String, @Field("order_id") text: String,
        @Field("signature") url: String,
        @Field("fullDiscount") fullDiscount: Boolean,
        @Field("packageName") packageName: String,
        @Field("packagePrice") packagePrice: String,
        @Field("userType") userType: String
    ): Observable<Response<RazorPaySuccess>>

    /**
     * Cancels the active subscription, with no body or parameters.
     */
    @POST("user/cancelSubscription")
    fun cancelSubscription(): Observable<Response<PojoGeneral>>

    /**
     * type is an Int sent as its decimal text; skip and limit page the meals for the given day.
     */
    @GET("user/mealsDayWise")
    fun meals(
        @Query("type") type: Int,
        @Query("date") day: String,
        @Query("skip") skip: String,
        @Query("limit") limit: String
    ): Observable<Response<PojoGetMeals>>

    /**
     * Lists the plans whose ids feed createPayment, createSubscription and updateSubscription.
     */
    @GET("user/plans")
    fun plans(): Observable<Response<PojoPlansList>>

    /**
     * The questions fetched here are answered through the updateQuestions and updateOnboarding
     * calls.
     */
    @GET("user/questions")
    fun questions(): Observable<Response<PojoGetQuestions>>

    /**
     * Same path as category, but with only a search query, so the paging and filter parameters are
     * left out entirely.
     */
    @GET("user/categoriesWellness")
    fun search(
        @Query("search") libraryType: String
    ): Observable<Response<CategoryResponseModel>>

    /**
     * The text is sent as a single form field; nothing here limits its length.
     */
    @FormUrlEncoded
    @POST("user/saveOCR")
    fun saveOcr(
        @Field("text") text: String
    ): Observable<Response<SimpleSuccessResponse>>

    /**
     * Kotlin defaults fill in paging: getAllCoupons() sends skip=0&limit=10, and
     * getAllCoupons("10") asks for the second page of ten.
     */
    @GET("user/coupons")
    fun getAllCoupons(
        @Query("skip") skip: String = "0",
        @Query("limit") limit: String = "10"
    ): Observable<Response<AllCouponResponseModel>>

    /**
     * The date travels in a JSON body, not as a query like the other date-based calls.
     */
    @POST("user/todaysCoupon")
    fun todayCoupon(@Body mDateRequestModel: DateRequestModel): Observable<Response<TodayCouponResponseModel>>

    /**
     * Toggles water notifications; the request object carries the new state.
     */
    @POST("user/toggleNotification")
    fun waterNotification(
        @Body mWaterNotificationRequest: WaterNotificationRequest
    ): Observable<Response<SimpleSuccessResponse>>

    /**
     * Used for action logs when no user is signed in; the authenticated twin below takes the same
     * body.
     */
    @POST("analytics/cta/unAuth/update/logs")
    fun updateUnAuthClickActionLogs(@Body jsonObject: PostUpdateClickLogs): Observable<Response<PojoUpdateActionLogs>>

    /**
     * Same body and response as updateUnAuthClickActionLogs; only the auth segment of the path
     * differs.
     */
    @POST("analytics/cta/auth/update/logs")
    fun updateAuthClickActionLogs(@Body jsonObject: PostUpdateClickLogs): Observable<Response<PojoUpdateActionLogs>>

}
