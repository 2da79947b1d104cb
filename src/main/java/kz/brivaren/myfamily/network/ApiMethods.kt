/*
 * Declares the server's REST endpoints for Retrofit, and RestManager.getRetrofitMethods turns this
 * interface into a working service bound to BASE_URL. Each call returns a cold RxJava Observable,
 * so every subscription sends a fresh HTTP request. The scalars converter is registered before
 * Gson, so String results arrive as raw body text, while other types are parsed by Gson. Query,
 * Part and Field values are sent as their string form, so a Boolean goes out as true or false.
 */
package kz.brivaren.myfamily.network

import io.reactivex.Observable

import kz.brivaren.myfamily.network.requests.ConfirmCodeRequest
import kz.brivaren.myfamily.network.requests.SetPropertiesRequest
import kz.brivaren.myfamily.network.responses.Category
import kz.brivaren.myfamily.network.responses.CreateRecordResponse
import kz.brivaren.myfamily.network.responses.FamilyResponse
import kz.brivaren.myfamily.network.responses.GetCodeResponse
import kz.brivaren.myfamily.network.responses.InventoryObject
import kz.brivaren.myfamily.network.responses.LoginResponse
import kz.brivaren.myfamily.network.responses.MapObject
import kz.brivaren.myfamily.network.responses.ObjectCheckResponse
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.network.responses.Property
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.network.responses.filter.profile.UserResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiMethods {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, whereas paths without it are appended to that path.
     */
    @GET("/astana/socialcard/api/family")
    fun getFamily(@Query("iin") iin: String): Observable<FamilyResponse>

    /**
     * Kotlin defaults help only Kotlin callers, and Retrofit always sends every query; for
     * example, getDirectoryItems(3) requests directoryId=3&page=1&pageLimit=100&lang=ru.
     */
    @GET("astana/socialcard/api/directory/items")
    fun getDirectoryItems(
        @Query("directoryId") directoryId: Int,
        @Query("page") page: Int = 1,
        @Query("pageLimit") pageLimit: Int = 100,
        @Query("lang") lang: String = "ru"
    ): Observable<List<Category>>

    /**
     * Also rooted at the host, and no parameter has a default, so callers supply all four.
     */
    @GET("/astana/socialcard/api/properties")
    fun getProperties(@Query("category") category: Int,
                      @Query("lang") lang: String,
                      @Query("page") page: Int,
                      @Query("pagelimit") pagelimit: Int): Observable<List<Property>>

    /**
     * Each scalar goes out as its own text part, a null id leaves its part out, and a null files
     * list adds no file parts.
     */
    @Multipart
    @POST("astana/socialcard/api/objects")
    fun createRecord(
            @Part("Id") id: String?,
            @Part("Category") category: Int,
            @Part("Lat") lat: Double,
            @Part("Lng") lng: Double,
            @Part("SubCategory") subcategory: Int,
            @Part("Address") address: String,
            @Part("Code") code: String,
            @Part("State") state: Int,
            @Part files: List<MultipartBody.Part>?
    ):
            Observable<CreateRecordResponse>

    @GET("astana/socialcard/api/user")
    fun getUser(): Observable<UserResponse>

    @PUT("astana/socialcard/api/user/photo")
    @Multipart
    fun updateAvatar(@Part file: MultipartBody.Part?): Observable<String>

    @DELETE("astana/socialcard/api/users/file/delete")
    fun removeAvatar(): Observable<String>

    /**
     * Gson serializes the request with the lower-case-with-underscores naming policy, so camelCase
     * field names are sent in snake_case, and the reply is kept as a raw ResponseBody.
     */
    @POST("astana/socialcard/api/properties")
    fun setProperties(
            @Body request: SetPropertiesRequest
    ): Observable<ResponseBody>

    @GET("astana/socialcard/api/address")
    fun getAddresses(
            @Query("lat") lat: Double,
            @Query("lng") lng: Double
    ): Observable<List<String>>

    @GET("astana/socialcard/api/user/code")
    fun getCode(
            @Query("phoneNumber") phoneNumber: String,
            @Query("noSms") noSms: Boolean
    ): Observable<GetCodeResponse>

    @POST("astana/socialcard/api/user/confirm")
    fun confirmCode(@Body request: ConfirmCodeRequest):
    Observable<ResponseBody>

    /**
     * Rooted at the host by its leading slash, like getFamily.
     */
    @DELETE("/astana/socialcard/api/files/delete")
    fun deletePhoto(
            @Query("id") id: String,
            @Query("filePath") filePath: String
    ): Observable<ResponseBody>

    /**
     * The credentials go in a form-encoded body rather than JSON.
     */
    @FormUrlEncoded
    @POST("astana/socialcard/token")
    fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("grant_type") grant_type: String
    ): Observable<LoginResponse>


    /**
     * categoriesString is sent as one already joined value, and a null address leaves the address
     * parameter out of the URL.
     */
    @GET("astana/socialcard/api/objects/map")
    fun getObjectsOnMap(
            @Query("categories") categoriesString: String,
            @Query("address") address: String?
    ): Observable<List<MapObject>>


    /**
     * address has no default but follows defaulted parameters, so Kotlin callers must name it. A
     * null address is omitted, while the three filter strings are always sent, even when they are
     * empty.
     */
    @GET("astana/socialcard/api/objects")
    fun getInventoryObjects(
        @Query("lang") lang: String = "ru",
        @Query("page") page: Int = 1,
        @Query("pageLimit") pageLimit: Int = 10,
        @Query("address") address: String?,
        @Query("categories") categoriesString: String,
        @Query("subcategories") subcategoriesString: String,
            @Query("states") statesString: String): Observable<List<InventoryObject>>


    @GET("astana/socialcard/api/object")
    fun getObjectDetails(@Query("id")id: String) : Observable<ObjectDetails>


    /**
     * The directory id is fixed in this path's query string, whereas getFilterDirectories takes it
     * and a language as parameters on the same path.
     */
    @GET("astana/socialcard/api/directory/items/tree?directoryId=1")
    fun getFilterCategories(): Observable<List<Category>>

    @GET("astana/socialcard/api/directory/items/tree")
    fun getFilterDirectories(
            @Query("directoryId") directoryId: String,
            @Query("lang") lang: String
    ): Observable<List<CategoryFilterResponse>>


    /**
     * The id travels in the query string, and the reply is left unparsed as a ResponseBody.
     */
    @DELETE("astana/socialcard/api/objects")
    fun deleteObject(@Query("id") id: String) : Observable<ResponseBody>


    /**
     * The body is a JSON array of strings.
     */
    @POST("/astana/socialcard/api/objects/check")
    fun getCheck(
            @Body array: List<String>,
       @Query("lang") lang: String) : Observable<List<ObjectCheckResponse>>
}
