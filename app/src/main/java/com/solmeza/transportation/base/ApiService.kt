/*
 * Declares the Retrofit endpoints the app calls. Each method maps one HTTP request to a path, its
 * query, path, header or body parameters, and the type its response is decoded into. Nearly every
 * method is a suspend function that callers await inside a coroutine; it returns the decoded body
 * directly, usually wrapped in ApiResponse, and ConsoleResponse for forgetPwd. Two methods instead
 * return a Call that the caller must execute or enqueue. Paths that begin with a slash resolve
 * against the host root of the Retrofit base URL, getGeoData carries an absolute URL, and the @Url
 * methods take their address from the caller.
 */
package com.solmeza.transportation.base

import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBean
import com.solmeza.transportation.anomalyapply.bean.AnomalyListBean
import com.solmeza.transportation.anomalyapply.requestbean.AnomalyListRequestBean
import com.solmeza.transportation.anomalyapply.requestbean.RatifyRequestBean
import com.solmeza.transportation.base.data.model.bean.ApiResponse
import com.solmeza.transportation.base.data.model.bean.ConsoleResponse
import com.solmeza.transportation.camera.bean.GeoBean
import com.solmeza.transportation.carriertask.bean.AssignDriveRequestBean
import com.solmeza.transportation.carriertask.bean.CarrierListBean
import com.solmeza.transportation.carriertask.bean.CarrierNumBean
import com.solmeza.transportation.carriertask.bean.CarrierPhotoBean
import com.solmeza.transportation.carriertask.bean.CarrierTaskDetailBean
import com.solmeza.transportation.carriertask.bean.CarrierTaskInitBean
import com.solmeza.transportation.carriertask.bean.CarrierTaskListBean
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.bean.LocationBean
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean
import com.solmeza.transportation.carriertask.bean.SignResultBean
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrderItem
import com.solmeza.transportation.carriertask.requestbean.CarrierListRequestBean
import com.solmeza.transportation.carriertask.requestbean.CarrierTaskListRequest
import com.solmeza.transportation.carriertask.requestbean.LocationRequestBean
import com.solmeza.transportation.carriertask.requestbean.UnbundCarRequestBean
import com.solmeza.transportation.collectionmanagement.bean.CommissionDeliveryModel
import com.solmeza.transportation.collectionmanagement.bean.CommissionStockListModel
import com.solmeza.transportation.collectionmanagement.bean.DictBean
import com.solmeza.transportation.collectionmanagement.bean.QualityCheckRequestModel
import com.solmeza.transportation.collectionmanagement.bean.StockListRequestModel
import com.solmeza.transportation.collectionmanagement.bean.StockModel
import com.solmeza.transportation.home.bean.BannerBean
import com.solmeza.transportation.home.bean.DeliveryManagerListBean
import com.solmeza.transportation.home.bean.HomeDataBean
import com.solmeza.transportation.home.bean.OrderDetailBean
import com.solmeza.transportation.home.bean.OrderInitBean
import com.solmeza.transportation.home.bean.OrderListBean
import com.solmeza.transportation.home.bean.StockInitBean
import com.solmeza.transportation.home.bean.StockListBean
import com.solmeza.transportation.home.requestbean.DeleveryManegerRequestBean
import com.solmeza.transportation.home.requestbean.OrderListRequestBean
import com.solmeza.transportation.home.requestbean.StockListRequestBean
import com.solmeza.transportation.login.bean.ForgetPwdParams
import com.solmeza.transportation.login.bean.InfoDataNew
import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.login.bean.RegisterParams
import com.solmeza.transportation.login.bean.UpateVersionBean
import com.solmeza.transportation.login.bean.UpdateRequestNew
import com.solmeza.transportation.login.bean.UploadPhoneBean
import com.solmeza.transportation.login.bean.wechat.WechatBindFlagResult
import com.solmeza.transportation.login.bean.wechat.WechatBindInfoResult
import com.solmeza.transportation.login.bean.wechat.WechatEncryptedBody
import com.solmeza.transportation.login.bean.wechat.WechatLoginResult
import com.solmeza.transportation.login.bean.wechat.WechatUnionIdResult
import com.solmeza.transportation.message.bean.LocationDetaileBean
import com.solmeza.transportation.message.bean.MessageBean
import com.solmeza.transportation.message.bean.MessageDetaileBean
import com.solmeza.transportation.push.bean.UpdateUMTokenBean
import com.solmeza.transportation.report.bean.ReportTransBean
import com.solmeza.transportation.trans.bean.CarPositionBean
import com.solmeza.transportation.trans.bean.CarPositionRequest
import com.solmeza.transportation.trans.bean.DriverLastBean
import com.solmeza.transportation.trans.bean.LocationDataBean
import com.solmeza.transportation.trans.bean.LocationReturnBean
import com.solmeza.transportation.trans.bean.TransInitBean
import com.solmeza.transportation.trans.bean.TransListBean
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.bean.TransLocationInit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    // Console user APIs (base_console_url)
    @Headers("urlname:base_console_url")
    @GET("/api/sys/console_user/reset_password_for_phone")
    suspend fun forgetPwd(
        @Query("ckecknum") checkNum: String,
        @Query("confirmPassword") confirmPwd: String,
        @Query("newPassword") newPwd: String,
        @Query("mobile") mobile: String,
        @Query("userName") account: String,
        @Query("providerSys") providerSys: String,
    ): ConsoleResponse<Any?>?

    @Headers("urlname:base_console_url")
    @PUT("/api/sys/user/editInfo")
    suspend fun peraonalInfoUpdata(@Body body: RequestBody): ApiResponse<Any?>?

    @Headers("urlname:base_console_url")
    @PUT("/api/sys/user/frozenBatch")
    suspend fun logoutRegist(@Body body: RequestBody): ApiResponse<Any?>?

    // Basic
    @POST("/common/user/user/send_check_code")
    suspend fun sendCheckCode(@Body params: ForgetPwdParams): ApiResponse<String?>?

    @Multipart
    @POST("/common/user/user/upload/avatar")
    suspend fun uploadAvatar(@Part body: MultipartBody.Part): ApiResponse<UploadPhoneBean>?

    @Multipart
    @POST("/tms-gateway/v1/personal/avatar")
    suspend fun sendAvator(@Part body: MultipartBody.Part): ApiResponse<UploadPhoneBean>?

    @GET("/tms-gateway/v1/personal/mobile")
    suspend fun editPhoneNumber(@Query("mobile") newPwd: String): ApiResponse<Any?>?



    @POST("/wz/assistant/api/user/sendMassage")
    suspend fun getCode(@Body body: RequestBody): ApiResponse<String?>?

    @GET("/tms-gateway/register/auth_code")
    suspend fun getVerificationCode(
        @Query("phone") phone: String,
    ): ApiResponse<String?>?

    @POST("/tms-gateway/register/on")
    suspend fun registerAccount(@Body params: RegisterParams): ApiResponse<Boolean?>?

    @GET("/tms-gateway/register/whether")
    suspend fun getShowRegister(): ApiResponse<Boolean?>?

    @GET("/tms-gateway/v1/pwd/reset")
    suspend fun forgetPwds(
        @Query("captcha") checkNum: String,
        @Query("confirmPwd") confirmPwd: String,
        @Query("pwd") newPwd: String,
        @Query("phone") phone: String,
        @Query("account") userName: String,
    ): ApiResponse<Any?>?

    // Android upgrade
    @POST("/vehicle/business/static/app/update_version")
    suspend fun getAppUpdateInfo(@Body body: UpdateRequestNew): ApiResponse<InfoDataNew?>

    @GET("/vehicle/business/app/pagelist")
    suspend fun getPageList(
        @Query("appProviderType") appProviderType: String,
        @Query("appType") appType: String,
        @Query("appVersion") appVersion: String,
    ): ApiResponse<List<UpateVersionBean>?>

    @GET("https://restapi.amap.com/v3/geocode/regeo")
    suspend fun getGeoData(@Query("key") appCode: String, @Query("location") x: String, @Query("extensions") y: String): GeoBean

    // Home
    @GET("/tms-gateway/v1/home/init")
    suspend fun getHomeData(): ApiResponse<HomeDataBean?>?

    @GET("/tms-gateway/v1/m/banner/list")
    suspend fun getBannerList(): ApiResponse<List<BannerBean>?>

    // Messages / notices
    @POST("/tms-gateway/v1/m/files_keeping/page")
    suspend fun getFileList(@Body body: RequestBody): ApiResponse<MessageBean?>?

    @GET("/tms-gateway/v1/m/files_keeping/info/{id}")
    suspend fun getFileDetail(@Path("id") id: String): ApiResponse<MessageDetaileBean?>?

    @POST("  /tms-gateway/v1/m/anomaly_apply/info")
    suspend fun getFileInfoDetail(@Body body: RequestBody): ApiResponse<MessageDetaileBean?>?

    @POST("/tms-gateway/v1/m/notice/page")
    suspend fun getNoticesList(@Body body: RequestBody): ApiResponse<MessageBean?>?

    @GET("/tms-gateway/v1/m/notice/info/{id}")
    suspend fun getNotilcesDetail(@Path("id") id: String): ApiResponse<MessageDetaileBean?>?

    @POST("/tms-gateway/v1/m/apply_audit_record/page")
    suspend fun getSysPageList(@Body body: RequestBody): ApiResponse<MessageBean?>?


    // SHIP
    @GET("/tms-gateway/v1/ship/order/init")
    suspend fun orderListInit(): ApiResponse<OrderInitBean>?

    @POST("/tms-gateway/v1/ship/order/page")
    suspend fun getOrderList(@Body body: OrderListRequestBean): ApiResponse<OrderListBean?>?

    @GET("/tms-gateway/v1/app/ship/order/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderNo: String): ApiResponse<OrderDetailBean?>?

    @GET("/tms-gateway/v1/delivery/items")
    suspend fun getAllMaterial(@Query("stowageOrderNo") orderId: String): ApiResponse<List<MaterialDetailBean?>?>?

    @POST("/tms-gateway/v1/stowage/delivery/items/unbund")
    suspend fun unBundCar(@Body body: UnbundCarRequestBean): ApiResponse<Any?>?

    @POST("/tms-gateway/v1/stowage/delivery/items/bund")
    suspend fun bundDelivery(@Body body: RequestBody): ApiResponse<Any?>?

    @POST("/tms-gateway/v1/stowage/delivery")
    suspend fun conformDelivery(@Query("stowageOrderNo") after: String): ApiResponse<Any?>?
    @POST("/tms-gateway/v1/delivery/item/received")
    suspend fun exceptionReceived(@Query("deliveryOrderNo") id: String): ApiResponse<Any?>?

    @POST("/tms-gateway/v1/delivery/item/search")
    suspend fun searchDelivery(@Body body: DeleveryManegerRequestBean): ApiResponse<DeliveryManagerListBean?>?


    @POST("/tms-gateway/v1/m/stowage/order/search")
    suspend fun getCarrierTaskList(@Body body: CarrierTaskListRequest): ApiResponse<CarrierTaskListBean?>?

    @GET("/tms-gateway/v1/carrier/task/{orderNo}")
    suspend fun getCarrierDetail(@Path("orderNo") orderNo: String): ApiResponse<CarrierTaskDetailBean?>?

    @POST("/tms-gateway/v1/carrier/delivery/assign")
    suspend fun assignDrive(@Body params: AssignDriveRequestBean): ApiResponse<Any?>?

    @POST("/tms-gateway/v1/stowage/assign/carrier")
    suspend fun assignCarrier(
        @Query("stowageOrderNo") orderNo: String,
        @Query("carrierId") companyId: String,
    ): ApiResponse<Any?>?

    @POST("/tms-gateway/v1/carrier/stowage/assign")
    suspend fun assignCarAndDrive(
        @Query("stowageOrderNo") orderNo: String, @Query("driverId") driverId: String, @Query("vehicleId") carId: String
    ): ApiResponse<Any?>?

    @POST("/tms-gateway/v1/stowage/sign")
    suspend fun stowageSign(@Query("stowageOrderNo") orderNo: String, @Query("verify") isSure: Boolean): ApiResponse<SignResultBean?>?

    @POST("/tms-gateway/v1/carrier/page")
    suspend fun getCarrierList(@Body body: CarrierListRequestBean): ApiResponse<CarrierListBean?>?

    @GET("/tms-gateway/v1/stowage/attachments")
    suspend fun getCarrierPhoto(@Query("deliveryOrderNo") orderNo: String, @Query("stowageOrderNo") stowageNo: String): ApiResponse<CarrierPhotoBean?>?

    @POST("/tms-gateway/v1/stowage/order/qty")
    suspend fun getCarrierNum(@Body body: RequestBody): ApiResponse<CarrierNumBean?>?

    @POST("/tms-gateway/v1/carrier/delivery/invoice")
    suspend fun upLoadInvoice(@Body body: RequestBody): ApiResponse<List<String?>?>?

    @GET("/tms-gateway/v1/stowage/init")
    suspend fun getCarrierTaskData(): ApiResponse<CarrierTaskInitBean?>?

    @POST("/tms-gateway/v1/stowage/{stowageOrderNo}/carrier/take")
    suspend fun takeCarrierTask(
        @Path("stowageOrderNo") orderNo: String,
        @Body body: RequestBody
    ): ApiResponse<Any?>?

    @GET("/tms-gateway/v1/stowage/order/driver/latest")
    suspend fun driverLatest(): ApiResponse<DriverLastBean?>

    @Multipart
    @POST("/tms-gateway/v1/file/upload")
    suspend fun uploadPhoto(@Query("folder") attachmentType: String, @Query("bizType") deliveryType: String,
                            @Query("refId") orderNo: String, @Query("video") isRushVideo: Boolean,
                            @Part body: MultipartBody.Part): ApiResponse<DeliveryAttachmentGroup>?

    @GET("/tms-gateway/v1/stowage/track/init/{stowageOrderNo}")
    suspend fun stowageTrackInit(@Path("stowageOrderNo") stowageOrderNo: String): ApiResponse<List<TransLocationInit>?>?

    @GET("/tms-gateway/v1/stowage/coordinate")
    suspend fun vinLocationRecord(@Query("vin") stowageOrderNo: String): ApiResponse<List<LocationDataBean?>?>?

    // Stock
    @GET("/tms-gateway/v1/stock/init")
    suspend fun stockInit(): ApiResponse<StockInitBean?>

    /**
     * This is one of two getStockList overloads, and Kotlin chooses between them by argument type.
     * This one takes a StockListRequestBean and posts to stock/page. The other takes a
     * StockListRequestModel, posts to the refit factory stock search path and decodes
     * CommissionStockListModel. Passing the other request type therefore reaches a different
     * endpoint and yields a different model.
     */
    @POST("/tms-gateway/v1/stock/page")
    suspend fun getStockList(@Body body: StockListRequestBean): ApiResponse<StockListBean?>

    /**
     * A POST whose three arguments all go into the query string. No body is declared, so nothing
     * is sent in the body. The Kotlin parameter stockStatus is sent as maintenanceStatus. All
     * three values are Strings, so the caller must pass them already in text form.
     */
    @POST("/tms-gateway/v1/stock/status")
    suspend fun stockStatus(
        @Query("id") id: String,
        @Query("maintenanceStatus") stockStatus: String,
        @Query("shipped") shipped: String
    ): ApiResponse<Any?>

    /**
     * The body is a raw RequestBody. Retrofit sends its bytes and media type without conversion,
     * so the caller must build the payload itself. The reply is decoded into AnomalyDetailBean.
     */
    @POST("/tms-gateway/v1/m/anomaly_apply/info")
    suspend fun getAnomalyDetail(@Body body: RequestBody): ApiResponse<AnomalyDetailBean?>

    /**
     * authority is sent as the enableAuthority query value, and the reply is decoded into
     * AnomalyInitBean.
     */
    @GET("/tms-gateway/v1/anomaly_apply/init")
    suspend fun anomalyApplyInit(@Query("enableAuthority") authority: String): ApiResponse<AnomalyInitBean?>

    /**
     * Takes no input and returns the value the server generates as the String data of ApiResponse.
     * costApplyId and changeApplyId follow the same shape on their own generator paths.
     */
    @GET("/tms-gateway/v1/generator/accident_apply")
    suspend fun accidentApplyId(): ApiResponse<String?>

    /**
     * Like the other RequestBody methods, this sends the caller-built body unchanged.
     */
    @POST("/tms-gateway/v1/accident_apply/submit")
    suspend fun accidentApplySubmit(@Body body: RequestBody): ApiResponse<Any?>

    @POST
    suspend fun ratifyAnomaly(
        @Url url: String,
        @Body param: RatifyRequestBean
    ): ApiResponse<Any>

    /**
     * Uses the same caller-supplied address pattern as ratifyAnomaly, here posting an
     * AnomalyDetailBean. The type that getAnomalyDetail decodes is therefore also the one sent to
     * create an anomaly.
     */
    @POST
    suspend fun createNewAnomaly(
        @Url url: String,
        @Body param: AnomalyDetailBean
    ): ApiResponse<Any>

    /**
     * Same shape as accidentApplyId: no parameters, and the generated value comes back as a
     * String.
     */
    @GET("/tms-gateway/v1/generator/cost_apply")
    suspend fun costApplyId(): ApiResponse<String?>

    @GET("/tms-gateway/v1/generator/change_apply")
    suspend fun changeApplyId(): ApiResponse<String?>

    /**
     * The attachment is identified only by the attachmentId query value. This POST carries no
     * body.
     */
    @POST("/tms-gateway/v1/file/delete")
    suspend fun deleteFile(@Query("attachmentId") id: String): ApiResponse<Any?>

    /**
     * A paged search. The filter and paging fields travel inside AnomalyListRequestBean as the
     * JSON body.
     */
    @POST("/tms-gateway/v1/m/anomaly_apply/page")
    suspend fun getAnomalyList(@Body body: AnomalyListRequestBean): ApiResponse<AnomalyListBean?>

    /**
     * Both the list and each CarPositionBean inside it are declared nullable. Callers must handle
     * a null list as well as null entries.
     */
    @POST("/tms-gateway/v1/vehicle_location/list")
    suspend fun getPositionLeaveWuLian(@Body body: CarPositionRequest): ApiResponse<List<CarPositionBean?>?>

    /**
     * Sends the whole ReportTransBean in a single request to the upload_list path.
     */
    @POST("/tms-gateway/v1/driver_position/upload_list")
    suspend fun saveTripV2(@Body bean: ReportTransBean): ApiResponse<Any?>

    /**
     * Posts a LocationReturnBean. The reply carries no typed data, so callers can only check the
     * wrapper.
     */
    @POST("/tms-gateway/v1/return/trip/geolocation")
    suspend fun returnLocation(@Body bean: LocationReturnBean): ApiResponse<Any?>


    /**
     * bindDeviceToken and unbindDeviceToken send the same UpdateUMTokenBean type and differ only
     * in path, online versus offline.
     */
    @POST("/tms-gateway/v1/app/device/online")
    suspend fun bindDeviceToken(@Body bean: UpdateUMTokenBean): ApiResponse<Any?>

    /**
     * Posts to the offline path with the same bean type that bindDeviceToken sends.
     */
    @POST("/tms-gateway/v1/app/device/offline")
    suspend fun unbindDeviceToken(@Body request: UpdateUMTokenBean): ApiResponse<Any?>

    /**
     * Unlike the batch upload in saveTripV2, this creates a single position and decodes the reply
     * into LocationBean.
     */
    @POST("/tms-gateway/v1/driver_position/create")
    suspend fun driverLocationUpload(@Body bean: LocationRequestBean): ApiResponse<LocationBean?>

    /**
     * Takes no parameters. Both the returned list and its String entries may be null.
     */
    @GET("/tms-gateway/v1/driver_position/license")
    suspend fun isNeedPostLocation(): ApiResponse<List<String?>?>

    /**
     * getDriverInit and getVehicleInit both decode TransInitBean, and only their paths differ.
     */
    @GET("/tms-gateway/v1/driver/init")
    suspend fun getDriverInit(): ApiResponse<TransInitBean?>

    /**
     * Shares TransListParam and TransListBean with getVehiclePage, so a change to either type
     * affects both the driver and the vehicle search.
     */
    @POST("/tms-gateway/v1/driver/searchPage")
    suspend fun getDriverPage(@Body moduleParam: TransListParam): ApiResponse<TransListBean?>

    /**
     * A GET on a delete path. The argument named vehicleId fills {id}. Retrofit URL-encodes path
     * values, so a slash inside the value is escaped rather than creating a new segment.
     */
    @GET("/tms-gateway/v1/driver_position/delete/{id}")
    suspend fun deleteLocationPoint(@Path("id") vehicleId: String): ApiResponse<Any>

    /**
     * The vehicle counterpart of getDriverInit, decoding the same TransInitBean.
     */
    @GET("/tms-gateway/v1/vehicle/init")
    suspend fun getVehicleInit(): ApiResponse<TransInitBean?>

    /**
     * Posts the same TransListParam that getDriverPage uses, but to the vehicle search path.
     */
    @POST("/tms-gateway/v1/vehicle/searchVehiclePage")
    suspend fun getVehiclePage(@Body moduleParam: TransListParam): ApiResponse<TransListBean?>

    /**
     * The argument named vinId fills {id}. The list may be null, but its entries are declared
     * non-null.
     */
    @GET("/tms-gateway/v1/vehicle/position_init/{id}")
    suspend fun getVehicleLocationInit(@Path("id") vinId: String): ApiResponse<List<TransLocationInit>?>

    /**
     * The raw RequestBody is sent as given. The list of LocationDetaileBean may itself be null.
     */
    @POST("/tms-gateway/v1/vehicle/track")
    suspend fun getVehicleLocationData(@Body map: RequestBody): ApiResponse<List<LocationDetaileBean>?>

    /**
     * Unlike getVehicleLocationInit, both the list and its TransLocationInit entries may be null
     * here.
     */
    @GET("/tms-gateway/v1/driver/position_init/{id}")
    suspend fun getLocationInit(@Path("id") vehicleId: String): ApiResponse<List<TransLocationInit?>?>

    /**
     * The argument named vehicleId is sent as driverId, together with vin, so the query name
     * differs from the Kotlin name.
     */
    @GET("/tms-gateway/v1/driver/coordinate")
    suspend fun getLocationData(@Query("driverId") vehicleId: String, @Query("vin") vin: String): ApiResponse<List<LocationDataBean?>?>

    /**
     * Same shape as getLocationData, but vehicleId really is sent as vehicleId.
     */
    @GET("/tms-gateway/v1/vehicle/coordinate")
    suspend fun getVehicleData(@Query("vehicleId") vehicleId: String, @Query("vin") vin: String): ApiResponse<List<LocationDataBean?>?>

    /**
     * A POST whose only input is deliveryOrderNo in the query. It sends no body.
     */
    @POST("/tms-gateway/v1/stowage/delivery/items/arrival")
    suspend fun arrivalConfirmation(@Query("deliveryOrderNo") orderNo: String): ApiResponse<Any?>


    /**
     * Both the list and its StowageDeliveryOrderItem entries may be null.
     */
    @GET("/tms-gateway/v1/delivery/item/list")
    suspend fun deliveryItemList(@Query("deliveryOrderNo") orderNo: String): ApiResponse<List<StowageDeliveryOrderItem?>?>

    //  app端生产工厂调用接口
    @POST("/tms-gateway/v1/refit/factory/order/page")
    suspend fun getOrderListFactory(@Body body: OrderListRequestBean): ApiResponse<OrderListBean?>?



    /** 融和TMS--app 生产工厂 */
    /**查询提报工单详情 */
    @GET("/tms-gateway/v1/refit/factory/stowage/delivery")
    suspend fun getDeliveryDetail(@Query("orderNo") orderNo: String): ApiResponse<CommissionDeliveryModel?>

    /**生产工厂 质检问题报告*/
    @POST("/tms-gateway/v1/refit/factory/quality/check")
    suspend fun commitQualityCheck(@Body body: QualityCheckRequestModel): ApiResponse<Any?>

    /**获取字典值 **/
    @GET("/tms-gateway/v1/dict/list/{dictCode}")
    suspend fun getDictionaryList(@Path("dictCode") dictCode: String): ApiResponse<List<DictBean?>?>

    /**融合tms 生产工厂查询备货详情 */
    @GET("/tms-gateway/v1/refit/factory/stock")
    suspend fun getStockInfo(
        @Query("deliveryOrderNo") orderNo: String,
        @Query("stowageOrderNo") stockOrderNo: String,
        @Query("itemId") materialNo: String,
    ): ApiResponse<StockModel?>

    /**融合 查询备货单列表 */
    @POST("/tms-gateway/v1/refit/factory/stock/search")
    suspend fun getStockList(@Body param: StockListRequestModel): ApiResponse<CommissionStockListModel?>


    /** 获取微信解密信息*/
    @POST("/common/user/wechat/api/union_id")
    suspend fun wechatUnionId(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatUnionIdResult>


    /** 通过微信登录*/
    @POST("/common/user/wechat/api/internal_login")
    suspend fun wechatInternalLogin(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatLoginResult>

    /** 获取微信绑定信息*/
    @POST("/common/user/wechat/bind_info")
    suspend fun wechatBindInfo(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatBindInfoResult>

    /** 绑定微信*/
    @POST("/common/user/wechat/bind")
    suspend fun wechatBind(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatBindFlagResult>

    /** 解绑微信*/
    @POST("/common/user/wechat/unbind")
    suspend fun wechatUnbind(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatBindFlagResult>

    /** 已登录用户的微信绑定*/
    @POST("/common/user/wechat/api/login_by_user")
    suspend fun wechatLoginByUser(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatLoginResult>

    /**
     * As with the other WeChat calls, the caller passes the X-Sign header value on each call and
     * sends WechatEncryptedBody as the body. Retrofit only forwards the header; it neither
     * computes nor checks it. The reply is decoded into WechatLoginResult.
     */
    @POST("/common/user/wechat/api/internal_bind")
    suspend fun wechatInternalBind(@Header("X-Sign") xSign: String, @Body encryptedBody: WechatEncryptedBody): ApiResponse<WechatLoginResult>

    @Streaming
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

    /** 刷新token*/
    @GET("/common/user/user/refresh_token")
    fun refreshToken(@Query("secret") key: String): Call<ApiResponse<LoginBean?>>

    /**
     * LoginParams is serialized as the JSON body. Both the ApiResponse wrapper and its LoginBean
     * data are nullable, so callers must check each one before reading fields.
     */
    @POST("/common/user/user/common_login")
    suspend fun login(@Body parms: LoginParams): ApiResponse<LoginBean?>?

}
