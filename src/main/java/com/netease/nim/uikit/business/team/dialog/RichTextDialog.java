/*
 * Shows a bottom-anchored dialog hosting a JS-bridge WebView where a rich-text message is edited,
 * feeds picked images to the page, and uploads local images before handing the finished content to
 * the caller. Call builder() first, since it inflates the view, sets up the WebView and creates
 * the Dialog that the setters and showMy() use. The page calls "YTONIMPicture" to open the picker;
 * the host activity must forward results to onActivityResultMy, which compresses each image and
 * pushes it to the page as Base64 through ToH5Pic, recording it in mapPath. The page's
 * "YTONIMRichTextResult" call then starts upNosUrl, which uploads every local image and, once none
 * remain, replies to the page and calls RichTextCallback.richTextResult.
 */
package com.netease.nim.uikit.business.team.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextList;
import com.netease.nim.uikit.business.util.RichTextUtils;
import com.netease.nim.uikit.business.util.RichTextUtilsNos;
import com.netease.nim.uikit.business.widget.AlertDialogSimpleCommon;
import com.netease.nim.uikit.business.widget.MyLoadingDialog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RichTextDialog {
	private Activity activity;
	private RichTextCallback callback;
	private Display display;
	private Dialog dialog;

	private View mView;
	private TextView tv_min;
	private ProgressBar progressBar;

	private WebSettings mWebSettings;
	public BridgeWebView wv_content;

	private LinearLayout ll_reload;
	private Button btnReload;

	/**
	 * Last list sent by the page; kept so the retry dialog can upload it again.
	 */
	private ArrayList<RichTextList> richTextLists;
	/**
	 * Bridge reply handle from the result call; sendMsgOpe answers "YES" on it once all images are
	 * uploaded.
	 */
	private CallBackFunction richTextSendSucCallBack;

	private String url = NimNetWorkUtil.getRICHTEXT_URL();
	private MyLoadingDialog loadingDialog;
	private AlertDialogSimpleCommon alertDialogSimpleCommon;

	/**
	 * Counts finished uploads in one upNosUrl round; the round ends when it equals the number of
	 * local images.
	 */
	private int countNos = 0;
	/**
	 * Maps each compressed cache path sent to the page to its Base64 data; findFilePath accepts an
	 * image only if its path is a key here.
	 */
	private Map<String,String> mapPath = new HashMap<>();
	/**
	 * Failed upload rounds since the last result call; more than 3 stops retrying.
	 */
	private int reloadNos = 0;
	/**
	 * Counts finished image callbacks from one picker result so the loading dialog closes after
	 * the last one.
	 */
	private int countToH5Pic = 0;
	/**
	 * JS function name given by the page for receiving pictures; empty means ToH5Pic falls back to
	 * window.getPicture.
	 */
	private String methods_YTONIMPicture;

	public interface RichTextCallback{
		void richTextResult(ArrayList<RichTextList> content);
		void clearRichDialog();
	}

	public RichTextDialog(Activity activity) {
		this.activity = activity;
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Registers the two handlers the page calls by name; must run after wv_content is found in
	 * initView.
	 */
	private void initMethod(){
		wv_content.registerHandler("YTONIMPicture", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				if(!TextUtils.isEmpty(data)){
					HashMap<String,Object> map = JsonUtil.toHashMap(data);
					if(map!=null && map.size()>0){
						// Maximum number of images to pick, 10 when the page sends no "size".
						double size = 10;
						if(map.containsKey("size")){
							size = (double)map.get("size");
						}
						methods_YTONIMPicture = "";
						if(map.containsKey("methods")){
							methods_YTONIMPicture = (String)map.get("methods");
						}
						GoImagePicker((int)size);
					}
				}
			}

		});

		wv_content.registerHandler("YTONIMRichTextResult", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				if(!TextUtils.isEmpty(data)) {
					// Any reply from an earlier call is replaced, so only the newest request is
					// answered.
					richTextLists = JsonUtil.fromJson(data, new TypeToken<ArrayList<RichTextList>>() {});
					richTextSendSucCallBack = function;

					if(richTextLists!=null){
						// A fresh request from the page restarts the retry count.
						reloadNos = 0;
						upNosUrl(richTextLists);
					}
				}
			}

		});
	}

	/**
	 * First fills in the size of each local image, then uploads each one and replaces its img with
	 * the returned URL; entries that are empty or start with "http" count as done. When every
	 * upload callback has arrived it recounts: zero local images sends the message, otherwise it
	 * offers a retry, up to three rounds.
	 */
	private void upNosUrl(ArrayList<RichTextList> content){
		for (int i = 0; i < content.size(); i++) {
			String img = content.get(i).getImg();
			content.get(i).getSize();
			if(TextUtils.isEmpty(img) || img.startsWith("http")){
			    //不处理!
			} else {
				String imgNew = findFilePath(img);
				content.get(i).setSize(RichTextUtils.getImgWidthHeight(imgNew));
			}
		}

		final int finalImgCount = getImgCount(content);
		if(finalImgCount==0){
			AbsNimLog.d("RichTextUtils","不需要上传nos(http) 直接发送云信消息");
			sendMsgOpe(content);
			return;
		}

		if(finalImgCount>0){
			showMyLoadDialog("");
		}
		AbsNimLog.d("RichTextUtils","img总数："+finalImgCount);
		countNos = 0;
		for (int i = 0; i < content.size(); i++) {
			final int finalI = i;
			String img = content.get(i).getImg();
			if(TextUtils.isEmpty(img) || img.startsWith("http")){
			    //不处理!
			    continue;
			}
			String imgNew = findFilePath(img);
			// A local path that was never sent to the page by this dialog aborts the whole round
			// before further uploads start.
			if (TextUtils.isEmpty(imgNew)) {
				closeMyLoadDialog();
				showErrDialog("图片信息异常，请重新编辑！");
				return;
			} else {
				new RichTextUtilsNos().uploadNos(activity, imgNew, new RichTextUtilsNos.UploadNosCallback() {
					@Override
					public void onSuc(String url, int FailCode, Throwable exception) {
						countNos ++;
						if(!TextUtils.isEmpty(url)){
							AbsNimLog.d("RichTextUtils","第" + countNos + "个，成功执行");
							RichTextList rtl = content.get(finalI);
							rtl.setImg(url);
						}else{
							AbsNimLog.d("RichTextUtils","第" + countNos + "个，失败执行");
						}

						// Failed uploads also increment countNos, so the round still ends; the
						// recount below tells success from failure.
						if(countNos==finalImgCount){
							closeMyLoadDialog();

							int finalImgCount2 = getImgCount(content);
							if(finalImgCount2==0){
								sendMsgOpe(content);
							}else{
								reloadNos++;
								// E.g. the fourth failing round makes reloadNos 4, so the page is
								// cleared instead of showing the retry dialog.
								if(reloadNos>3){
									ToastUtil.showToast(activity, "重试次数超过限制");
									if(callback!=null){
										callback.clearRichDialog();
									}
								}else{
									showReLoadNosUrlDialog();
								}
							}
						}
					}
				}, false);
			}
		}
	}

	//图片回传
	private void ToH5Pic(String path,final int imagesSize,final int index){
		new RichTextUtils.RichTextTask(activity, path,new RichTextUtils.Callback(){
			@Override
			public void sendImage(Map<String,Bitmap> mapPathIn) {
				countToH5Pic++;
				if(mapPathIn==null || mapPathIn.size()<=0){
					if(countToH5Pic==imagesSize){
						closeMyLoadDialog();
					}
					return;
				}

				for ( Map.Entry<String, Bitmap> entry : mapPathIn.entrySet()) {
					String pathNew = entry.getKey();
					Bitmap pic = entry.getValue();

					// Integer KB, e.g. a 204800-byte bitmap gives 200.
					int size = PicUtil.getBitmapSize(pic)/1024;
					String picdata = PicUtil.imgToBase64(pic);
					if(!TextUtils.isEmpty(methods_YTONIMPicture) && wv_content!=null) {
						wv_content.loadUrl("javascript:window." + methods_YTONIMPicture + "('" + picdata + "'," + size + "," + index + ",'"+pathNew+"')");
					}else{
						if(wv_content!=null){
							wv_content.loadUrl("javascript:window.getPicture('" + picdata + "'," + size + "," + index + ",'"+pathNew+"')");
						}
					}

					if(mapPath!=null){
						mapPath.put(pathNew,picdata);
					}
					AbsNimLog.d("RichTextUtils","ToH5Pic/onSuccess, pathNew2="+pathNew+(picdata!=null?",picdata!=null":",picdata==null"));

					if(countToH5Pic==imagesSize){
						closeMyLoadDialog();
					}
				}
			}
		},"/nim_rich_cache/").execute();
	}

	/**
	 * Clears the image cache and mapPath, answers the page on the UI thread, then passes the list
	 * with uploaded URLs to the caller.
	 */
	private void sendMsgOpe(final ArrayList<RichTextList> content){
		RichTextUtils.deleteRichCachePath(activity,"/nim_rich_cache/");
		mapPath = null;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				richTextSendSucCallBack.onCallBack("YES");
			}
		});
		if(callback!=null){
			callback.richTextResult(content);
		}
	}

	/**
	 * Counts entries whose img is non-empty and not starting with "http", i.e. images still
	 * waiting to be uploaded.
	 */
	private int getImgCount(ArrayList<RichTextList> content){
		int finalImgCount = 0;
		for (int i = 0; i < content.size(); i++) {
			String img = content.get(i).getImg();
			if(TextUtils.isEmpty(img)){
			    continue;
			}
			if(img.startsWith("http")){
			    continue;
			}else {
			    finalImgCount++;
			}
		}

		return finalImgCount;
	}

	/**
	 * Returns img unchanged when it is a key of mapPath, otherwise an empty string; also empty
	 * after mapPath has been cleared.
	 */
	private String findFilePath(String img){
		if(mapPath!=null){
			for ( Map.Entry<String, String> entry : mapPath.entrySet()) {
				if(img.equals(entry.getKey())){
					return entry.getKey();
				}
			}
		}
		return "";
	}

	/**
	 * An empty message reuses the existing loading dialog, so repeated calls per picked image show
	 * one dialog; a message replaces it with a new one.
	 */
	private void showMyLoadDialog(String msg){
		if(!TextUtils.isEmpty(msg)){
			closeMyLoadDialog();
			loadingDialog = new MyLoadingDialog.Builder(activity).setMessage(msg).setCancelable(true).setCancelOutside(false).create();
		}else{
			if(loadingDialog==null){
				loadingDialog = new MyLoadingDialog.Builder(activity).setMessage("加载中...").setCancelable(true).setCancelOutside(false).create();
			}
		}
		if(!loadingDialog.isShowing()){
			loadingDialog.show();
		}
	}

	private void closeMyLoadDialog(){
		if(loadingDialog!=null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
	}

	private void initWebSetting(){
		mWebSettings = wv_content.getSettings();

		// 允许使用js
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		if (Build.VERSION.SDK_INT >= 21) {
			mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		mWebSettings.setDomStorageEnabled(true);

		mWebSettings.setDatabaseEnabled(true);

		mWebSettings.setAppCacheEnabled(true);

		wv_content.setWebChromeClient(new MyWebChromeClient());

		// 与js交互的webView client
		wv_content.setWebViewClient(new MyWebViewClient(wv_content));
	}

	/**
	 * Binding views must precede initWebSetting, initMethod and loadUrl, which all use wv_content.
	 */
	private void initView() {
		tv_min = mView.findViewById(R.id.tv_min);
		tv_min.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard(tv_min);
				dismissMy();
			}
		});
		progressBar = mView.findViewById(R.id.pb_progress);
		wv_content = mView.findViewById(R.id.webView);

		ll_reload = mView.findViewById(R.id.ll_reload);
		btnReload = mView.findViewById(R.id.btn_reload);
		btnReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reloads the configured page after a load error showed the reload panel.
				wv_content.loadUrl(url);
			}
		});

		initWebSetting();
		initMethod();
		loadUrl();
	}

	private void loadUrl(){
		if(!TextUtils.isEmpty(url)){
			wv_content.loadUrl(url);
		}
	}

	/**
	 * Must be called before setCancelable, setCanceledOnTouchOutside or showMy, which use the
	 * Dialog created here.
	 */
	public RichTextDialog builder() {
		// 获取Dialog布局
		mView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_richtext_nim, null);

		initView();

		// 定义Dialog布局和参数
		dialog = new Dialog(activity, R.style.ActionGeneralDialog_richtext_nim);
		dialog.setContentView(mView);

		return this;
	}

	public RichTextDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public RichTextDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void dismissMy() {
		if(dialog!=null){
			dialog.dismiss();
		}
	}

	public void setRichTextCallback(RichTextCallback callback){
		this.callback = callback;
	}

	//设置dialog的大小
	public void showMy() {
		dialog.show();
		//设置Dialog的长宽
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ScreenUtil.getRealHeight(RichTextDialog.this.activity) -
				ScreenUtil.dip2px(25) - ScreenUtil.getStatusBarHeight(RichTextDialog.this.activity);
		dialogWindow.setAttributes(lp);
	}

	public void hideKeyboard(View targetView) {
		InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(targetView.getApplicationWindowToken(), 0);
		}
	}

	private void GoImagePicker(int sizeImg){
		ImagePickerOption imgPickerOption = DefaultImagePickerOption.getInstance()
				.setShowCamera(true)
				.setPickType(ImagePickerOption.PickType.Image)
				.setMultiMode(true)
				.setSelectMax(sizeImg);

		ImagePickerLauncher.selectImage(activity, 11, imgPickerOption);
	}

	/**
	 * Handles request code 11, the one GoImagePicker uses; other codes are ignored. Each picked
	 * image is compressed into the cache folder, and an empty compression result still counts
	 * toward countToH5Pic. E.g. with 3 images where one fails to compress, that one makes the
	 * count 1 and the two ToH5Pic callbacks bring it to 3, closing the loading dialog.
	 */
	public void onActivityResultMy(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 11:
				if (resultCode == Activity.RESULT_OK) {
					if (data == null) {
						ToastHelper.showToastLong(activity, R.string.picker_image_error);
						return;
					}
					final ArrayList<GLImage> images = (ArrayList<GLImage>)data.getSerializableExtra("extra_result_items");
					if (images == null) {
						ToastHelper.showToastLong(activity, R.string.picker_image_error);
						return;
					}

					// mapPath is nulled after a message is sent, so it is rebuilt for a new round
					// of picking.
					if(mapPath == null){
						mapPath = new HashMap<>();
					}
					countToH5Pic = 0;
					for (int i = 0; i < images.size(); i++) {
						final int finalI = i;
						showMyLoadDialog("");
						String path = images.get(i).getPath();
						RichTextUtils.compressImg(activity, path, new RichTextUtils.CompressImgCallback() {
							@Override
							public void onSuc(String path) {
								if(!TextUtils.isEmpty(path)){
									ToH5Pic(path,images.size(),finalI);
								}else if(++countToH5Pic==images.size()){
									closeMyLoadDialog();
								}
							}
						},"/nim_rich_cache/");
					}
				}
				break;
		}
	}

	private void showErrDialog(String msg){
		final AlertDialogSimpleCommon dialog = new AlertDialogSimpleCommon(RichTextDialog.this.activity)
				.builder("",msg, "","确定");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setNegativeButton(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog.setPositiveButton(YtoNimCache.getThemeColor(),new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void dismiss() {
		if (alertDialogSimpleCommon != null) {
			alertDialogSimpleCommon.dismiss();
			alertDialogSimpleCommon = null;
		}
	}

	/**
	 * Offers a retry for the last result list; confirming runs upNosUrl again, and reloadNos keeps
	 * counting.
	 */
	private void showReLoadNosUrlDialog(){
		dismiss();
		alertDialogSimpleCommon = new AlertDialogSimpleCommon(RichTextDialog.this.activity)
				.builder("","图片上传失败，请重新发送！", "","确定");
		alertDialogSimpleCommon.setCancelable(true);
		alertDialogSimpleCommon.setCanceledOnTouchOutside(false);
		alertDialogSimpleCommon.setNegativeButton(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialogSimpleCommon.dismiss();
			}
		});
		alertDialogSimpleCommon.setPositiveButton(YtoNimCache.getThemeColor(),new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialogSimpleCommon.dismiss();
				if(richTextLists!=null){
					upNosUrl(richTextLists);
				}
			}
		});
		alertDialogSimpleCommon.show();
	}

	public class MyWebViewClient extends BridgeWebViewClient {

		public MyWebViewClient(BridgeWebView webView) {
			super(webView);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			wv_content.setVisibility(View.VISIBLE);
			ll_reload.setVisibility(View.GONE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if(url.startsWith("tel:")){
				if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
						== PackageManager.PERMISSION_GRANTED) {//判断是否有了权限
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);
					activity.startActivity(intent);
				} else {//没有权限时，动态申请权限
					ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 991);
				}
			} else {
				return super.shouldOverrideUrlLoading(view, url);
			}
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Swaps the page for the reload panel; onPageStarted swaps them back on the next load.
			wv_content.setVisibility(View.GONE);
			ll_reload.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	public class MyWebChromeClient extends WebChromeClient {
		private MyWebChromeClient() {}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The bar hides at 100 and reappears when a new load reports lower progress.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public void onDestroyMy(){
		closeMyLoadDialog();
		mapPath = null;
		try {
			if (wv_content != null) {
				wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
				wv_content.stopLoading();
				wv_content.getSettings().setJavaScriptEnabled(false);
				wv_content.removeAllViews();
				wv_content.clearHistory();
				CookieSyncManager.createInstance(activity.getApplicationContext());
				CookieManager cookieManager = CookieManager.getInstance();
				if (Build.VERSION.SDK_INT >= 21) {
					cookieManager.removeSessionCookies(null);
					cookieManager.removeAllCookie();
					cookieManager.flush();
				} else {
					cookieManager.removeSessionCookies(null);
					cookieManager.removeAllCookie();
					CookieSyncManager.getInstance().sync();
				}
				((ViewGroup) wv_content.getParent()).removeView(wv_content);
				wv_content.destroy();
				wv_content = null;
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		AbsNimLog.d("RichTextUtils","RichTextDialog onDestroyMy()");
	}
}
