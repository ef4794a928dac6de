package com.drararel.v.net;

import static org.junit.Assert.assertEquals;

import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.net.bean.Qiandao;
import com.drararel.v.net.bean.my.HisOrFavList;
import com.drararel.v.net.bean.my.TiRecords;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscriber;

// 通过 HttpMethods 访问服务器替身：每个用户的状态随请求改变
@RunWith(RobolectricTestRunner.class)
public class HttpMethodsServerTest {

	static <T> T call(Consumer<Subscriber<T>> request) {
		List<Object> got = new ArrayList<>();
		request.accept(new Subscriber<T>() {
			@Override public void onCompleted() { }
			@Override public void onError(Throwable e) { got.add(e); }
			@Override public void onNext(T t) { got.add(t); }
		});
		Await.until(() -> !got.isEmpty());
		if (got.get(0) instanceof Throwable) throw new AssertionError((Throwable) got.get(0));
		@SuppressWarnings("unchecked") T t = (T) got.get(0);
		return t;
	}

	@Test
	public void favouriteCheckinAndWithdrawChangeTheUsersState() {
		ApiServer server = ApiServer.startShared();
		String token = server.newUser("openid-net", "小明");
		HttpMethods hm = HttpMethods.getInstance();

		assertEquals(0, HttpMethodsServerTest.<com.drararel.v.net.bean.BaseBean>call(s -> hm.favorite(s, "102", token, "1.0", "android")).code);
		HisOrFavList favs = call(s -> hm.getFavorites(s, token, "1", "1.0", "android"));
		assertEquals(1, favs.data.size());
		assertEquals("102", favs.data.get(0).id);

		// 未签到不能提现：301
		assertEquals(301, call((Subscriber<com.drararel.v.net.bean.my.Ti> s) -> hm.ti(s, token, "0.3", "1.0", "android")).code);
		Qiandao first = call(s -> hm.checkin(s, token, "1.0", "android"));
		assertEquals(0, first.code);
		assertEquals("10", first.award);
		assertEquals(1, call((Subscriber<Qiandao> s) -> hm.checkin(s, token, "1.0", "android")).code);

		assertEquals("success", call((Subscriber<com.drararel.v.net.bean.my.Ti> s) -> hm.ti(s, token, "0.3", "1.0", "android")).result);
		TiRecords records = call(s -> hm.getTiRecords(s, token, "1", "1.0", "android"));
		assertEquals("0.3", records.sum);
		assertEquals("0.3", records.data.get(0).amount);
		// 余额只剩签到的 10 金币：再提现被拒
		assertEquals(1, call((Subscriber<com.drararel.v.net.bean.my.Ti> s) -> hm.ti(s, token, "0.3", "1.0", "android")).code);
		assertEquals(403, call((Subscriber<com.drararel.v.net.bean.my.MyInfo> s) -> hm.getMyInfo(s, "no-such-token", "1.0", "android")).code);
	}
}
