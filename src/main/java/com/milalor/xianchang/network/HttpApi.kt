/*
 * Declares the Retrofit endpoints under /dj-tools-api for RxJava 2, so the Retrofit instance that
 * creates it needs an RxJava 2 call adapter. Every method returns an Observable of ResponseBase
 * around a bean type, and callers read the payload from that wrapper. POST methods take a prebuilt
 * okhttp RequestBody sent as is, so the caller must serialize the data and set its media type. GET
 * methods take parameters from a @QueryMap or named @Query arguments, and ipRisk and
 * getCalendarConfigList take none.
 */
package com.milalor.xianchang.network

import com.milalor.xianchang.bean.ActivateBean
import com.milalor.xianchang.bean.HelpQuestionBean
import com.milalor.xianchang.bean.InstalBean
import com.milalor.xianchang.bean.IpRiskBean
import com.milalor.xianchang.bean.OpenMemberBean
import com.milalor.xianchang.bean.QXCalendarConfigBean
import com.milalor.xianchang.bean.QXCalendarDataBean
import com.milalor.xianchang.bean.QXCommonConfigBean
import com.milalor.xianchang.bean.ResponseBase
import com.milalor.xianchang.bean.StartRet
import com.milalor.xianchang.bean.WhiteListBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HttpApi {

    //检测是否是风险用户
    @GET("/dj-tools-api/app/v2/ipRisk")
    fun ipRisk(): Observable<ResponseBase<IpRiskBean>>
    //问题反馈
    @POST("/dj-tools-api/vip/afterSalesForm")
    fun afterSalesForm(@Body requestBody: RequestBody):
        Observable<ResponseBase<OpenMemberBean>>
    //机型信息上报
    @POST("/dj-tools-api/app/v2/deviceInfoExtend")
    fun deviceInfoExtend(@Body requestBody: RequestBody): Observable<ResponseBase<OpenMemberBean>>

    //白名单上传
    @POST("/dj-tools-api/app/v2/addWhiteList")
    fun setWhiteList(@Body requestBody: RequestBody):
            Observable<ResponseBase<WhiteListBean>>

    //活跃上报
    @POST("/dj-tools-api/app/activate")
    fun setActivate(@Body requestBody: RequestBody):
            Observable<ResponseBase<ActivateBean>>

    //上报进程
    @POST("/dj-tools-api/app/set/up")
    fun setAppSetUp(@Body requestBody: RequestBody):Observable<ResponseBase<ActivateBean>>

    //获取广告和服务端开关及用户信息
    @GET("/dj-tools-api/app/v2/config")
    fun getAppConfig(
        @QueryMap params: Map<String, String>
    ): Observable<ResponseBase<StartRet>>

    //上报安装
    @POST("/dj-tools-api/app/v2/install")
    fun setInstallHttp(@Body requestBody:RequestBody): Observable<ResponseBase<StartRet>>

    //启动配置
    @GET("/dj-tools-api/app/config")
    fun getConfigInit(
            @Query("pkgName") pkgName: String,
            @Query("version") version: String,
            @Query("channel") channel: String
    ): Observable<ResponseBase<StartRet>>

    //上报防阻拦等行为数据
    @POST("/dj-tools-api/app/v2/report")
    fun reportingBehavior(@Body requestBody: RequestBody): Observable<ResponseBase<InstalBean>>
    //日历系列=========================================================获取融合日历数据
    @GET("/dj-tools-api/calendar/json/pc_wnl")
    fun getCalendarJsonPcWnl(@QueryMap params: Map<String, String>):
            Observable<ResponseBase<QXCalendarDataBean>>
    //=========================================================获取日历通用配置数据项
    @GET("/dj-tools-api/calendar/config")
    fun getCalendarConfigList():Observable<ResponseBase<QXCalendarConfigBean>>

    //获取通用配置项
    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params: Map<String, String>):Observable<ResponseBase< ArrayList<QXCommonConfigBean>>>

    //获取帮助列表项
    @GET("/dj-tools-api/vip/issuesList")
    fun issuesList(@QueryMap params: Map<String, String>):Observable<ResponseBase<ArrayList<HelpQuestionBean>>>


}
