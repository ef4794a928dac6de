/*
 * Declares the backend endpoints as Retrofit methods. Each returns an rx Observable that sends its
 * request only when subscribed. GET methods send their arguments as query parameters. Methods
 * marked FormUrlEncoded send theirs as POST form fields. Relative paths resolve against the base
 * URL of the Retrofit that creates the interface, such as url in HttpMethodsWX, while absolute
 * paths and the Url parameter ignore that base. Most calls carry access_token, version and os so
 * the server can tie the request to a session and a client build.
 */
package com.drararel.v.net;

import okhttp3.ResponseBody;

import com.drararel.v.net.bean.BaseBean;
import com.drararel.v.net.bean.Jifei;
import com.drararel.v.net.bean.Notices;
import com.drararel.v.net.bean.Qiandao;
import com.drararel.v.net.bean.Reward;
import com.drararel.v.net.bean.ShareEntity;
import com.drararel.v.net.bean.SplashBeans;
import com.drararel.v.net.bean.ToutiaoListBean;
import com.drararel.v.net.bean.WxBean;
import com.drararel.v.net.bean.WxPerBean;
import com.drararel.v.net.bean.article_detail.VideoDetails;
import com.drararel.v.net.bean.login.Login;
import com.drararel.v.net.bean.my.HisOrFavList;
import com.drararel.v.net.bean.my.JinbiDetail;
import com.drararel.v.net.bean.my.MyInfo;
import com.drararel.v.net.bean.my.Ti;
import com.drararel.v.net.bean.my.TiOptions;
import com.drararel.v.net.bean.my.TiRecords;
import com.drararel.v.net.bean.task.NextTime;
import com.drararel.v.net.bean.task.OpenPacketBean;
import com.drararel.v.net.bean.task.TaskAward;
import com.drararel.v.net.bean.task.Tasks;
import com.drararel.v.net.bean.task.shoutu.Shoutu;
import com.drararel.v.net.bean.task.shoutu.TudiList;
import com.drararel.v.net.bean.video_main.Categories;
import com.drararel.v.net.bean.video_main.Impression;
import com.drararel.v.net.bean.video_main.Shade;
import com.drararel.v.net.bean.video_main.VideoList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpService {
    /**
     * Retrofit appends the query parameters in argument order and leaves out any whose argument is
     * null, so a null channel drops "channel=" entirely.
     */
    @GET("app/startup")
    Observable<SplashBeans> splash(@Query("access_token")String accessToken, @Query("version")String version, @Query("os")String os, @Query("channel")String channel);
    /**
     * Sends a device id under the query name "did", although the Java parameter is named uuid.
     */
    @GET("app/info")
    Observable<ShareEntity> getShareArray(@Query("access_token")String accessToken,@Query("did")String uuid, @Query("version")String version, @Query("os")String os, @Query("channel")String channel);
    /**
     * Paging uses page and num as strings, for example page "2" with num "10".
     */
    @GET("video/recommend")
    Observable<VideoList> getJxList(@Query("access_token")String accessToken,@Query("page")String page, @Query("num")String num, @Query("version")String version, @Query("os")String os, @Query("channel")String channel);
    @GET("video/list")
    Observable<VideoList> getVideoList(@Query("access_token")String accessToken,@Query("category_id")String category_id, @Query("page")String page, @Query("version")String version, @Query("os")String os, @Query("channel")String channel);
    /**
     * Unlike the list calls, this one sends no channel.
     */
    @GET("video/categories")
    Observable<Categories> getTabs(@Query("access_token")String accessToken, @Query("version")String version, @Query("os")String os);
    @GET("video/info")
    Observable<VideoDetails> getDetails(@Query("id")String id, @Query("access_token")String accessToken, @Query("version")String version, @Query("os")String os, @Query("channel")String channel);
    /**
     * Shares HisOrFavList with getHistory, so one parser serves both lists.
     */
    @GET("video/favorited/get")
    Observable<HisOrFavList> getFavorites(@Query("access_token")String accessToken,@Query("page")String page, @Query("version")String version, @Query("os")String os);
    @GET("user/viewed")
    Observable<HisOrFavList> getHistory(@Query("access_token")String accessToken,@Query("page")String page, @Query("version")String version, @Query("os")String os);
    @GET("user/info")
    Observable<MyInfo> getMyInfo(@Query("access_token")String accessToken,  @Query("version")String version, @Query("os")String os);
    @GET("withdraw/options")
    Observable<TiOptions> getTiOptions(@Query("access_token")String accessToken, @Query("version")String version, @Query("os")String os);
    @GET("withdraw/records")
    Observable<TiRecords> getTiRecords(@Query("access_token")String accessToken, @Query("page")String page, @Query("version")String version, @Query("os")String os);
    /**
     * The type string selects which income records the server returns, alongside the page.
     */
    @GET("user/income")
    Observable<JinbiDetail> getJinbiDetails(@Query("access_token")String accessToken, @Query("page")String page, @Query("type")String type, @Query("version")String version, @Query("os")String os);

    @GET("invite/info")
    Observable<Shoutu> stInfo(@Query("access_token")String accessToken,  @Query("version")String version, @Query("os")String os);

    /**
     * Sends no access_token, so it can be called before any login.
     */
    @GET("notification/index")
    Observable<Notices> notice(@Query("version")String version, @Query("os")String os);

     /**
      * children and grandchildren share TudiList and differ only in path.
      */
     @GET("user/children")
     Observable<TudiList> children(@Query("access_token")String accessToken,
                                                    @Query("page")String page, @Query("version")String version, @Query("os")String os);
    @GET("user/grandchildren")
    Observable<TudiList> grandchildren(@Query("access_token")String accessToken,
                                         @Query("page")String page, @Query("version")String version, @Query("os")String os);
    @GET("task/index")
    Observable<Tasks> getTasks(@Query("access_token")String accessToken, @Query("version")String version, @Query("os")String os);

    /**
     * Retrofit needs FormUrlEncoded on every method with Field parameters, and rejects the method
     * otherwise. A null field value is left out of the body.
     */
    @FormUrlEncoded
    @POST("video/liked/post")
    Observable<BaseBean> like(@Field("id")String id, @Field("access_token")String accessToken, @Field("version")String version, @Field("os")String os);

    /**
     * Posts only the video id and client info, without a token.
     */
    @FormUrlEncoded
    @POST("video/impression")
    Observable<Impression> impress(@Field("id")String id, @Field("version")String version, @Field("os")String os);

    /**
     * The video id and token go in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("video/charge")
    Observable<Jifei> jifei(@Field("id")String id, @Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("video/shade")
    Observable<Shade> getShade(@Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("task/promovideo")
    Observable<Reward> reward(@Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("task/sharevideo")
    Observable<BaseBean> shareVideo(@Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("task/praise")
    Observable<BaseBean> praise(@Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);

    /**
     * The body lists os before version here, since field order follows argument order. The server
     * reads the fields by name.
     */
    @FormUrlEncoded
    @POST("report/video")
    Observable<BaseBean> report(@Field("id")String vid, @Field("access_token")String access_token, @Field("os")String os, @Field("version")String version);

    /**
     * Sends the phone together with an authcode. bindAuthcode posts the phone alone.
     */
    @FormUrlEncoded
    @POST("user/phone")
    Observable<BaseBean> bindPhone(@Field("access_token")String access_token, @Field("phone")String phone, @Field("authcode")String authcode, @Field("version")String version, @Field("os")String os);
    @FormUrlEncoded
    @POST("task/invitecode")
    Observable<BaseBean> setInvitecode(@Field("access_token")String access_token, @Field("invite_code")String invite_code, @Field("version")String version, @Field("os")String os);

    /**
     * amount is sent as a string form field.
     */
    @FormUrlEncoded
    @POST("withdraw/apply")
    Observable<Ti> ti(@Field("access_token")String access_token, @Field("amount")String amount, @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("video/favorited/post")
    Observable<BaseBean> favorite(@Field("id")String vid, @Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);
    @FormUrlEncoded
    @POST("video/favorited/delete")
    Observable<BaseBean> cancleCollection(@Field("id")String vid, @Field("access_token")String access_token, @Field("version")String version, @Field("os")String os);

    /**
     * Sends openid and access_token as form fields along with the optional invite_code and the
     * device id "did". A null invite_code is omitted from the body.
     */
    @FormUrlEncoded
    @POST("login/weixin")
    Observable<Login> login(@Field("openid")String openid, @Field("access_token")String access_token,
                            @Field("invite_code")String invite_code, @Field("did")String did,
                            @Field("version")String version, @Field("os")String os, @Field("channel")String channel);
    /**
     * Argument order puts os before version, unlike most calls here.
     */
    @FormUrlEncoded
    @POST("bonus/open")
    Observable<OpenPacketBean> openPacket(@Field("id")String id, @Field("access_token")String access_token,
                                          @Field("os")String os, @Field("version")String version);

    @FormUrlEncoded
    @POST("task/checkin")
    Observable<Qiandao> checkin(@Field("access_token")String access_token,  @Field("version")String version, @Field("os")String os);
    @FormUrlEncoded
    @POST("task/downloadad")
    Observable<Reward> downloadad(@Field("access_token")String access_token,  @Field("version")String version, @Field("os")String os);
    @FormUrlEncoded
    @POST("task/shareincome")
    Observable<BaseBean> shareIncome(@Field("access_token")String access_token,  @Field("version")String version, @Field("os")String os);
    /**
     * readCount and shareCount post the same fields to different stat paths.
     */
    @FormUrlEncoded
    @POST("stat/readvideo")
    Observable<BaseBean> readCount(@Field("access_token")String access_token, @Field("id")String vid,  @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("stat/sharevideo")
    Observable<BaseBean> shareCount(@Field("access_token")String access_token, @Field("id")String vid,  @Field("version")String version, @Field("os")String os);

    /**
     * Reports a failed call by API name, its parameters, and the error code and message. It sends
     * no token.
     */
    @FormUrlEncoded
    @POST("errorlog/api")
    Observable<BaseBean> errorLog(@Field("api")String api, @Field("params")String params,
                                  @Field("errcode")String errcode, @Field("errmsg")String errmsg,
                                  @Field("version")String version, @Field("os")String os);
    @FormUrlEncoded
    @POST("authcode/bind")
    Observable<BaseBean> bindAuthcode(@Field("access_token")String access_token, @Field("phone")String phone,
                              @Field("version")String version, @Field("os")String os);

    @FormUrlEncoded
    @POST("task/award")
    Observable<TaskAward> getAward(@Field("access_token")String access_token,
                                                    @Field("id")String id, @Field("version")String version,
                                                    @Field("os")String os);
    /**
     * Sends only the token, without version or os.
     */
    @FormUrlEncoded
    @POST("task/getBonus")
    Observable<NextTime> getBonus(@Field("access_token")String access_token);
    /**
     * The int type is written with its decimal text, so 2 becomes "type=2".
     */
    @FormUrlEncoded
    @POST("task/freebonusV2")
    Observable<NextTime> getfreebonusV2(@Field("access_token")String access_token, @Field("type")int type, @Field("award")String award);
    @FormUrlEncoded
    @POST("task/freebonus")
    Observable<NextTime> getCoin(@Field("access_token")String access_token, @Field("version")String version,
                                               @Field("os")String os);

    /**
     * The full URL given at call time replaces the base URL. The raw ResponseBody skips Gson
     * conversion and has to be closed by whoever reads it.
     */
    @GET
    Observable<ResponseBody> getOnlineParam(@Url String url);
    /**
     * The fixed query string in the path is kept as written. Retrofit appends _rnd and vids after
     * it, and the whole path resolves against the base URL.
     */
    @GET("getinfo?callback=videoinfo&platform=11001&charge=0&otype=json&sphls=0&sb=1&nocache=0&guid=04edbcd44110dbd618d2a7b0425fefdc&appVer=V2.0Build9502&defaultfmt=auto&&_qv_rmt=PHnJf7haA15331Ciu=&_qv_rmt2=UVdqUVxx152816hwg=&sdtfrom=v3010")
    Observable<ResponseBody> getVideo(@Query("_rnd")String rnd,@Query("vids")String vid);

    /**
     * The absolute URL bypasses the base URL, and num is sent as decimal text.
     */
    @GET("http://newswifiapi.dftoutiao.com/jsonnew/refresh")
    Observable<ToutiaoListBean> refreshToutiao(@Query("type")String type,@Query("qid")String qid,@Query("ispc")String ispc,@Query("num")int num);
    /**
     * Takes the same parameters as refreshToutiao plus a startkey, posted to a different path.
     */
    @GET("http://newswifiapi.dftoutiao.com/jsonnew/next")
    Observable<ToutiaoListBean> nextToutiao(@Query("type")String type,@Query("startkey")String startkey,@Query("qid")String qid,@Query("ispc")String ispc,@Query("num")int num);

    /**
     * Sends appid, secret, code and grant_type as query parameters on the relative OAuth path.
     */
    @GET("sns/oauth2/access_token")
    Observable<WxBean> wxInfo(@Query("appid")String appid, @Query("secret")String secret, @Query("code")String code, @Query("grant_type")String grantType);
    /**
     * Needs an access token and an openid, both sent as query parameters.
     */
    @GET("sns/userinfo")
    Observable<WxPerBean> wxPerInfo(@Query("access_token")String access_token, @Query("openid")String openid);
}
