package com.drararel.v.net;

import android.os.Environment;
import android.util.Log;

import b.ar;
import b.as;
import b.az;
import b.b.a_2;
import b.b.b_2;
import b.bi;
import b.bk;
import b.d_2;

import com.a.b.j;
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

import d.a.a.c_2;
import d.ax;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.y;

public class HttpMethods {
	public static String url = "https://api.example/";

	public static void setUrl(String url) {
		HttpMethods.url = url;
	}

	public static String getUrl() {
		return url;
	}

	private static HttpMethods sInstance;

	private ax retrofit;

	private HttpService httpService;
	private static final int DEFAULT_TIMEOUT = 10;// 设置超时
	private static final int READ_TIMEOUT = 10;
	private static final int WRITE_TIMEOUT = 10;

	private static final String BASE_PATH = Environment.getExternalStorageDirectory().
			getPath() + File.separator + "Cache" + File.separator;


	HttpMethods() {
		//手动创建一个OkHttpClient并设置超时时间，创建retrofit
		a_2 logging = new a_2(new b.b.c_2() {
			@Override
			public void log(String message) {
				if (MyApplication.autoPlayEnabled) {
					Log.w("message", message);
				}
			}
		});
		logging.a(b_2.BODY);
		File file = new File(BASE_PATH, "cache");
		b.d_2 cache = new d_2(file, 50 * 1024 * 1024);
		az httpClientBuilder = new az();
		httpClientBuilder.a(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.c(READ_TIMEOUT, TimeUnit.SECONDS)
				.b(WRITE_TIMEOUT, TimeUnit.SECONDS)
				.a(new ar() {
					@Override
					public bi intercept(as chain) throws IOException {
						// 原样重建请求后继续
						return chain.a(chain.a().e().b());
					}
				})
				.a(logging)
				.a(cache);

		retrofit = new d.az().a(url)
				.a(httpClientBuilder.a())
				.a(d.b.a.a_2.a(new j()))
				.a(c_2.a())
				.a();
		httpService = retrofit.a(HttpService.class);
	}

	/**
	 * 获取实例（每次调用都新建一个实例返回）
	 */
	public static HttpMethods getInstance() {
		if (sInstance == null) {
			synchronized (HttpMethods.class) {
				if (sInstance == null)
					sInstance = new HttpMethods();
			}
		}
		return new HttpMethods();
	}

	private static class SingletonHolder {
		private static final HttpMethods INSTANCE = new HttpMethods();
	}

	public void getTabs(y<Categories> obs, String appid, String version, String sign) {
		httpService.getTabs(appid, version, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getVideoList(y<VideoList> obs, String category_id, String page, String appid, String sign, String
			user_id, String sz) {
		httpService.getVideoList(category_id, page, appid, sign, user_id, sz)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void like(y<BaseBean> obs, String video_id, String user_id, String appid, String sign) {
		httpService.like(video_id, user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getDetails(y<VideoDetails> obs, String video_id, String user_id, String appid,
	                       String sz_infoid, String sz_image) {
		httpService.getDetails(video_id, user_id, appid, sz_infoid, sz_image)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void favorite(y<BaseBean> obs, String video_id, String user_id, String appid, String sign) {
		httpService.favorite(video_id, user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void login(y<Login> obs, String appid, String code, String invite_code, String headimgurl, String
			nickname, String sex, String sign) {
		httpService.login(appid, code, invite_code, headimgurl, nickname, sex, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getMyInfo(y<MyInfo> obs, String user_id, String appid, String sign) {
		httpService.getMyInfo(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getHistory(y<HisOrFavList> obs, String user_id, String page, String appid, String sign) {
		httpService.getHistory(user_id, page, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getFavorites(y<HisOrFavList> obs, String user_id, String page, String appid, String sign) {
		httpService.getFavorites(user_id, page, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getJinbiDetails(y<JinbiDetail> obs, String user_id, String page, String appid, String sign, String
			type) {
		httpService.getJinbiDetails(user_id, page, appid, sign, type)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getTiOptions(y<TiOptions> obs, String user_id, String appid, String sign) {
		httpService.getTiOptions(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getTiRecords(y<TiRecords> obs, String user_id, String page, String appid, String sign) {
		httpService.getTiRecords(user_id, page, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void ti(y<Ti> obs, String user_id, String type, String appid, String sign) {
		httpService.ti(user_id, type, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void cancleCollection(y<BaseBean> obs, String video_id, String user_id, String appid, String sign) {
		httpService.cancleCollection(video_id, user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getShareArray(y<ShareEntity> obs, String appid, String model, String sz_infoid, String type, String
			sign) {
		httpService.getShareArray(appid, model, sz_infoid, type, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void jifei(y<Jifei> obs, String appid, String model, String type, String sign) {
		httpService.jifei(appid, model, type, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getTasks(y<Tasks> obs, String user_id, String appid, String sign) {
		httpService.getTasks(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void setInvitecode(y<BaseBean> obs, String user_id, String invite_code, String appid, String sign) {
		httpService.setInvitecode(user_id, invite_code, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void shareVideo(y<BaseBean> obs, String user_id, String appid, String sign) {
		httpService.shareVideo(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void checkin(y<Qiandao> obs, String user_id, String appid, String sign) {
		httpService.checkin(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getCoin(y<NextTime> obs, String user_id, String appid, String sign) {
		httpService.getCoin(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void shareIncome(y<BaseBean> obs, String user_id, String appid, String sign) {
		httpService.shareIncome(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void bindAuthcode(y<BaseBean> obs, String user_id, String phone, String appid, String sign) {
		httpService.bindAuthcode(user_id, phone, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void bindPhone(y<BaseBean> obs, String user_id, String phone, String code, String appid, String sign) {
		httpService.bindPhone(user_id, phone, code, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getAward(y<TaskAward> obs, String user_id, String task_id, String appid, String sign) {
		httpService.getAward(user_id, task_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void stInfo(y<Shoutu> obs, String user_id, String appid, String sign) {
		httpService.stInfo(user_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void children(y<TudiList> obs, String user_id, String page, String appid, String sign) {
		httpService.children(user_id, page, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void grandchildren(y<TudiList> obs, String user_id, String page, String appid, String sign) {
		httpService.grandchildren(user_id, page, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void splash(y<SplashBeans> obs, String appid, String model, String type, String sign) {
		httpService.splash(appid, model, type, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void impress(y<Impression> obs, String appid, String model, String sign) {
		httpService.impress(appid, model, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void notice(y<Notices> obs, String appid, String sign) {
		httpService.notice(appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void errorLog(y<BaseBean> obs, String card_id, String video_id, String user_id, String appid, String sign,
	                     String url) {
		httpService.errorLog(card_id, video_id, user_id, appid, sign, url)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void openPacket(y<OpenPacketBean> obs, String user_id, String task_id, String appid, String sign) {
		httpService.openPacket(user_id, task_id, appid, sign)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void report(y<BaseBean> obs, String reason, String appid, String user_id, String infoid) {
		httpService.report(reason, appid, user_id, infoid)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void getJxList(y<VideoList> obs, String appid, String sign, String type, String start, String
			count, String user_id) {
		httpService.getJxList(appid, sign, type, start, count, user_id)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void praise(y<BaseBean> obs, String user_id, String infoid, String appid) {
		httpService.praise(user_id, infoid, appid)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void getShade(y<Shade> obs, String bd_user_id, String version_name, String appid) {
		httpService.getShade(bd_user_id, version_name, appid)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}


	public void readCount(y<BaseBean> obs, String user_id, String infoid, String url, String bd_device_id) {
		httpService.readCount(user_id, infoid, url, bd_device_id)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void shareCount(y<BaseBean> obs, String user_id, String infoid, String url, String bd_device_id) {
		httpService.shareCount(user_id, infoid, url, bd_device_id)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void reward(y<Reward> obs, String user_id, String sz_infoid, String appid) {
		httpService.reward(user_id, sz_infoid, appid)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void downloadad(y<Reward> obs, String user_id, String type, String appid) {
		httpService.downloadad(user_id, type, appid)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void refreshToutiao(y<ToutiaoListBean> obs, String tags, String action, String num, int be) {
		httpService.refreshToutiao(tags, action, num, be)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void nextToutiao(y<ToutiaoListBean> obs, String tags, String action, String num, String last_key, int be) {
		httpService.nextToutiao(tags, action, num, last_key, be)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getOnlineParam(y<bk> obs, String ver) {
		httpService.getOnlineParam(ver)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getBonus(y<NextTime> obs, String ver) {
		httpService.getBonus(ver)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

	public void getfreebonusV2(y<NextTime> obs, String use, int be, String appid) {
		httpService.getfreebonusV2(use, be, appid)
				.b(Schedulers.io())
				.a(rx.a.b.a_2.a())
				.b(obs);
	}

}
