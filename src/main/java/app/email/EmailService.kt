package app.email

import app.email2.EmailRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Mails the recovery PIN to the address the user typed (SendEmailFragment).
 */
interface EmailService {
    @POST("send-email")
    fun sendEmail(@Body request: EmailRequest): Call<ResponseBody>
}
