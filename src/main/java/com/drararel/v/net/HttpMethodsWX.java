/*
 * Builds a lazily created singleton Retrofit client for the token-exchange and user-profile calls
 * of HttpService, with a disk cache under external storage and 10 second timeouts. getInstance
 * builds the client on first use from the static url. setUrl replaces url and clears the instance,
 * so the next getInstance rebuilds against the new base. wxInfo and wxPerInfo run their
 * HttpService calls on the IO scheduler and deliver results to the caller's Subscriber on the
 * Android main thread. Two static helpers build an SSLSocketFactory from certificates in raw
 * resources and a HostnameVerifier over a fixed host list.
 */
package com.drararel.v.net;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.drararel.v.net.bean.WxBean;
import com.drararel.v.net.bean.WxPerBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpMethodsWX {
	public static Context context;
	/**
	 * Base URL the constructor passes to Retrofit, which requires it to end with "/". A new value
	 * only affects instances built after the change.
	 */
	public static String url = "https://api.weixin.qq.com/";
	/**
	 * Cleared by setUrl and filled again by getInstance.
	 */
	private static HttpMethodsWX sInstance;

	private HttpService httpService;
	private Retrofit retrofit;
	
	//设置连接超时时间
	private final int DEFAULT_TIMEOUT = 10;
	private final int READ_TIMEOUT = 10;
	private final int WRITE_TIMEOUT = 10;
	/**
	 * Computed per instance. The HTTP cache lives in its "cache_wx" subdirectory.
	 */
	private final String BASE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Cache" + File.separator;
	private String[] hosts = new String[]{
			"https://api.weixin.qq.com/"
	};
	
	/**
	 * Steps run in order: logging interceptor, cache, OkHttp builder, Retrofit, then the service
	 * proxy. httpService is only usable once all of them have run.
	 */
	HttpMethodsWX(){
		OkHttpClient.Builder okhttp;
		//新建log拦截器
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				Log.w("message",message);
			}
		});
		//请求和响应中含有secret和access_token，不写入日志
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		File httpCacheDirectory = new File(BASE_PATH,"cache_wx");
		// 10 * 1024 * 1024 = 10485760 bytes, the most the cache may hold before OkHttp evicts
		// entries.
		int cacheSize = 10*1024*1024;
		Cache cache = new Cache(httpCacheDirectory,cacheSize);
		okhttp = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(new Interceptor() {
					@Override
					public Response intercept(Chain chain) throws IOException {
						// Rebuilds the request without changes, so it passes through as is. A
						// header set on builder here would be added to every call.
						Request request = chain.request();
						Request.Builder builder = request.newBuilder();
						request = builder.build();
						return chain.proceed(request);
					}
				})
				.addInterceptor(loggingInterceptor)
				.cache(cache);
		//通过动态代理创建对象，
		retrofit = new Retrofit.Builder()
				.baseUrl(url)
				.client(okhttp.build())
				.addConverterFactory(GsonConverterFactory.create(new Gson()))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();

		// The service shares this client's timeouts, interceptors and cache.
		httpService = retrofit.create(HttpService.class);
	}
	/**
	 * Callers that already hold the old instance keep using the old base URL. Only later
	 * getInstance calls see the new one.
	 */
	public static void setUrl(String u){
		url = u;
		sInstance = null;
	}
	public static String getUrl(){
		return  url;
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized HttpMethodsWX getInstance() {
		if (sInstance == null)
			sInstance = new HttpMethodsWX();
		return sInstance;
	}

	private static class SingletonHolder{
		private static final HttpMethodsWX INSTANCE = new HttpMethodsWX();
	}
	/**
	 * Nothing is sent until subscribe runs. The request runs on an IO thread, and onNext, onError
	 * and onCompleted reach the subscriber on the main thread.
	 */
	public void wxInfo(Subscriber<WxBean> subscriber, String appid, String secret, String code, String grantType){
		httpService.wxInfo(appid,secret,code,grantType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}
	/**
	 * Same threading as wxInfo: network work on IO, callbacks on the main thread.
	 */
	public void wxPerInfo(Subscriber<WxPerBean> subscriber, String access_token, String openId){
		httpService.wxPerInfo(access_token,openId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
     * 用于获取tls证书的帮助类
     * @param context
     * @param certificates   res/raw里面证书文件的资源id
     * @return https客户端需要的SSLSocketFactory
     */
    protected static javax.net.ssl.SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        SSLContext sslContext = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, which must be done before
            // setCertificateEntry can be called.
            keyStore.load(null, null);
            for (int i = 0; i < certificates.length; i++) {
                InputStream cert = context.getResources().openRawResource(certificates[i]);
                // Each certificate is stored under its array index as alias, so {id1, id2} gives
                // the aliases "0" and "1".
                keyStore.setCertificateEntry(String.valueOf(i), cf.generateCertificate(cert));
                if (cert != null) {
                    cert.close();
                }
            }
            // The trust managers come from a keystore that holds only the loaded certificates.
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
        } catch (CertificateException e) {
			e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
        } catch (KeyStoreException e) {
			e.printStackTrace();
        } catch (KeyManagementException e) {
			e.printStackTrace();
        } catch (IOException e) {
			e.printStackTrace();
        }
        return sslContext.getSocketFactory();
    }


    /**
     * 主机名合法性验证
     * @param hosts    主机名
     */
    protected static HostnameVerifier getHostnameVerifier(final String[] hosts) {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Compares against every entry, ignoring case, and returns true on any exact
                // match. With hosts {"a.example"}, "A.EXAMPLE" passes and "b.example" fails. An
                // empty array rejects every host.
                boolean ret = false;
                for (String host : hosts) {
                    if (host.equalsIgnoreCase(s)) {
                        ret = true;
                    }
                }
                return ret;
            }
        };
        return hostnameVerifier;
    }
}
