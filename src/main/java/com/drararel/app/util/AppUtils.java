/*
 * Static helpers for an Android app: status bar colour, activity and store navigation, toasts,
 * click throttling, network checks, bitmap download, encoding, rounding and saving, package
 * queries, clipboard reading, APK download and relative-time text. The methods do not call one
 * another, except that saveBitmapToGallery uses scanMediaFile, openMarketByManufacturer falls back
 * to openAppInMarket, and formatRelativeTime uses parseDate. The only mutable shared state is
 * lastClickTime, used for click throttling, and the appDir/apkFile pair that downloadApk sets.
 * Many methods catch their exceptions and return null, false or an empty string, but
 * saveBitmapToGallery and downloadApk throw IOException to the caller.
 */
package com.drararel.app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 通用工具类
 *
 */
public class AppUtils {
    /**
     * colorId is a colour resource ID, not an ARGB value. Nothing happens below Lollipop, and any
     * exception is only printed.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // The window must draw the system bar backgrounds itself, or the colour passed to
                // setStatusBarColor is not shown.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorId));
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // setSystemUiVisibility replaces all system UI flags with this single value, which
                // asks for dark status bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * A null bundle starts the activity with no extras.
     */
    public static void startActivityWithExtras(Context context, Class clz, Bundle bundle){
        Intent intent = new Intent(context,clz);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResultWithExtras(Activity context, Class clz, Bundle bundle, int requestCode){
        Intent intent = new Intent(context,clz);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * A null context or a null message shows nothing, and no exception is raised.
     */
    public static void showToast(Context context, String message) {
        if(context!= null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Time in milliseconds of the last click that was allowed. It starts at 0, so the first call
     * always passes.
     */
    private static long lastClickTime;
    public static boolean isClickAllowed() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The timer moves only when a click is allowed. For example, an allowed click at 0 ms,
        // then a call at 1000 ms is refused, and a call at 1600 ms is allowed because 1600 > 1500.
        if ( 1500 <timeD) {
            lastClickTime = time;
            return true;
        }
        return false;
    }
    
    /**
     * Reports only whether the active network is of Wi-Fi type. It returns false when the service
     * or active network info is missing.
     */
    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                result = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        
        return result;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest before the int cast truncates. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5f);
    }
    
    /**
     * Returns encoded bytes of at most about 32 KB when quality allows. When isRecycle is true the
     * bitmap is recycled and must not be used afterwards.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap,boolean isRecycle){
    	ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    	int quality = 100;
		// The first attempt is PNG, which ignores the quality value. Later attempts switch to
		// JPEG.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
		// Integer division means the loop stops once the size is under 33 KB; for example, 33,791
		// bytes gives 32 and passes. The quality steps 90, 80 and so on down to 0, so there are at
		// most ten JPEG passes.
		while(outputStream.toByteArray().length/1024>32 && quality>0){
			outputStream.reset();
			quality-=10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
		}
		if(isRecycle){
			bitmap.recycle();
		}
		byte[] byteArray = outputStream.toByteArray();
		try {
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteArray;
    }
    
    /**
     * Returns the string stored under a fixed meta-data key in the manifest. It returns null when
     * there is no meta-data or the lookup fails.
     */
    public static String getUmengChannel(Context context) {
        try {
             ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
             // Bundle.getString returns null when the manifest value was stored as a number rather
             // than as a string.
             if (applicationInfo.metaData != null) {
                 return applicationInfo.metaData.getString("UMENG_CHANNEL");
             }
             return null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
      	   e.printStackTrace();
        }
        return null;
    }

    /**
     * duration is taken as milliseconds. DateFormat.format accepts the boxed Float as a Number and
     * turns it into a Date.
     */
    public static String formatDuration(float duration) {
        SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss");
        // Using GMT keeps the device time zone offset out of the result. For example, 3,661,000 ms
        // formats as "01:01:01".
        hms.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return hms.format(duration);
    }
    
    /**
     * Returns null when the URL is malformed, the connection or read fails, or the data cannot be
     * decoded. A malformed URL leaves connectUrl null, and the NullPointerException is caught
     * below.
     */
    public static Bitmap loadBitmapFromUrl (String imageUrl)
    {
        
        URL connectUrl = null;
        try
        {
            connectUrl = new URL (imageUrl);
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        Bitmap bmp = null;
        try
        {
            // open connection to the given URL
            HttpURLConnection httpConn = (HttpURLConnection) connectUrl.openConnection ();
            httpConn.setDoInput (true);
            // connect online
            httpConn.connect ();
            // get input stream
            InputStream inputStream = httpConn.getInputStream ();
            // create bitmap from opened input stream
            bmp = BitmapFactory.decodeStream (inputStream);
            // close the input stream
            inputStream.close ();
        }
        catch (IOException e)
        {
        	e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException e){
        	e.printStackTrace();
        }
        catch (IllegalArgumentException e){
        	e.printStackTrace();
        }
        return bmp;
    }


    /**
     * Uses a plain URLConnection and returns null on any IOException, including a malformed URL,
     * or when BitmapFactory cannot decode the data.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL imgUrl = new URL(url);
            URLConnection con = imgUrl.openConnection();
            con.connect();
            InputStream inputStream = con.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
        	e.printStackTrace();
    
        }
        return bitmap;
    }
    
    /**
     * Writes the bitmap as PNG to savePath and returns true once flush and close finish without an
     * IOException. Only a null bitmap returns false before any work.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap,String savePath){
    	if(bitmap == null){
    		return false;
    	}
    	boolean isSuccess = false;
    	File file =  new File(savePath);

    	FileOutputStream outStream = null;
		try {
            outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG,100,outStream);
            outStream.flush();
            outStream.close();
            isSuccess = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
	    	// The bitmap is recycled on every path after the null check, so callers must not use
	    	// it after this call.
	    	bitmap.recycle();
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

    	return isSuccess;
    }

    /**
     * Counts a Wi-Fi or mobile network that is connected or connecting. When the connectivity
     * service is missing, it returns true.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            boolean isWifiAvailable = false;
            boolean isMobileAvailable = false;
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                isWifiAvailable = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        .isConnectedOrConnecting();
            }
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                isMobileAvailable = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                        .isConnectedOrConnecting();
            }
            if (isWifiAvailable | isMobileAvailable) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getPhoneBrand() {
        String brand = Build.BRAND;
        return brand;
    }

    /**
     * Any package the PackageManager can resolve counts as installed. NameNotFoundException is the
     * only failure caught, and it gives false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgInfo != null;
    }
    
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
    
    /**
     * Returns "WIFI", "2G", "3G", "4G", the raw subtype name, or "" when no network is connected
     * or the network is neither Wi-Fi nor mobile.
     */
    public static String getNetworkType(Context context) {
		String type = "";

		ConnectivityManager connectManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectManager.getActiveNetworkInfo();
		
		if (info != null && info.isConnected()) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				type = "WIFI";
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				int networkType = info.getSubtype();
				type = info.getSubtypeName();
				// Known subtype codes map to a generation. Any other code keeps the subtype name
				// from getSubtypeName, unless the default case below rewrites it.
				switch (networkType) {
				// 2G
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
				case TelephonyManager.NETWORK_TYPE_1xRTT:
				case TelephonyManager.NETWORK_TYPE_IDEN:
					type = "2G";
					break;
				// 3G
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case TelephonyManager.NETWORK_TYPE_EHRPD:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					type = "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_LTE:
					type = "4G";
					break;
				// An unlisted code whose name matches one of these three names, ignoring case,
				// becomes "3G". Any other unlisted name is returned as it stands.
				default:
					if (type.equalsIgnoreCase("TD-SCDMA")
							|| type.equalsIgnoreCase("WCDMA")
							|| type.equalsIgnoreCase("CDMA2000")) {
						type = "3G";
					}
					break;
				}
			}
		}

		// The result is logged at error level on every call.
		Log.e("cocos2d-x", "Network Type : " + type);
		return type;
	}

    /**
     * Saves a PNG in the external storage root, then registers it with the gallery. It returns the
     * result of compress, and the IOException from createNewFile reaches the caller.
     */
    public static boolean saveBitmapToGallery(Bitmap bitmap, String prexStr, Context context) throws IOException{
        int options = 0;
		boolean hasSave = false;
		FileOutputStream outputStream = null;
		// The file name is the prefix, then the current milliseconds times 1000, then ".png". For
		// example, a prefix of "qr_" at 1234 ms gives "qr_1234000.png".
		String picName = System.currentTimeMillis() * 1000+"";

		File appDir = new File(Environment.getExternalStorageDirectory()+ "/");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
		String fileName = prexStr+picName+".png";

		File file = new File(appDir.getPath(),fileName);
        file.createNewFile();

		try {
			outputStream = new FileOutputStream(file);
			// PNG is lossless, so the quality value 0 does not reduce image quality.
			hasSave = bitmap.compress(Bitmap.CompressFormat.PNG, options, outputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		if(outputStream!= null) {
			try {
				outputStream.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// insertImage adds the saved file to the MediaStore images table under a fixed title
		// prefix plus picName. The broadcast that follows asks the media scanner to index the file
		// path as well.
		MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getPath(),
				"baisi_qrcode_shoutu"+picName, "");
		scanMediaFile(file,context);
        return hasSave;
	}
    
    private static void scanMediaFile(File file,Context context) {
    	Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
    }
    
    /**
     * 获取手机屏幕的宽度
     */
    public static int getScreenWidth(Context context){
    	return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }
    
    /**
     * 获取手机屏幕的高度
     */
    public static int getScreenHeight(Context context){
    	return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }
    
    /**
     * Returns a new ARGB_8888 bitmap the same size as the source, with corners of radius pixel (in
     * pixels on both axes). The source bitmap is left as it is.
     */
    public static Bitmap toRoundedCorner(Bitmap bitmap, int pixel) {
		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();

		Bitmap roundedCornerBmp = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(roundedCornerBmp);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, srcWidth, srcHeight);
		RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		// The rounded rectangle acts as an opaque mask. Only its alpha matters, not its grey
		// colour.
		canvas.drawRoundRect(rectF, pixel, pixel, paint);

		// SRC_IN keeps source pixels only where the mask was drawn, so the corners stay
		// transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return roundedCornerBmp;
	}

    /**
     * Character.toChars yields two chars (a surrogate pair) for supplementary code points such as
     * 0x1F600. It throws IllegalArgumentException for values that are not valid code points.
     */
    public static String toCodePointString(int codePoint) {
		return codePointToChars(codePoint);
	}

	private static String codePointToChars(int codePoint) {
		return new String(Character.toChars(codePoint));
	}

	/**
	 * Reads only the first clip item as text. It returns "" when the service is missing, the clip
	 * is empty, the item has no text, or access throws NullPointerException or SecurityException.
	 */
	public static String getClipboardText(Context context) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (null == clipboardManager) {
			return "";
		}
		try {
			ClipData clipData = clipboardManager.getPrimaryClip();
			ClipData.Item item;
			if (null != clipData && clipData.getItemCount() > 0
					&& null != (item = clipData.getItemAt(0))) {
				CharSequence text;
				if (null == (text = item.getText())) {
					return "";
				}
				return text.toString();
			}
		} catch (NullPointerException e) {
			return "";
		} catch (SecurityException e) {
			return "";
		}
		return "";
	}

	/**
	 * Set by downloadApk, and only while external storage is mounted. Both keep their last values
	 * between calls.
	 */
	private static File appDir;
	private static File apkFile;

	/**
	 * Downloads url into a fixed APK file under external storage and reports progress in whole
	 * megabytes on the dialog. It returns null when storage is not mounted. Network and file
	 * errors reach the caller.
	 */
	public static File downloadApk(String url,ProgressDialog mProgressDialog) throws IOException {
		// Storage state is checked here to prepare the folder and file, and checked again below
		// before downloading.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
			appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/baisiv");
			if (!appDir.exists()){
				appDir.mkdirs();
			}
			apkFile = new File(appDir,"baisiv.apk");
			if(!apkFile.exists()){
				try {
					if(!apkFile.createNewFile()) {
						System.out.println("File already exists");
					}
				} catch (IOException ex) {
					System.out.println(ex);
				}

			}
		}
		File update_file;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			URL mUpdateUrl = new URL(url);
			// 创建连接
			HttpURLConnection conn = (HttpURLConnection) mUpdateUrl.openConnection();
			conn.setConnectTimeout(5000);
			// Sizes are in whole MB through integer division. For example, 5,500,000 bytes gives
			// 5. An unknown length of -1 gives 0.
			mProgressDialog.setMax(conn.getContentLength()/1024/1024);

			InputStream is = conn.getInputStream();
			// 创建文件
			update_file = apkFile;
			FileOutputStream fos = new FileOutputStream(apkFile);
			BufferedInputStream bis = new BufferedInputStream(is);
			byte[] buffer = new byte[1024];
			int len;
			int total=0;
			try {
				while ((len = bis.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					// total counts bytes read so far. The dialog receives total / 1024 / 1024, so
					// it moves only at each full megabyte.
					total += len;
					// 获取当前下载量
					mProgressDialog.setProgress(total/1024/1024);
				}
			} finally {
				fos.close();
				bis.close();
				is.close();
			}
		}else{
			// With storage not mounted, no request is made and null is returned.
			update_file=null;
		}

		return update_file;
	}

	/**
	 * Returns true if any network the platform reports is connected or connecting, whatever its
	 * type.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mConnectivityManager == null)
			return false;
		NetworkInfo[] mNetworkInfo = mConnectivityManager
				.getAllNetworkInfo();
		if (mNetworkInfo != null) {
			for (int i = 0; i < mNetworkInfo.length; i++) {
				if (mNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED
						|| mNetworkInfo[i].getState() == NetworkInfo.State.CONNECTING) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Built once when the class loads from the external storage root. shareImagePath and
	 * shareImagePathCopy hold the same path.
	 */
	public static final String shareImagePath = Environment.getExternalStorageDirectory()+"/bsv_share.png";
	public static final String shareImagePathCopy = Environment.getExternalStorageDirectory()+"/bsv_share.png";
	public static final String shareTxImagePath = Environment.getExternalStorageDirectory()+"/bsv_tx_share.png";

	/**
	 * 用应用市场打开本app
	 */
	public static void openAppInMarket(Context context) {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			// FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the store page.
			localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(localIntent);
		} catch (Exception e) {
			//打不开应用市场就算了
			e.printStackTrace();
		}
	}

	/**
	 * 用应用市场打开指定app
	 */
	public static void openMarketForPackage(Context context,String packageName) {
		Uri uri = Uri.parse("market://details?id=" + packageName);
		Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(localIntent);
		} catch (Exception e) {
			//打不开应用市场就算了
			e.printStackTrace();
		}
	}

	/**
	 * 用系统商店打开本app
	 */
	public static void openMarketByManufacturer(Context context){
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The lowercased manufacturer picks a store package for the intent. Any other manufacturer
		// leaves the intent unrestricted, so any handler of market: URIs may open it.
		switch (Build.MANUFACTURER.toLowerCase())
		{
			case "huawei":
				intent.setPackage("com.huawei.appmarket");
				break;
			case "xiaomi":
				intent.setPackage("com.xiaomi.market");
				break;
			case "oppo":
				intent.setPackage("com.oppo.market");
				break;
			case "vivo":
				intent.setPackage("com.bbk.appstore");
				break;
			case "meizu":
				intent.setPackage("com.meizu.mstore");
				break;
			case "samsung":
				intent.setPackage("com.sec.android.app.samsungapps");
				break;
			case "lenovo":
				intent.setPackage("com.lenovo.leos.appstore");
				break;
			case "zte":
				intent.setPackage("zte.com.market");
				break;
			case "coolpad":
				intent.setPackage("com.yulong.android.coolmart");
				break;
			case "gionee":
				intent.setPackage("com.gionee.aora.marketcom.gi");
				break;
			default:
				break;
		}

		// If the chosen store app cannot open the intent, the call falls back to openAppInMarket,
		// which sends the same URI without a package restriction.
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			//打不开系统商店就用默认应用市场
			openAppInMarket(context);

		}
	}

	/**
	 * Parses date as "yyyy-MM-dd HH:mm" and returns hours, days or months ago. It returns "0" when
	 * parsing fails, the time is in the future, or it is 360 days or more ago.
	 */
	public static String formatRelativeTime(String date) {
		Date timeDate = parseDate(date, "yyyy-MM-dd HH:mm");
		Date currentDate = new Date(System.currentTimeMillis());
		if (timeDate == null || currentDate == null)
			return "0";
		long time = currentDate.getTime() - timeDate.getTime();
		if (time < 0) {
			return "0";
		} else if (time < 86400000) {
			// Hours are truncated, and under one hour is reported as 1. For example, 30 minutes
			// gives 0, which shows as "1小时前", and 5.5 hours shows as "5小时前".
			time = time / 60 / 60 / 1000;
			if (time <= 0) {
				return "1" + "小时前";
			} else {
				return time + "小时前";
			}

		} else if (time < 86400000L * 30) {
			// From one day up to 30 days, whole days are shown. For example, 29.9 days shows as
			// "29天前".
			time = time / 1000 / 60 / 60 / 24;
			return time + "天前";
		} else if (time < 86400000L * 360) {
			time = time / 1000 / 60 / 60 / 24;
			// Months are counted as 30 days each. For example, 45 days shows as "1月前", and 200
			// days shows as "6月前".
			time = time / 30;
			if (time <= 0) {
				return "1" + "月前";
			} else {
				return time + "月前";
			}

		} else {
			new SimpleDateFormat("yyyy-MM-dd");
			return "0";
		}
	}


	/**
	 * Uses a new formatter on each call, in the default locale and time zone. It returns null when
	 * the text does not match the format.
	 */
	public static Date parseDate(String value, String format) {
		SimpleDateFormat formater = new SimpleDateFormat(format);
		Date data = null;
		try {
			data = formater.parse(value);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return data;
	}
}
