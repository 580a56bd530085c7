/*
 * Delivers combined barcode and OCR results from a scanner that reports by broadcast, falling back
 * to a YTOScanBroadcast while OCR support is not known to be present. The constructor registers
 * mSupportOcrReceiver and broadcasts a support query; the reply sets the static ocrSupported flag,
 * and that receiver then removes itself. addListener and setEnable read the flag at call time to
 * choose between this class's scanReceiver and the fallback, so calls made before the reply
 * arrives go to the fallback. Static helpers send OCR switch, state and picture-saving broadcasts,
 * and start the external OCR service together with its USDKManager feature manager.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.ubx.usdk.USDKManager;
import com.ubx.usdk.ocr.OCRManager;
import com.ubx.usdk.ocr.aidl.IScanCallback;
import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;

import java.util.HashSet;

/**
 * @see: 优博讯OCR扫描
 */
public class UrovoOcrScanBroadcast extends ScannerAdapter
{
	public static final String OCR_SUP_STATE_ACTION = "com.ubx.action.GET_OCRSUPPORT";
	public static final String OCR_SUP_STATE_RESULT_ACTION = "com.ubx.action.GET_OCRSUPPORT_RESULT";

	private static final String TAG = UrovoOcrScanBroadcast.class.getSimpleName();

	private static final String ACTION_GET_SCANOCRDATA = "com.ubx.action.GET_SCANOCRDATA";
	private static final String ACTION_SCAN_OCRSUPPORT = "com.ubx.action.SCAN_OCRSUPPORT";
	private static final String ACTION_SCAN_OCRSTATE = "com.ubx.action.SCAN_OCRSTATE";
	private static final String ACTION_SCAN_OCRSWITCH = "com.ubx.action.SCAN_OCRSWITCH";
	private static final String ACTION_SCAN_OCRSTATE_RESULT = "com.ubx.action.SCAN_OCRSTATE_RESULT";
	private static final String ACTION_SET_OCRPICTURE = "com.ubx.action.SET_OCRPICTURE";

	/**
	 * Static, so one support answer is shared by every instance. It stays false until a
	 * GET_OCRSUPPORT_RESULT reply arrives.
	 */
	private static volatile Boolean ocrSupported = false;

	private HashSet<ScanListener> listeners = new HashSet<ScanListener>();

	private Context context;

	private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(ACTION_GET_SCANOCRDATA.equals(intent.getAction())){
				byte[] codeBytes = intent.getByteArrayExtra("code");
				byte[] ocrBytes = intent.getByteArrayExtra("ocr");
				// Both parts are required: a result missing either the code bytes or the OCR bytes
				// is logged and dropped before any listener is called.
				if (codeBytes == null || ocrBytes == null) {
					Log.w(TAG, "OCR scan data missing");
					return;
				}
				// Both byte arrays are decoded with the platform default charset.
				String code = new String(codeBytes);
				String ocr = new String(ocrBytes);
				Log.d(TAG,"识别结果：单号:" + code + " 手机号：" + ocr);

				if ( listeners.size() > 0 )
				{
					for ( ScanListener l : listeners )
					{
						// Every listener in this class's own set receives the pair, whether or not
						// it was also handed to the fallback.
						l.onOCRScanned(code, ocr, 950);
					}
				}
			}else if(ACTION_SCAN_OCRSTATE_RESULT.equals(intent.getAction())){
				boolean enable = intent.getBooleanExtra("extra", false);
			}
		}
	};

	public BroadcastReceiver mSupportOcrReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (OCR_SUP_STATE_RESULT_ACTION.equals(intent.getAction())){
				boolean support = intent.getBooleanExtra("extra", false);
				updateOcrSupported(support);
				Log.d(TAG,"是否支持OCR: " + ocrSupported.toString());
				// The support reply is handled once: the receiver unregisters itself from the same
				// context it was registered on.
				UrovoOcrScanBroadcast.this.context.unregisterReceiver(this);
			}
		}
	};

	public UrovoOcrScanBroadcast( final Context ctx )
	{
		// The fallback is built before init(), so it already exists when an early addListener or
		// setEnable is routed to it.
		scannerBroadcast = new YTOScanBroadcast(ctx);
		context = ctx;

		init();
	}

	//增加或低版本芯设备管理优博讯的扫描
	private YTOScanBroadcast scannerBroadcast;
	/**
	 * Set only by the callback in startOCRService on SUCCESS and null until then, so callers of
	 * getOcrManager must allow null.
	 */
	private static OCRManager ocrManager;

	public static Boolean getOcrSupported() {
		return ocrSupported;
	}

	public static OCRManager getOcrManager() {
		return ocrManager;
	}
	public static void enableOCR(Context context, boolean enable) {
		Intent ocrFunctionIntent = new Intent();
		ocrFunctionIntent.setAction(ACTION_SCAN_OCRSWITCH);
		ocrFunctionIntent.putExtra("extra", enable);
		context.sendBroadcast(ocrFunctionIntent);
	}

	public static void enableSaveOcrPic(Context context,boolean enable){
		Intent SAVE_OCRPICTURE = new Intent(ACTION_SET_OCRPICTURE);
		SAVE_OCRPICTURE.putExtra("enable", enable);
		context.sendBroadcast(SAVE_OCRPICTURE);
	}

	public static OCRManager setOcrManager(OCRManager manager) {
		ocrManager = manager;
		return manager;
	}

	/**
	 * Registers on the context passed in, not on its application context. scanReceiver acts only
	 * on GET_SCANOCRDATA and SCAN_OCRSTATE_RESULT; the other filtered actions reach it but fall
	 * through.
	 */
	private void registerScanReceiver()
	{
		YtoLog.i(TAG, "registerBroadcast()");
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_GET_SCANOCRDATA);
		filter.addAction(ACTION_SCAN_OCRSTATE_RESULT);
		filter.addAction(ACTION_SCAN_OCRSUPPORT);
		filter.addAction("android.intent.ACTION_DECODE_DATA");
		context.registerReceiver(scanReceiver , filter);
	}

	private void registerSupportReceiver(){
		YtoLog.i(TAG, "registerSupportOcr()");
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_GET_SCANOCRDATA);
		filter.addAction(OCR_SUP_STATE_RESULT_ACTION);
		filter.addAction(ACTION_SCAN_OCRSUPPORT);
		filter.addAction("android.intent.ACTION_DECODE_DATA");
		context.registerReceiver(mSupportOcrReceiver , filter);
	}

	private static void updateOcrSupported(boolean support) {
		ocrSupported = support;
	}

	private void unregisterScanReceiver()
	{
		try
		{
			YtoLog.i(TAG, "unregister()");
			context.unregisterReceiver(scanReceiver);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void scanOcrState(Context activity) {
		Intent intent = new Intent();
		intent.setAction(ACTION_SCAN_OCRSTATE);
		activity.sendBroadcast(intent);
	}

	public static void scanOcrSupportState(Context activity) {
		Intent intent = new Intent();
		intent.setAction(OCR_SUP_STATE_ACTION);
		activity.sendBroadcast(intent);
	}

	public static void startOCRService(final Context context)
	{
		Intent startServiceIntent = new Intent();
		ComponentName componentName = new ComponentName("com.ubx.expressscanner", "com.intsig.idcardsdkcaller.MyService");
		startServiceIntent.setComponent(componentName);
		startServiceIntent.setAction("com.intsig.idcardsdkcaller");

		// From API 26, a service started while the app may be in the background has to be started
		// as a foreground service, hence startForegroundService.
		if(Build.VERSION.SDK_INT >= 26){
			context.startForegroundService(startServiceIntent);
		}else {
			context.startService(startServiceIntent);
		}

		// The feature manager arrives asynchronously. On SUCCESS it is stored in the static
		// ocrManager, and a callback is registered that only logs barcode and OCR text and ignores
		// bitmaps.
		USDKManager.getInstance(context.getApplicationContext()).getFeatureManagerAsync(USDKManager.FEATURE_TYPE.OCR, new USDKManager.StatusListener() {
			@Override
			public void onStatus(USDKManager.FEATURE_TYPE type, USDKManager.STATUS status) {
				if (status == USDKManager.STATUS.SUCCESS) {
					setOcrManager((OCRManager) USDKManager.getInstance(context.getApplicationContext()).getFeatureManager(USDKManager.FEATURE_TYPE.OCR));
					if(getOcrManager() != null)
					getOcrManager().registerCallback(new IScanCallback.Stub() {
						@Override
						public void onScanBarcode(String barocde) throws RemoteException {
							Log.v("ubx", "barcode:" + barocde);
						}
						@Override
						public void onScanOcrResult(String ocrresult) throws RemoteException {
							Log.v("ubx", "ocr:" + ocrresult);
						}
						@Override
						public void onScanBitmap(byte[] bitmap) throws RemoteException {
						}
					});
				}
			}
		});
	}

	/**
	 * Only sends the OCR switch-off broadcast; the service started by startOCRService is not
	 * stopped here.
	 */
	public static void stopOCRService(final Context context) {
		enableOCR(context,false);
	}

	@Override
	public void addListener( ScanListener l )
	{
		Log.d(TAG,"addListener");
		if ( l != null )
		{
			listeners.add(l);
			// The fallback gets the listener only if support is false at this moment, and a later
			// true reply does not move it. removeListener takes it out of both sets either way.
			if(!ocrSupported){
				scannerBroadcast.addListener(l);
			}
		}
	}

	@Override
	public void init() {
		Log.d(TAG,"removeListener");
		registerSupportReceiver();
		Log.d(TAG,"scanOcrSupportState");
		scanOcrSupportState(context);
	}

	@Override
	public void removeListener( ScanListener l )
	{
		Log.d(TAG,"removeListener");
		if ( l != null )
		{
			listeners.remove(l);
			scannerBroadcast.removeListener(l);
		}
	}

	@Override
	public void setEnable( boolean enable )
	{
		Log.d(TAG,"setEnable OCR支持："+ ocrSupported.toString());
		// The flag is read on every call, so the path taken depends on whether the support reply
		// has arrived by then.
		if (ocrSupported)
		{
			if ( enable )
			{
				registerScanReceiver();
			} else
			{
				unregisterScanReceiver();
			}
		} else {
			scannerBroadcast.setEnable(enable);
		}
	}

	/**
	 * No scan is triggered here; only a log line is written.
	 */
	@Override
	public void startScan()
	{
		Log.d(TAG,"startScan");
	}

	@Override
	public void stopScan()
	{
		Log.d(TAG,"stopScan");
	}

}
