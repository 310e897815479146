package app.http

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The food server (Retrofit; ApiClientFactory builds it on the hidden base URL). Every call posts the encrypted
 * RequestHelper.Params as a form; paths and field names are given nowhere in the tree, so each holds its own name.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("fetchFoundFoodList")
    suspend fun fetchFoundFoodList(
        @Field("data") data: String, @Field("arg2") arg2: String, @Field("arg3") arg3: Int, @Field("arg4") arg4: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("fetchFoundFoodDetail")
    suspend fun fetchFoundFoodDetail(
        @Field("data") data: String, @Field("arg2") arg2: String, @Field("arg3") arg3: Int, @Field("arg4") arg4: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("fetchCommodityFoodDetail")
    suspend fun fetchCommodityFoodDetail(
        @Field("data") data: String, @Field("arg2") arg2: String, @Field("arg3") arg3: Int, @Field("arg4") arg4: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("fetchOldCommodityFoodDetail")
    suspend fun fetchOldCommodityFoodDetail(
        @Field("data") data: String, @Field("arg2") arg2: String, @Field("arg3") arg3: Int, @Field("arg4") arg4: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("postData")
    suspend fun postData(
        @Field("data") data: String, @Field("arg2") arg2: String, @Field("arg3") arg3: Int, @Field("arg4") arg4: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("postDataWithKey")
    suspend fun postDataWithKey(
        @Field("key") key: String, @Field("data") data: String, @Field("arg3") arg3: String, @Field("arg4") arg4: Int,
        @Field("arg5") arg5: String
    ): ResponseBody
}

/** The response text (the encrypted payload RequestHelper.doRequest decrypts); closes the body. */
fun ResponseBody.unwrap(): String = use { it.string() }
