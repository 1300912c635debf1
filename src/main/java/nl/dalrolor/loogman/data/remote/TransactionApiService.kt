/*
 * Declares the Retrofit calls that post voucher and payment requests to the transaction endpoint;
 * every call targets the same path and differs only in its body and response type.
 */
package nl.dalrolor.loogman.data.remote

import io.reactivex.Observable
import nl.dalrolor.loogman.data.model.pay.OrderResponse
import nl.dalrolor.loogman.data.model.pay.PayOrderRequest
import nl.dalrolor.loogman.data.model.transaction.ClaimVoucherRequest
import nl.dalrolor.loogman.data.model.transaction.ClaimVoucherResponse
import nl.dalrolor.loogman.data.model.transaction.OrderVoucherResponse
import nl.dalrolor.loogman.data.model.transaction.ShareVoucherRequest
import nl.dalrolor.loogman.data.model.transaction.ShareVoucherResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TransactionApiService {

    /**
     * The mock header names the fixture for this call; orderVoucher alone returns an RxJava
     * Observable and takes an untyped map body, while the others are suspend functions.
     */
    @Headers("mock: order_voucher")
    @POST("transaction")
    fun orderVoucher(@Body body: HashMap<String, Any>): Observable<OrderVoucherResponse>

    @Headers("mock: claim_voucher")
    @POST("transaction")
    suspend fun claimVoucher(@Body claimVoucherRequest: ClaimVoucherRequest): ClaimVoucherResponse

    @Headers("mock: loogman_pay")
    @POST("transaction")
    suspend fun orderWithLoogmanPay(@Body request: PayOrderRequest): OrderResponse

    @Headers("mock: share_voucher")
    @POST("transaction")
    suspend fun shareVoucher(@Body shareRequest: ShareVoucherRequest): ShareVoucherResponse
}
