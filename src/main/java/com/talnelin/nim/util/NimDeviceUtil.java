/*
 * Reads device state: network availability, the GPS provider, screen size in pixels, a root check
 * through su, and dp/sp to px conversions. The conversions dereference AppUtil.getInstance()
 * directly, so it must already be initialised. The two screen-size methods fall back to system
 * resources when it is null.
 */
package com.talnelin.nim.util;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 设备工具类
 */
public class NimDeviceUtil {
	/**
	 * 检查网络是否可用
	 */
	public static boolean checkNetWork(Context ctx) {
		ConnectivityManager mng = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (mng == null)
			return false;

		NetworkInfo info = mng.getActiveNetworkInfo();

		return info != null && info.isAvailable();
	}

	/**
	 * 根据手机的分辨率从dp 的单位转成为px(像素)
	 */
	public static int dp2px(float dpValue) {
		final float scale = AppUtil.getInstance().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest integer: 10dp at
		// density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getDeviceHeigh() {
		// AppUtil 未初始化时使用系统 Resources
		Resources resources = AppUtil.getInstance() == null ? Resources.getSystem() : AppUtil.getInstance().getResources();
		return resources.getDisplayMetrics().heightPixels;
	}

	public static int getDeviceWidth() {
		// AppUtil 未初始化时使用系统 Resources
		Resources resources = AppUtil.getInstance() == null ? Resources.getSystem() : AppUtil.getInstance().getResources();

		return resources.getDisplayMetrics().widthPixels;
	}

	public static boolean isAppRoot() {
		boolean res = false;
		Process localProcess = null;
		try {
			// Starts a su shell and sends it a listing of /data/data followed by exit. If su
			// cannot be run, exec throws IOException and the method returns false.
			localProcess = Runtime.getRuntime().exec("su");
			DataOutputStream localDataOutputStream;
			localDataOutputStream = new DataOutputStream(localProcess.getOutputStream());
			localDataOutputStream.writeBytes("ls /data/data/\n");
			localDataOutputStream.writeBytes("exit\n");
			localDataOutputStream.flush();
			BufferedReader in = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				stringBuilder.append(line).append(System.getProperty("line.separator"));
			}
			String result = stringBuilder.toString();
			// True only when the collected shell output contains com.android.phone; empty output,
			// or output without it, leaves false.
			res = result.contains("com.android.phone");
			in.close();
			localDataOutputStream.close();
		} catch (IOException e1) {

		} finally {
			if (localProcess != null) {
				// destroy runs on every path, so the su process ends even when reading stopped on
				// an exception.
				localProcess.destroy();
			}
		}
		return res;

	}

	// GPS是否已打开
	public static boolean isGPSOn(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * 根据手机的分辨率从px(像素)的单位转成为dp
	 */
	public static int px2dp(float pxValue) {
		final float scale = AppUtil.getInstance().getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int px2sp(float pxValue) {
		// scaledDensity includes the user's font scale, so sp results change with the system font
		// size, unlike the density-based dp methods.
		final float scale = AppUtil.getInstance().getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从sp 的单位转成为px(像素)
	 */
	public static int sp2px(float spValue) {
		final float scale = AppUtil.getInstance().getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * scale + 0.5f);
	}
}
