package app.email

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Posts the feedback form: one field per ticked reason (null when not ticked, so Retrofit leaves
 * it out) and the typed text with the rating.
 */
interface FormService {
    @FormUrlEncoded
    @POST("feedback")
    fun submitFeedback(
        @Field("ads") tooManyAds: String?,
        @Field("slow") slowResponse: String?,
        @Field("lock") failedToLock: String?,
        @Field("crash") crashes: String?,
        @Field("others") others: String?,
        @Field("feedback") feedback: String,
    ): Call<ResponseBody>
}
