/*
 * Builds a separate Retrofit client, in the same reset-on-setUrl singleton pattern as HttpMethods,
 * for its own base URL, with a 10 MB cache in "cache_video" and 10-second timeouts. Its logging
 * interceptor logs full request and response bodies to Log.w under the tag "message" on every
 * call. getVideo sends the one request, on the io scheduler, and hands the raw ResponseBody to the
 * Subscriber on the main thread. Two static helpers build a TLS socket factory from certificates
 * in raw resources and a hostname verifier from a list of names.
 */
package com.drararel.v.net;

import android.content.Context;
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

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;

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
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

import rx.schedulers.Schedulers;
import rx.Subscriber;

public class HttpMethodsVideo {
	/**
	 * Base URL read only when the instance is built; setUrl clears the instance so the next
	 * getInstance builds a client with the new value.
	 */
	public static String url = "https://h5vv.video.qq.com/";

	public static void setUrl(String url) {
		HttpMethodsVideo.url = url;
		sInstance = null;
	}

	public static String getUrl() {
		return url;
	}

	private static volatile HttpMethodsVideo sInstance;
	private Retrofit retrofit;
	private HttpService httpService;
	private final int DEFAULT_TIMEOUT = 10;// 设置超时
	private final int READ_TIMEOUT = 10;
	private final int WRITE_TIMEOUT = 10;
	/**
	 * An instance field, unlike in HttpMethods, so the external storage path is looked up each
	 * time an instance is built.
	 */
	private final String BASE_PATH = Environment.getExternalStorageDirectory().
			getPath() + File.separator + "Cache" + File.separator;
	public static Context context;

	HttpMethodsVideo() {
		//手动创建一个OkHttpClient并设置超时时间，创建retrofit
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				Log.w("message", message);
			}
		});
		// BODY level logs headers and full bodies of every request and response. There is no flag
		// check in the logger above.
		logging.setLevel(Level.BODY);
		File file = new File(BASE_PATH, "cache_video");
		// 10 × 1024 × 1024 = 10,485,760 bytes, in a directory separate from the 50 MB one
		// HttpMethods uses.
		Cache cache = new Cache(file, 10 * 1024 * 1024);
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
		httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(new Interceptor() {
					@Override
					public Response intercept(Chain chain) throws IOException {
						// 原样重建请求后继续
						return chain.proceed(chain.request().newBuilder().build());
					}
				})
				.addInterceptor(logging)
				.cache(cache);

		retrofit = new Retrofit.Builder().baseUrl(url)
				.client(httpClientBuilder.build())
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new Gson()))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		httpService = retrofit.create(HttpService.class);
	}

	/**
	 * 获取实例（只建一次，setUrl 之后重建）
	 */
	public static HttpMethodsVideo getInstance() {
		if (sInstance == null) {
			synchronized (HttpMethodsVideo.class) {
				if (sInstance == null)
					sInstance = new HttpMethodsVideo();
			}
		}
		return sInstance;
	}

	/**
	 * ref and refack are passed unchanged to HttpService.getVideo. The body is delivered raw, so
	 * the Subscriber must read and close it.
	 */
	public void getVideo(Subscriber<ResponseBody> obs, String ref, String refack) {
		httpService.getVideo(ref, refack)
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(obs);
	}

	/**
	 * 用原生资源中的证书创建 SSLSocketFactory
	 */
	protected static SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {
		// Checked up front because the loop below needs context to open each raw resource.
		if (context == null) {
			throw new NullPointerException("context == null");
		}
		SSLContext sslContext = null;
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			// 创建 KeyStore
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with a null stream creates an empty key store, which the loop then fills.
			keyStore.load(null, null);
			// 如果 keyStore 中有多个值，这里的key 必须保持唯一
			for (int i = 0; i < certificates.length; i++) {
				// 这里的 R.raw.xxx 是原生资源文件
				InputStream inputStream = context.getResources().openRawResource(certificates[i]);
				// The loop index is the alias, so certificates {a, b} are stored as "0" and "1"
				// and never overwrite each other.
				keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(inputStream));
				if (inputStream != null) {
					inputStream.close();
				}
			}

			sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
					.getDefaultAlgorithm());
			// The trust managers built here trust exactly the certificates added to keyStore
			// above.
			trustManagerFactory.init(keyStore);
			sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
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
	 * 获取 HostnameVerifier
	 */
	protected static HostnameVerifier getHostnameVerifier(final String[] hosts) {
		HostnameVerifier hostnameVerifier = new HostnameVerifier() {
			@Override
			public boolean verify(String s, SSLSession sslSession) {
				boolean ret = false;
				// The loop keeps scanning after a match, and the comparison ignores case. The
				// result is true when any entry equals the peer host name, so with no entries
				// nothing verifies.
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

	private static class SingletonHolder {
		private static final HttpMethodsVideo INSTANCE = new HttpMethodsVideo();
	}

	private String[] hosts = {
			"https://h5vv.video.qq.com/",
	};
}
