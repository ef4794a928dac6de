/*
 * Wraps a Retrofit HttpService in a lazily built singleton whose OkHttpClient has 10-second
 * connect, read and write timeouts, a 50 MB disk response cache under external storage, and a
 * logging interceptor set to log nothing. Each public request method passes its arguments
 * unchanged, in the same order, to the HttpService method of the same name. It runs the call on
 * the RxJava io scheduler and delivers onNext, onError and onCompleted to the given Subscriber on
 * the Android main thread. The base URL is a static field read only when the instance is built, so
 * setUrl clears the instance and the next getInstance call builds a new client for the new URL.
 */
package com.drararel.v.net;

import android.os.Environment;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.logging.HttpLoggingInterceptor.Level;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Cache;

import com.google.gson.Gson;
import com.drararel.app.MyApplication;
import com.drararel.v.net.bean.BaseBean;
import com.drararel.v.net.bean.Jifei;
import com.drararel.v.net.bean.Notices;
import com.drararel.v.net.bean.Qiandao;
import com.drararel.v.net.bean.Reward;
import com.drararel.v.net.bean.ShareEntity;
import com.drararel.v.net.bean.SplashBeans;
import com.drararel.v.net.bean.ToutiaoListBean;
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

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Subscriber;

public class HttpMethods {
	/**
	 * Base URL handed to Retrofit in the constructor, so endpoint paths in HttpService resolve
	 * relative to it. Assigning this field directly, without setUrl, leaves an existing instance
	 * on the old URL until something clears sInstance.
	 */
	public static String url = "https://api.example/";

	/**
	 * Clearing the instance rather than rebuilding it means the new URL applies from the next
	 * getInstance call. Requests already subscribed keep running on the old client.
	 */
	public static void setUrl(String url) {
		HttpMethods.url = url;
		sInstance = null;
	}

	public static String getUrl() {
		return url;
	}

	/**
	 * Root for the absolute URL built in getOnlineParam. It is read on every call, so, unlike url,
	 * a change takes effect without rebuilding the instance.
	 */
	public static String onlineUrl = "https://online-params.example/";

	public static void setOnlineUrl(String onlineUrl) {
		HttpMethods.onlineUrl = onlineUrl;
	}

	/**
	 * volatile so that the double-checked lock in getInstance hands other threads a fully
	 * constructed instance and not a partly built one.
	 */
	private static volatile HttpMethods sInstance;

	private Retrofit retrofit;

	private HttpService httpService;
	/**
	 * All three timeouts are in seconds and apply separately to connecting, to each read and to
	 * each write.
	 */
	private static final int DEFAULT_TIMEOUT = 10;// 设置超时
	private static final int READ_TIMEOUT = 10;
	private static final int WRITE_TIMEOUT = 10;

	/**
	 * Evaluated once when the class loads. The response cache directory is created inside this
	 * folder on external storage.
	 */
	private static final String BASE_PATH = Environment.getExternalStorageDirectory().
			getPath() + File.separator + "Cache" + File.separator;


	/**
	 * Package-private, so other classes in this package can build extra instances. getInstance is
	 * the path that reuses one client. Everything is built from the url value current at
	 * construction time.
	 */
	HttpMethods() {
		//手动创建一个OkHttpClient并设置超时时间，创建retrofit
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				// Writes only while the app-wide flag is on. With the level set to NONE below, the
				// interceptor hands it no messages at all.
				if (MyApplication.httpLogEnabled) {
					Log.w("message", message);
				}
			}
		});
		//请求和响应中含有登录码、手机号和access_token，不写入日志
		logging.setLevel(Level.NONE);
		// Cache directory "cache" inside BASE_PATH, capped at 50 × 1024 × 1024 = 52,428,800 bytes.
		// OkHttp evicts older entries once that size is passed.
		File file = new File(BASE_PATH, "cache");
		Cache cache = new Cache(file, 50 * 1024 * 1024);
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
		// Both interceptors are application interceptors, run in the order added. The pass-through
		// one sees the request first, then logging, and both sit above the cache, so cached
		// responses still pass through them.
		httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(new Interceptor() {
					// Builds a copy of the incoming request with nothing changed and proceeds with
					// it. Later interceptors and the network see the same method, URL, headers and
					// body.
					@Override
					public Response intercept(Chain chain) throws IOException {
						// 原样重建请求后继续
						return chain.proceed(chain.request().newBuilder().build());
					}
				})
				.addInterceptor(logging)
				.cache(cache);

		// The Gson converter maps JSON response bodies onto the bean types. The RxJava adapter
		// lets HttpService methods return Observables that the wrappers below subscribe to.
		retrofit = new Retrofit.Builder().baseUrl(url)
				.client(httpClientBuilder.build())
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new Gson()))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		// One service proxy per instance. Every wrapper method in this class sends its request
		// through it, and so through this instance's client and base URL.
		httpService = retrofit.create(HttpService.class);
	}

	/**
	 * 获取实例（只建一次，setUrl 之后重建）
	 */
	public static HttpMethods getInstance() {
		// The outer check skips the lock once an instance exists. The inner check stops two
		// threads that both saw null from each building a client.
		if (sInstance == null) {
			synchronized (HttpMethods.class) {
				if (sInstance == null)
					sInstance = new HttpMethods();
			}
		}
		return sInstance;
	}

	private static class SingletonHolder {
		private static final HttpMethods INSTANCE = new HttpMethods();
	}

	/**
	 * subscribeOn(io) makes the network call run on a background thread. observeOn(mainThread)
	 * moves every callback onto the UI thread, so the Subscriber may touch views. subscribe starts
	 * the request at once; nothing is sent until this line runs.
	 */
	public void getTabs(Subscriber<Categories> obs, String access_token, String version, String os) {
		httpService.getTabs(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * page and category_id are passed as strings exactly as given. Any numbering or paging scheme
	 * is set by the service, not here.
	 */
	public void getVideoList(Subscriber<VideoList> obs, String access_token, String category_id, String page, String version, String
			os, String channel) {
		httpService.getVideoList(access_token, category_id, page, version, os, channel)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void like(Subscriber<BaseBean> obs, String video_id, String access_token, String version, String os) {
		httpService.like(video_id, access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * Same io-then-main pattern as getTabs, with the video id first and the client's version, os
	 * and channel after the token.
	 */
	public void getDetails(Subscriber<VideoDetails> obs, String video_id, String access_token, String version,
	                       String os, String channel) {
		httpService.getDetails(video_id, access_token, version, os, channel)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void favorite(Subscriber<BaseBean> obs, String video_id, String access_token, String version, String os) {
		httpService.favorite(video_id, access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * Sends the openid, token, invite code and did together in one call. The Login bean reaches
	 * the Subscriber on the main thread.
	 */
	public void login(Subscriber<Login> obs, String openid, String access_token, String invite_code, String did, String
			version, String os, String channel) {
		httpService.login(openid, access_token, invite_code, did, version, os, channel)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getMyInfo(Subscriber<MyInfo> obs, String access_token, String version, String os) {
		httpService.getMyInfo(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getHistory(Subscriber<HisOrFavList> obs, String access_token, String page, String version, String os) {
		httpService.getHistory(access_token, page, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getFavorites(Subscriber<HisOrFavList> obs, String access_token, String page, String version, String os) {
		httpService.getFavorites(access_token, page, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * type is forwarded as a string alongside page, so one endpoint serves every listing the type
	 * selects.
	 */
	public void getJinbiDetails(Subscriber<JinbiDetail> obs, String access_token, String page, String type, String version, String
			os) {
		httpService.getJinbiDetails(access_token, page, type, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getTiOptions(Subscriber<TiOptions> obs, String access_token, String version, String os) {
		httpService.getTiOptions(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getTiRecords(Subscriber<TiRecords> obs, String access_token, String page, String version, String os) {
		httpService.getTiRecords(access_token, page, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * amount is sent as the caller's string without parsing or range checks. Any validation
	 * happens before this call or on the server.
	 */
	public void ti(Subscriber<Ti> obs, String access_token, String amount, String version, String os) {
		httpService.ti(access_token, amount, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void cancleCollection(Subscriber<BaseBean> obs, String video_id, String access_token, String version, String os) {
		httpService.cancleCollection(video_id, access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * Unlike most requests here, this one also carries did and channel next to the token.
	 */
	public void getShareArray(Subscriber<ShareEntity> obs, String access_token, String did, String version, String os, String
			channel) {
		httpService.getShareArray(access_token, did, version, os, channel)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void jifei(Subscriber<Jifei> obs, String video_id, String access_token, String version, String os) {
		httpService.jifei(video_id, access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getTasks(Subscriber<Tasks> obs, String access_token, String version, String os) {
		httpService.getTasks(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void setInvitecode(Subscriber<BaseBean> obs, String access_token, String invite_code, String version, String os) {
		httpService.setInvitecode(access_token, invite_code, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void shareVideo(Subscriber<BaseBean> obs, String access_token, String version, String os) {
		httpService.shareVideo(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * Same wrapper pattern; the Qiandao bean is delivered to the Subscriber on the main thread.
	 */
	public void checkin(Subscriber<Qiandao> obs, String access_token, String version, String os) {
		httpService.checkin(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getCoin(Subscriber<NextTime> obs, String access_token, String version, String os) {
		httpService.getCoin(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void shareIncome(Subscriber<BaseBean> obs, String access_token, String version, String os) {
		httpService.shareIncome(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * Passes the phone number to bindAuthcode. bindPhone below takes the same phone plus a code as
	 * a separate call.
	 */
	public void bindAuthcode(Subscriber<BaseBean> obs, String access_token, String phone, String version, String os) {
		httpService.bindAuthcode(access_token, phone, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void bindPhone(Subscriber<BaseBean> obs, String access_token, String phone, String code, String version, String os) {
		httpService.bindPhone(access_token, phone, code, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * task_id picks which task's award the request is for. The result arrives as a TaskAward on
	 * the main thread.
	 */
	public void getAward(Subscriber<TaskAward> obs, String access_token, String task_id, String version, String os) {
		httpService.getAward(access_token, task_id, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void stInfo(Subscriber<Shoutu> obs, String access_token, String version, String os) {
		httpService.stInfo(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * children and grandchildren take identical parameters and both yield a TudiList. Only the
	 * HttpService method they call differs.
	 */
	public void children(Subscriber<TudiList> obs, String access_token, String page, String version, String os) {
		httpService.children(access_token, page, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void grandchildren(Subscriber<TudiList> obs, String access_token, String page, String version, String os) {
		httpService.grandchildren(access_token, page, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	public void splash(Subscriber<SplashBeans> obs, String access_token, String version, String os, String channel) {
		httpService.splash(access_token, version, os, channel)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	/**
	 * No access token is sent here, only the video id and client version and os.
	 */
	public void impress(Subscriber<Impression> obs, String video_id, String version, String os) {
		httpService.impress(video_id, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	/**
	 * Takes no token and no id; only the client version and os go with the request.
	 */
	public void notice(Subscriber<Notices> obs, String version, String os) {
		httpService.notice(version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	/**
	 * Forwards an error report of api, params, errcode and errmsg through the same client as every
	 * other request, so it is subject to the same timeouts.
	 */
	public void errorLog(Subscriber<BaseBean> obs, String api, String params, String errcode, String errmsg, String version,
	                     String os) {
		httpService.errorLog(api, params, errcode, errmsg, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	/**
	 * os comes before version in this signature, the reverse of most methods here, and is passed
	 * on in that same order.
	 */
	public void openPacket(Subscriber<OpenPacketBean> obs, String id, String access_token, String os, String version) {
		httpService.openPacket(id, access_token, os, version)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	/**
	 * Same os-then-version order as openPacket. Swapping the arguments at a call site would send
	 * each value in the other's place.
	 */
	public void report(Subscriber<BaseBean> obs, String video_id, String access_token, String os, String version) {
		httpService.report(video_id, access_token, os, version)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	/**
	 * num is a string passed beside page, so the caller chooses the page size for this list.
	 */
	public void getJxList(Subscriber<VideoList> obs, String access_token, String page, String num, String version, String
			os, String channel) {
		httpService.getJxList(access_token, page, num, version, os, channel)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	public void praise(Subscriber<BaseBean> obs, String access_token, String version, String os) {
		httpService.praise(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	public void getShade(Subscriber<Shade> obs, String access_token, String version, String os) {
		httpService.getShade(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}


	public void readCount(Subscriber<BaseBean> obs, String access_token, String video_id, String version, String os) {
		httpService.readCount(access_token, video_id, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void shareCount(Subscriber<BaseBean> obs, String access_token, String video_id, String version, String os) {
		httpService.shareCount(access_token, video_id, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void reward(Subscriber<Reward> obs, String access_token, String version, String os) {
		httpService.reward(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void downloadad(Subscriber<Reward> obs, String access_token, String version, String os) {
		httpService.downloadad(access_token, version, os)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * num is an int here, unlike the string page values elsewhere. type, qid and ispc are
	 * forwarded unchanged.
	 */
	public void refreshToutiao(Subscriber<ToutiaoListBean> obs, String type, String qid, String ispc, int num) {
		httpService.refreshToutiao(type, qid, ispc, num)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * startkey is forwarded with the same type, qid, ispc and num as refreshToutiao.
	 */
	public void nextToutiao(Subscriber<ToutiaoListBean> obs, String type, String startkey, String qid, String ispc, int num) {
		httpService.nextToutiao(type, startkey, qid, ispc, num)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	public void getOnlineParam(Subscriber<ResponseBody> obs, String ver) {
		httpService.getOnlineParam(okhttp3.HttpUrl.get(onlineUrl).newBuilder().addPathSegment("online").addPathSegment(ver).build().toString())
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * Sends only the access token, with no version or os.
	 */
	public void getBonus(Subscriber<NextTime> obs, String access_token) {
		httpService.getBonus(access_token)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * type is an int and award a string, both forwarded unchanged with the token.
	 */
	public void getfreebonusV2(Subscriber<NextTime> obs, String access_token, int type, String award) {
		httpService.getfreebonusV2(access_token, type, award)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

}
