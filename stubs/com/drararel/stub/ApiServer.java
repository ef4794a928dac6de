// 替身：应用的 API 服务器（HttpMethods，https://api.example/）、腾讯视频信息服务（HttpMethodsVideo getinfo，
// https://h5vv.video.qq.com/）、微信 OAuth 接口（HttpMethodsWX，https://api.weixin.qq.com/）和在线参数服务
// （https://online-params.example/online/{pkg}）。本机 127.0.0.1 上的一个进程内 HTTP 服务，按请求的参数和每个用户的状态作答。
package com.drararel.stub;

import com.drararel.app.util.AesCipher;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.HttpMethodsVideo;
import com.drararel.v.net.HttpMethodsWX;
import com.drararel.v.net.bean.BaseBean;
import com.drararel.v.net.bean.Jifei;
import com.drararel.v.net.bean.Qiandao;
import com.drararel.v.net.bean.RecommandShare;
import com.drararel.v.net.bean.ShareEntity;
import com.drararel.v.net.bean.ShareParam;
import com.drararel.v.net.bean.SplashBeans;
import com.drararel.v.net.bean.StRedPacket;
import com.drararel.v.net.bean.article_detail.VideoDetails;
import com.drararel.v.net.bean.login.Login;
import com.drararel.v.net.bean.my.JinbiDetail;
import com.drararel.v.net.bean.my.JinbiInfo;
import com.drararel.v.net.bean.my.MyInfo;
import com.drararel.v.net.bean.my.Ti;
import com.drararel.v.net.bean.my.TiOption;
import com.drararel.v.net.bean.my.TiOptions;
import com.drararel.v.net.bean.my.TiRecord;
import com.drararel.v.net.bean.my.TiRecords;
import com.drararel.v.net.bean.task.CheckinCoin;
import com.drararel.v.net.bean.task.OpenPacketBean;
import com.drararel.v.net.bean.task.Task;
import com.drararel.v.net.bean.task.TaskAward;
import com.drararel.v.net.bean.task.Tasks;
import com.drararel.v.net.bean.task.shoutu.Shoutu;
import com.drararel.v.net.bean.task.shoutu.ShoutuItem;
import com.drararel.v.net.bean.task.shoutu.Tudi;
import com.drararel.v.net.bean.task.shoutu.TudiList;
import com.drararel.v.net.bean.video_main.Categorie;
import com.drararel.v.net.bean.video_main.Categories;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.net.bean.video_main.VideoList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

public class ApiServer {
	static final int RATE = 10000;            // 金币兑换 1 元
	static final int NEW_USER_BONUS = 3000;   // 新人红包（金币）
	static final int CHARGES_PER_DAY = 20;    // 每天可计费的观看次数
	static final int PACKET_COINS = 100;      // 徒弟红包金币
	static final int PAGE = 10;
	static final int[] CHECKIN_AWARDS = {10, 20, 30, 40, 50, 60, 100};
	static final String[] AMOUNTS = {"0.3", "1", "5", "10", "20", "50"};
	// 任务：type, 名称, 奖励, 说明, 次数（3、4 为每日任务）
	static final Object[][] TASKS = {
			{1, "绑定手机", 300, "绑定手机号，账号更安全", 1}, {2, "填写邀请码", 200, "填写好友的邀请码", 1},
			{3, "观看视频", 100, "每天观看5个视频", 5}, {4, "分享视频", 100, "每天分享3个视频给好友", 3},
			{5, "晒收入", 200, "把收入截图分享到朋友圈", 1}, {8, "下载应用", 300, "下载并试玩推荐的应用", 1}};
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

	private static ApiServer shared;

	// 运营配置：开屏广告平台与广告位、视频列表广告位的平台（toutiao/tencent）与类型（3/4）、新用户时长（小时）、在线参数（key -> value）
	public volatile String splashPlatform = "toutiao";
	public volatile String splashAdId = "887000001";
	public volatile String listAdPlatform = "toutiao";
	public volatile int listAdType = 3;
	public volatile int newUserHours = 0;
	public final Map<String, String> onlineParams = Collections.synchronizedMap(new LinkedHashMap<String, String>());
	// 测试用：这些接口（路径）答 HTTP 503，对应用就如网络出错
	public final Set<String> down = Collections.synchronizedSet(new LinkedHashSet<String>());

	private final HttpServer http;
	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final Random random = new Random();
	private final List<Categorie> categories = new ArrayList<>();
	private final Map<String, Video> videos = new LinkedHashMap<>();
	private final Map<String, User> byToken = new HashMap<>();
	private final Map<String, User> byOpenid = new HashMap<>();
	private final Map<String, String[]> wxAccounts = new HashMap<>(); // openid -> {nickname, headimgurl}
	private final Map<String, String> wxCodes = new HashMap<>();      // 授权 code -> openid
	private final Map<String, String> wxTokens = new HashMap<>();     // 微信 access_token -> openid
	private final List<User> users = new ArrayList<>();

	static class Income {
		int kind, amount;
		String info, time;
		LocalDate day;
	}

	static class User {
		int id;
		String openid, nickname, headimgurl, token, phone, inviteCode;
		User parent;
		long created;
		int coins, streak;
		LocalDate lastCheckin;
		final List<Income> incomes = new ArrayList<>();
		final Set<String> favorites = new LinkedHashSet<>(), liked = new LinkedHashSet<>(), reported = new LinkedHashSet<>();
		final Set<String> awarded = new LinkedHashSet<>(), opened = new LinkedHashSet<>(), done = new LinkedHashSet<>();
		final Map<String, Integer> counts = new HashMap<>();
		final Map<String, String> authcodes = new HashMap<>();
		final List<TiRecord> withdrawals = new ArrayList<>();
	}

	public static synchronized ApiServer startShared() {
		if (shared == null) {
			try {
				shared = new ApiServer();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		String url = shared.baseUrl();
		HttpMethods.setUrl(url);
		HttpMethodsVideo.setUrl(url);
		HttpMethodsWX.setUrl(url);
		HttpMethods.setOnlineUrl(url);
		return shared;
	}

	ApiServer() throws IOException {
		String[] names = {"搞笑", "影视", "音乐"};
		for (int c = 1; c <= names.length; c++) {
			Categorie cat = new Categorie();
			cat.id = "" + c;
			cat.name = names[c - 1];
			categories.add(cat);
			for (int i = 1; i <= 8; i++) {
				int n = c * 100 + i;
				Video v = new Video();
				v.id = "" + n;
				v.vid = String.format("v%010d", n);
				v.title = names[c - 1] + "精选 第" + i + "集";
				v.author_name = names[c - 1] + "达人" + (i % 3 + 1);
				v.price = 10 + (i % 4) * 5;
				v.price_rmb = new BigDecimal(v.price).divide(new BigDecimal(1000)).toPlainString();
				v.highprice = i % 4 == 0 ? 1 : 0;
				v.duration = String.format("%02d:%02d", 1 + i % 5, (n * 7) % 60);
				videos.put(v.id, v);
			}
		}
		onlineParams.put("channel", "official");
		onlineParams.put("jumpswitch", "0");
		onlineParams.put("jumpPkg", "com.tencent.mm");
		onlineParams.put("applicationChannel", "official");
		onlineParams.put("applicationAudit", "0");
		onlineParams.put("version", "[{\"channel\":\"official\",\"version\":\"1.0\"}]");
		onlineParams.put("csjListTag", "feed");
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::serve);
		http.start();
		for (Video v : videos.values()) { // 地址依赖端口
			v.thumbnail = baseUrl() + "img/thumb/" + v.id + ".jpg";
			v.author_headimgurl = baseUrl() + "img/author/" + v.author_name.hashCode() + ".png";
			v.video_url = baseUrl() + "vod/" + v.vid + ".mp4";
		}
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	/** 建一个用户，同 login/weixin 所为，返回其 access_token */
	public synchronized String newUser(String openid, String nickname) {
		wxAccount(openid, nickname);
		return user(openid).token;
	}

	/** 替微信 App 为该微信用户发一个一次性授权 code（SendAuth.Resp.code） */
	public synchronized String wxCode(String openid, String nickname) {
		wxAccount(openid, nickname);
		String code = "code" + Long.toHexString(random.nextLong());
		wxCodes.put(code, openid);
		return code;
	}

	/** 替短信通道：最近一次发到这个手机号的验证码 */
	public synchronized String smsCode(String phone) {
		for (User u : users) {
			if (u.authcodes.containsKey(phone)) return u.authcodes.get(phone);
		}
		return null;
	}

	private void wxAccount(String openid, String nickname) {
		if (!wxAccounts.containsKey(openid))
			wxAccounts.put(openid, new String[]{nickname, baseUrl() + "img/wx/" + openid + ".png"});
	}

	private User user(String openid) {
		User u = byOpenid.get(openid);
		if (u == null) {
			u = new User();
			u.id = users.size() + 1;
			u.openid = openid;
			u.nickname = wxAccounts.get(openid)[0];
			u.headimgurl = wxAccounts.get(openid)[1];
			u.token = "tk" + Long.toHexString(random.nextLong());
			u.inviteCode = "" + (100000 + u.id);
			u.created = System.currentTimeMillis();
			credit(u, 2, NEW_USER_BONUS, "新人红包");
			users.add(u);
			byOpenid.put(openid, u);
			byToken.put(u.token, u);
		}
		return u;
	}

	private void credit(User u, int kind, int amount, String info) {
		Income in = new Income();
		in.kind = kind;
		in.amount = amount;
		in.info = info;
		in.day = LocalDate.now();
		in.time = LocalDateTime.now().format(TIME);
		u.incomes.add(0, in);
		u.coins += amount;
	}

	private int count(User u, String key) {
		return u.counts.getOrDefault(key + LocalDate.now(), 0);
	}

	private void inc(User u, String key) {
		u.counts.put(key + LocalDate.now(), count(u, key) + 1);
	}

	private synchronized void serve(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		parse(ex.getRequestURI().getRawQuery(), p);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = ex.getRequestBody();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
		parse(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
		String path = ex.getRequestURI().getPath().substring(1);
		Object answer;
		try {
			answer = down.contains(path) ? error(503, "服务不可用") : answer(path, p);
		} catch (RuntimeException e) {
			answer = error(500, "服务器错误：" + e);
		}
		int status = answer == null ? 404 : down.contains(path) ? 503 : 200;
		String text = answer == null ? "{\"code\":404,\"error\":\"not found\"}"
				: answer instanceof String ? (String) answer : answer instanceof byte[] ? null : gson.toJson(answer);
		byte[] out = text == null ? (byte[]) answer : text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", text == null ? "image/png" : (text.startsWith("{") ? "application/json" : text.startsWith("<") ? "text/html" : "text/plain") + ";charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static void parse(String s, Map<String, String> p) throws IOException {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	private static BaseBean error(int code, String error) {
		BaseBean b = new BaseBean();
		b.code = code;
		b.error = error;
		return b;
	}

	private Object answer(String path, Map<String, String> p) {
		String token = p.get("access_token");
		User u = byToken.get(token);
		int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
		switch (path) { // 不需要登录的接口
			case "video/categories": {
				Categories c = new Categories();
				c.data = categories;
				return c;
			}
			case "video/list": {
				List<Video> list = new ArrayList<>();
				for (Video v : videos.values()) if (v.id.startsWith(p.get("category_id"))) list.add(v);
				list = page(list, page, 6);
				if (list.size() > 2) { // 每页插一个广告位
					Video ad = new Video();
					ad.id = "945" + page;
					ad.type = listAdType;
					ad.platform = listAdPlatform;
					list.add(2, ad);
				}
				return videoList(list);
			}
			case "video/recommend":
				return videoList(page(new ArrayList<>(videos.values()), page, Integer.parseInt(p.get("num"))));
			case "video/info": {
				if (!videos.containsKey(p.get("id"))) return error(1, "视频不存在");
				VideoDetails d = new VideoDetails();
				String from = u == null ? "" : "?from=" + u.inviteCode;
				d.share_url = baseUrl() + "share/video/" + p.get("id") + from;
				d.timeline_url = baseUrl() + "share/timeline/" + p.get("id") + from;
				return d;
			}
			case "app/info": {
				ShareEntity s = new ShareEntity();
				s.charge_duration = 30;
				s.share_packages = Arrays.asList(share("com.tencent.mm", "wx0a1b2c3d4e5f6a7b"), share("com.tencent.mobileqq", "1106000001"));
				s.apps4msg = Arrays.asList(share("com.tencent.mm", "wx0a1b2c3d4e5f6a7b"));
				RecommandShare r = new RecommandShare();
				r.pkg = "com.tencent.mm";
				s.recommended = Arrays.asList(r);
				s.signout = token != null && !token.isEmpty() && u == null ? 1 : 0; // 失效的登录凭证：退出登录
				return s;
			}
			case "getinfo":
				return getinfo(p);
			// Only the code, which this call uses up, and grant_type are checked. WeChat's own
			// access_token endpoint also requires the appid and secret, and it lets a code lapse a
			// few minutes after issue, whereas a code here keeps until used. The token returned
			// here stays valid for as long as this server runs, even though 7200 seconds is
			// announced.
			case "sns/oauth2/access_token": {
				String openid = wxCodes.remove(p.get("code"));
				if (openid == null || !"authorization_code".equals(p.get("grant_type"))) return wxError(40029, "invalid code");
				String t = "wx" + Long.toHexString(random.nextLong());
				wxTokens.put(t, openid);
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("access_token", t);
				m.put("expires_in", 7200);
				m.put("refresh_token", "r" + t);
				m.put("openid", openid);
				m.put("scope", "snsapi_userinfo");
				return m;
			}
			// The answer holds only openid, nickname, sex, headimgurl and privilege. WeChat's own
			// userinfo answer also carries province, city and country.
			case "sns/userinfo": {
				String openid = p.get("openid");
				if (openid == null || !openid.equals(wxTokens.get(token))) return wxError(40001, "invalid credential");
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("openid", openid);
				m.put("nickname", wxAccounts.get(openid)[0]);
				m.put("sex", 0);
				m.put("headimgurl", wxAccounts.get(openid)[1]);
				m.put("privilege", new ArrayList<>());
				return m;
			}
			case "login/weixin": {
				String openid = p.get("openid");
				if (openid == null || !openid.equals(wxTokens.get(token))) return error(1, "微信授权失败，请重试");
				boolean fresh = !byOpenid.containsKey(openid);
				User nu = user(openid);
				if (fresh && p.get("invite_code") != null && !p.get("invite_code").isEmpty()) invite(nu, p.get("invite_code"));
				Login l = new Login();
				l.access_token = nu.token;
				return l;
			}
		}
		if (path.startsWith("share/")) { // 好友打开分享出去的页面：记一次分享给分享人
			Video v = videos.get(path.substring(path.lastIndexOf('/') + 1));
			if (v == null) return null;
			for (User o : users) if (o.inviteCode.equals(p.get("from"))) inc(o, "share");
			return "<html><head><title>" + v.title + "</title></head><body><video src=\"" + v.video_url + "\" controls></video></body></html>";
		}
		if (path.startsWith("img/")) return png(null, path.hashCode()); // 图片：按路径取色的方块
		if (path.startsWith("invite/qrcode/")) { // 邀请二维码：邀请链接（同 invite_url）的 QR 码，不明的邀请码 404
			for (User o : users) if (path.equals("invite/qrcode/" + o.inviteCode + ".png")) return png(baseUrl() + "invite/" + o.inviteCode, 0);
			return null;
		}
		if (path.startsWith("online/")) {
			try {
				AesCipher.decrypt(path.substring(7)); // 包名
				List<Map<String, String>> list = new ArrayList<>();
				synchronized (onlineParams) {
					for (Map.Entry<String, String> e : onlineParams.entrySet()) {
						Map<String, String> kv = new LinkedHashMap<>();
						kv.put("key", e.getKey());
						kv.put("value", e.getValue());
						list.add(kv);
					}
				}
				return Collections.singletonMap("data", AesCipher.encrypt(gson.toJson(list)));
			} catch (Exception e) {
				return Collections.singletonMap("data", "");
			}
		}
		if (u == null) return error(403, "登录已失效，请重新登录");
		LocalDate today = LocalDate.now();
		String id = p.get("id");
		switch (path) { // 需要登录的接口
			case "app/startup": {
				SplashBeans s = new SplashBeans();
				s.isnew = System.currentTimeMillis() - u.created < newUserHours * 3600000L ? 1 : 0;
				s.ad = new SplashBeans.Ad();
				s.ad.platform = splashPlatform;
				s.ad.id = splashAdId;
				return s;
			}
			case "user/info": {
				MyInfo m = new MyInfo();
				m.nickname = u.nickname;
				m.headimgurl = u.headimgurl;
				m.phone = u.phone;
				m.coins = "" + u.coins;
				int day = 0, sum = 0;
				for (Income in : u.incomes) {
					sum += in.amount;
					if (in.day.equals(today)) day += in.amount;
				}
				m.today_coins = "" + day;
				m.total_coins = "" + sum;
				return m;
			}
			case "video/favorited/post":
			case "video/liked/post":
			case "report/video":
				if (!videos.containsKey(id)) return error(1, "视频不存在");
				Set<String> set = path.startsWith("video/f") ? u.favorites : path.startsWith("video/l") ? u.liked : u.reported;
				set.remove(id);
				set.add(id);
				return new BaseBean();
			case "video/favorited/delete":
				return u.favorites.remove(id) ? new BaseBean() : error(1, "没有收藏这个视频");
			case "video/favorited/get": {
				List<Video> list = new ArrayList<>();
				for (String f : u.favorites) list.add(0, videos.get(f));
				return videoList(page(list, page, PAGE));
			}
			case "stat/readvideo":
				if (!videos.containsKey(id)) return error(1, "视频不存在");
				inc(u, path);
				return new BaseBean();
			case "video/charge": {
				Video v = videos.get(id);
				if (v == null) return error(1, "视频不存在");
				Jifei j = new Jifei();
				if (count(u, "charge") < CHARGES_PER_DAY) {
					inc(u, "charge");
					credit(u, 1, v.price, "观看视频《" + v.title + "》");
				}
				j.charge = count(u, "charge") < CHARGES_PER_DAY ? 1 : 0;
				return j;
			}
			case "task/index": {
				Tasks t = new Tasks();
				t.income_image_url = baseUrl() + "img/income/" + u.inviteCode + ".png";
				boolean streakOn = today.equals(u.lastCheckin) || today.minusDays(1).equals(u.lastCheckin);
				t.checkin_status = today.equals(u.lastCheckin) ? 1 : 0;
				t.checkin = new ArrayList<>();
				for (int i = 0; i < CHECKIN_AWARDS.length; i++) {
					CheckinCoin c = new CheckinCoin();
					c.award = "" + CHECKIN_AWARDS[i];
					c.status = streakOn && i < u.streak ? 1 : 0;
					t.checkin.add(c);
				}
				t.tasks = new ArrayList<>();
				for (Object[] d : TASKS) t.tasks.add(task(u, d));
				return t;
			}
			case "task/checkin": {
				if (today.equals(u.lastCheckin)) return error(1, "今天已经签到过了，明天再来吧");
				u.streak = (today.minusDays(1).equals(u.lastCheckin) ? u.streak % CHECKIN_AWARDS.length : 0) + 1;
				u.lastCheckin = today;
				int award = CHECKIN_AWARDS[u.streak - 1];
				credit(u, 2, award, "第" + u.streak + "天签到");
				Qiandao q = new Qiandao();
				q.award = "" + award;
				return q;
			}
			case "task/award":
				for (Object[] d : TASKS) {
					if (!d[0].toString().equals(id)) continue;
					Task t = task(u, d);
					if (t.status != 1) return error(1, t.status == 2 ? "奖励已经领取过了" : "任务还没有完成");
					u.awarded.add(awardKey(d));
					credit(u, 2, (Integer) d[2], "任务奖励：" + d[1]);
					TaskAward a = new TaskAward();
					a.award = t.award;
					return a;
				}
				return error(1, "任务不存在");
			case "task/shareincome":
			case "task/downloadad":
				u.done.add(path);
				return new BaseBean();
			case "user/income": {
				List<JinbiInfo> list = new ArrayList<>();
				String type = p.get("type");
				for (Income in : u.incomes) {
					if (type != null && !type.isEmpty() && !"0".equals(type) && !type.equals("" + in.kind)) continue;
					JinbiInfo j = new JinbiInfo();
					j.info = in.info;
					j.amount = "" + in.amount;
					j.time = in.time;
					list.add(j);
				}
				JinbiDetail d = new JinbiDetail();
				d.data = page(list, page, PAGE);
				return d;
			}
			case "withdraw/options": {
				TiOptions o = new TiOptions();
				o.prompt1rmb = "每天签到后即可提现，" + RATE + "金币=1元";
				o.value = yuan(u.coins);
				o.exchangerate = "" + RATE;
				o.options = new ArrayList<>();
				for (String a : AMOUNTS) {
					TiOption t = new TiOption();
					t.amount = a;
					t.coins = "" + cost(a);
					o.options.add(t);
				}
				return o;
			}
			case "withdraw/apply": {
				String amount = p.get("amount");
				if (amount == null || !Arrays.asList(AMOUNTS).contains(new BigDecimal(amount).stripTrailingZeros().toPlainString()))
					return error(1, "提现金额不正确");
				if (!today.equals(u.lastCheckin)) return error(301, "今天还没有签到，签到后才能提现");
				int cost = cost(amount);
				if (u.coins < cost) return error(1, "金币不足，继续看视频赚金币吧");
				u.coins -= cost;
				TiRecord r = new TiRecord();
				r.time = LocalDateTime.now().format(TIME);
				r.amount = new BigDecimal(amount).stripTrailingZeros().toPlainString();
				r.status = "已到账";
				u.withdrawals.add(0, r);
				Ti t = new Ti();
				t.result = "success";
				return t;
			}
			case "withdraw/records": {
				TiRecords r = new TiRecords();
				BigDecimal sum = BigDecimal.ZERO;
				for (TiRecord t : u.withdrawals) sum = sum.add(new BigDecimal(t.amount));
				r.sum = sum.stripTrailingZeros().toPlainString();
				r.data = page(u.withdrawals, page, PAGE);
				return r;
			}
			case "authcode/bind": {
				String phone = p.get("phone");
				if (phone == null || !phone.matches("1\\d{10}")) return error(1, "手机号格式不正确");
				u.authcodes.put(phone, String.format("%04d", random.nextInt(10000)));
				return new BaseBean();
			}
			case "user/phone": {
				String phone = p.get("phone");
				if (phone == null || !p.getOrDefault("authcode", "").equals(u.authcodes.get(phone)))
					return error(1, "验证码错误");
				for (User o : users) if (o != u && phone.equals(o.phone)) return error(1, "该手机号已绑定其他账号");
				u.authcodes.remove(phone);
				u.phone = phone;
				return new BaseBean();
			}
			case "task/invitecode": {
				String err = invite(u, p.get("invite_code"));
				return err == null ? new BaseBean() : error(1, err);
			}
			case "invite/info": {
				Shoutu s = new Shoutu();
				s.invite_code = u.inviteCode;
				s.children = "" + children(u, 1).size();
				s.grandchildren = "" + children(u, 2).size();
				int income = 0;
				for (Income in : u.incomes) if (in.kind == 3) income += in.amount;
				s.income = "" + income;
				s.img_url = baseUrl() + "img/invite.png";
				s.invite_img = baseUrl() + "invite/qrcode/" + u.inviteCode + ".png";
				s.invite_url = baseUrl() + "invite/" + u.inviteCode;
				s.bonus = new ArrayList<>();
				for (User c : children(u, 1)) {
					if (u.opened.contains("" + c.id)) continue;
					s.bonus.add(packet("" + c.id, c.nickname, c.headimgurl, "恭喜发财，大吉大利"));
				}
				s.bonus.add(packet("huibao", "徒弟回报", baseUrl() + "img/huibao.png", "邀请的好友越多，回报越多"));
				s.bonus_display = 1;
				String[] titles = {"平台优势", "如何收徒", "收徒技巧"};
				s.links = new ArrayList<>();
				for (int i = 0; i < titles.length; i++) {
					ShoutuItem it = new ShoutuItem();
					it.title = titles[i];
					it.url = baseUrl() + "web/invite" + (i + 1);
					s.links.add(it);
				}
				return s;
			}
			case "user/children":
			case "user/grandchildren": {
				List<Tudi> list = new ArrayList<>();
				for (User c : children(u, path.endsWith("grandchildren") ? 2 : 1)) {
					Tudi t = new Tudi();
					t.nickname = c.nickname;
					t.headimgurl = c.headimgurl;
					t.phone = c.phone == null ? "" : c.phone.substring(0, 3) + "****" + c.phone.substring(7);
					list.add(t);
				}
				TudiList l = new TudiList();
				l.data = page(list, page, PAGE);
				return l;
			}
			case "bonus/open": {
				for (User c : children(u, 1)) {
					if (!("" + c.id).equals(id) || u.opened.contains(id)) continue;
					u.opened.add(id);
					credit(u, 3, PACKET_COINS, "徒弟" + c.nickname + "的红包");
					OpenPacketBean o = new OpenPacketBean();
					o.headimgurl = c.headimgurl;
					o.nickname = c.nickname;
					o.coins = "" + PACKET_COINS;
					o.text = "恭喜发财，大吉大利";
					return o;
				}
				return error(1, "红包不存在或已经领取");
			}
		}
		return null;
	}

	private Task task(User u, Object[] d) {
		int type = (Integer) d[0];
		Task t = new Task();
		t.type = type;
		t.name = (String) d[1];
		t.award = "" + d[2];
		t.desc = (String) d[3];
		t.count = (Integer) d[4];
		t.icon = baseUrl() + "img/task/" + type + ".png";
		t.times = type == 8 ? 10 : 0;
		int finished = type == 1 ? (u.phone != null ? 1 : 0) : type == 2 ? (u.parent != null ? 1 : 0)
				: type == 3 ? count(u, "stat/readvideo") : type == 4 ? count(u, "share")
				: u.done.contains(type == 5 ? "task/shareincome" : "task/downloadad") ? 1 : 0;
		t.finished = Math.min(finished, t.count);
		t.status = u.awarded.contains(awardKey(d)) ? 2 : t.finished >= t.count ? 1 : 0;
		return t;
	}

	private static String awardKey(Object[] d) {
		int type = (Integer) d[0];
		return type == 3 || type == 4 ? type + ":" + LocalDate.now() : "" + type;
	}

	private String invite(User u, String code) {
		User parent = null;
		for (User o : users) if (o.inviteCode.equals(code)) parent = o;
		if (parent == null) return "邀请码不存在";
		if (parent == u) return "不能填写自己的邀请码";
		if (u.parent != null) return "已经填写过邀请码了";
		for (User p = parent; p != null; p = p.parent) if (p == u) return "不能填写徒弟的邀请码";
		u.parent = parent;
		return null;
	}

	private List<User> children(User u, int depth) {
		List<User> list = new ArrayList<>();
		for (User o : users) if (depth == 1 ? o.parent == u : o.parent != null && o.parent.parent == u) list.add(o);
		return list;
	}

	private static StRedPacket packet(String id, String nickname, String headimgurl, String text) {
		StRedPacket s = new StRedPacket();
		s.id = id;
		s.nickname = nickname;
		s.headimgurl = headimgurl;
		s.text = text;
		return s;
	}

	private static ShareParam share(String pkg, String id) {
		ShareParam s = new ShareParam();
		s.pkg = pkg;
		s.id = id;
		return s;
	}

	private static int cost(String amount) {
		return new BigDecimal(amount).multiply(new BigDecimal(RATE)).intValue();
	}

	private static String yuan(int coins) {
		return new BigDecimal(coins).divide(new BigDecimal(RATE)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
	}

	private static <T> List<T> page(List<T> list, int page, int size) {
		int from = Math.min(list.size(), (page - 1) * size);
		return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
	}

	// 图片（PNG）：给了 text 画它的 QR 码，否则画一个 40×40 的 rgb 色方块
	private static byte[] png(String text, int rgb) {
		try {
			BitMatrix qr = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
			int size = qr == null ? 40 : qr.getWidth();
			BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < size; x++)
				for (int y = 0; y < size; y++) img.setRGB(x, y, qr == null ? rgb : qr.get(x, y) ? 0 : 0xffffff);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			return out.toByteArray();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static VideoList videoList(List<Video> list) {
		VideoList l = new VideoList();
		l.data = list;
		return l;
	}

	private static Map<String, Object> wxError(int code, String msg) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("errcode", code);
		m.put("errmsg", msg);
		return m;
	}

	// 腾讯视频 getinfo：JSONP，vl.vi[0] 给出播放地址的各段
	private String getinfo(Map<String, String> p) {
		String vid = p.get("vids");
		Video v = null;
		for (Video o : videos.values()) if (o.vid.equals(vid)) v = o;
		Map<String, Object> m = new LinkedHashMap<>();
		if (v == null) {
			m.put("em", 61);
			m.put("msg", "vid is wrong");
		} else {
			Map<String, Object> ui = new LinkedHashMap<>();
			ui.put("url", baseUrl() + "vod/");
			ui.put("vt", 200);
			ui.put("dt", 2);
			ui.put("dtc", 10);
			Map<String, Object> vi = new LinkedHashMap<>();
			vi.put("vid", vid);
			vi.put("ti", v.title);
			vi.put("fn", vid + ".mp4");
			vi.put("fvkey", Long.toHexString(random.nextLong()) + Long.toHexString(p.getOrDefault("_rnd", "").hashCode()));
			vi.put("ul", Collections.singletonMap("ui", Collections.singletonList(ui)));
			m.put("vl", Collections.singletonMap("vi", Collections.singletonList(vi)));
		}
		return p.getOrDefault("callback", "videoinfo") + "(" + gson.toJson(m) + ")";
	}
}
