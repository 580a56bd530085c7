/*
 * Hosts a web-based tool page inside a bridge fragment and feeds it barcodes from either the
 * camera scanner view or a hardware scanner. The tool item arrives as an intent extra, and
 * initView either loads the page at once through init or first requests a token, whose getToken
 * callback extends the tool URL and then calls init. Every accepted scan is posted on EventBus as
 * a QRScanH5Event and followed by a beep; for the liucangjian tool an image path, taken from
 * camera frames or from the device, travels with the code. Back presses are first offered to the
 * web view's history, and when the app returns to the foreground the clipboard text is handed to
 * the page. The title bar and jump controls are shown or hidden from the tool's push name, its
 * related tools and the page titles the fragment reports.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.pda.device.YTODeviceScanner;
import com.talnelin.pda.device.scan.OnScanResultListener;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.QRScanH5Event;
import com.talnelin.steward.entity.http.response.GetTokenResponse;
import com.talnelin.steward.mvp.model.WebTokenContract;
import com.talnelin.steward.mvp.presenter.GetTokenPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.MediaPlayerUtil;
import com.talnelin.steward.util.OnAppStatusListenerI;
import com.talnelin.steward.util.PreViewImgUtil;

import io.vin.android.DecodeProtocol.Result;
import io.vin.android.DecodeProtocol.Symbology;
import io.vin.android.scanner.ScannerView2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the token view, the camera single-scan callback and the hardware scan listener at once,
 * so all three result paths land in this activity.
 */
public class RetreatPrintActivity extends BaseActivity implements WebTokenContract.View, ScannerView2.SingleScanCallBack, OnScanResultListener {


	public static final String TAG = RetreatPrintActivity.class.getSimpleName();

	/**
	 * Intent extra key for the ToolItem; startRetreatPrintActivity writes it and both intent
	 * readers use it.
	 */
	public static final String TOOL_NAME = "toolItem";
	/**
	 * Intent the screen was built from; initView refreshes it after onNewIntent calls setIntent,
	 * and getToken passes it to init, so it is set before any token reply can arrive.
	 */
	public Intent intent;

	private ToolItem toolItem;
	//收到的运单号
	private String receivedWaybillNo;
	@BindView(R.id.iv_update)
	public ImageView ivUpdate;
	@BindView(R.id.iv_jump)
	public ImageView ivJump;
	@BindView(R.id.iv_help)
	public ImageView iv_help;
	@BindView(R.id.iv_subscribe)
	public ImageView ivSubscribe;
	@BindView(R.id.tv_jump)
	public TextView tvJump;
	@BindView(R.id.ll_back)
	public LinearLayout llBack;
	@BindView(R.id.ll_close)
	public LinearLayout llClose;
	@BindView(R.id.ll_update)
	public LinearLayout llUpdate;
	@BindView(R.id.ll_jump)
	public LinearLayout llJump;
	@BindView(R.id.ll_subscribe)
	public LinearLayout llSubscribe;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.rl_title_bar)
	public RelativeLayout rlTitleBar;
	@BindView(R.id.sv_scanner)
	public ScannerView2 mScannerView;
	@BindView(R.id.fl_tool_container)
	public FrameLayout flToolContainer;
	/**
	 * Bridge fragment created by init and replaced each time init runs; the back handling and the
	 * foreground clipboard hand-off both reach the web view through it.
	 */
	public ToolWebViewBridgeFragment toolFragment;

	/**
	 * Related tools from DynamicToolDataUtil; null or empty hides the jump controls for the
	 * search-type tools, and for NoWorryReport the first entry names the jump label.
	 */
	private List<ToolItem> relatedToolItems;

	public UserInfo userInfo;
	public GetTokenPresenter tokenPresenter;
	private String complaintId;
	private String complaintType;

	private String consultType;

	private String waybillNo;
	/**
	 * Set from waybillNo only for the SearchWaybillNoH5, SearchInfoViewController and
	 * NoWorryReport tools.
	 */
	private String pendingWaybillNo;

	private ProblemAttachment toolData;


	private YTODeviceScanner deviceScanner;
	/**
	 * Time of the last camera callback, accepted or not, used by singleScan as a 1000 ms gate.
	 */
	private long lastSingleScanTime;
	/**
	 * Same gate for hardware scanner callbacks, kept apart so the two sources do not block each
	 * other.
	 */
	private long lastScanTime;
	public static final String WAYBILL_NO = "receivedWaybillNo";
	public static final String COMPLAINT_TYPE = "complaintType";
	public static final String COMPLAINT_ID = "complaintId";
	public static final String TOOL_DATA = "toolData";

	/**
	 * Image cache folder for the liucangjian tool; emptied and recreated in setupScanner and
	 * emptied again in onDestroy.
	 */
	private String previewImgFolder;

	private MediaPlayer mediaPlayer;
	public static final String CONSULT_TYPE="consultType";
	/**
	 * URL of the current page, read by the help button; getPageUrl lets other code set it.
	 */
	private MutableLiveData<String> pageUrl=new MutableLiveData<>();

	/**
	 * Latest camera preview frame, overwritten on every frame; singleScan passes it through
	 * PreViewImgUtil.arraycopyByte before saving an image.
	 */
	private byte[] previewImgData;
	/**
	 * True when the hardware device supplies scan images itself; onScanned then looks the image up
	 * by barcode instead of using camera frames.
	 */
	private boolean deviceSupportImg = false;

	/**
	 * Contents of the last camera scan that passed the time gate; an identical next scan is
	 * dropped.
	 */
	private String lastContents = "";
	/**
	 * Same duplicate check for the hardware scanner.
	 */
	private String lastBarcode = "";

	@Override
	public boolean isSoftInputWithVoiceBtn() {
		return false;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_retreat_print;
	}

	/**
	 * Reads toolItem here as well because onViewCreated runs setupScanner, which checks for the
	 * liucangjian tool, before initView reads the extras again; any failure is only printed.
	 */
	@Override
	public void onBeforeViewCreated(Bundle savedInstanceState) {
		super.onBeforeViewCreated(savedInstanceState);
        try {
            intent = getIntent();
            if (intent != null) {
                toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
            }
            setTheme(R.style.Theme_Translucent_Navigation6);
        }catch (Exception e){
            e.printStackTrace();
        }
	}
	@Override
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void onViewCreated() {
		super.onViewCreated();
		initMediaPlayer();

		// On devices matched by PreViewImgUtil.isDevice the camera view and its scan frame are
		// hidden and the tool container wraps its content with no margins; setupScanner still
		// runs, so the hardware scanner keeps working.
		if(PreViewImgUtil.isDevice()) {
			mScannerView.setVisibility(View.GONE);
			findViewById(R.id.rl_scan_area).setVisibility(View.GONE);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, 0, 0);
			flToolContainer.setLayoutParams(lp);
		}

		setupScanner();

		// Registers the foreground/background listener; onRestart sets it again and onDestroy
		// clears it.
		App.getInstance().setOnAppStatusListener(appStatusListener);
		LogUtil.i("yaoq","setOnAppStatusListener onViewCreated");

		initView();
        // Hides the help icon for the tool whose name is the function-description title; if
        // reading the name throws, the error is printed and the icon keeps its layout state.
        try {
            if ("功能说明".equals(toolItem.getItemName())) {
                iv_help.setVisibility(View.GONE);
            } else {
                iv_help.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
		// The help page gets the current page URL, which may be null if nothing has set pageUrl,
		// and the tool id, or an empty id without a tool.
		iv_help.setOnClickListener(view -> {
			HelpCenterEntity param=new HelpCenterEntity();
			param.setUrl(pageUrl.getValue());
			param.setMenuId(toolItem==null?"":toolItem.getItemId());
			HelpCenterUtil.helpCenterPage(this,param);
		});
		// Runs after initView, so it overrides a colorPrimary background that setStutasColor may
		// have applied; a later init from getToken can apply colorPrimary again.
		findViewById(R.id.rl_title_bar).setBackgroundColor(0xFF2482FC);
		StatusBarCompat.setStatusBarColor(this, 0xFF2482FC);
	}

	/**
	 * Builds the beep player once; playBeep also calls it, so a null player is rebuilt on demand.
	 */
	private void initMediaPlayer() {
		if(mediaPlayer == null) {
			mediaPlayer = MediaPlayerUtil.buildMediaPlayer(this);
		}
	}

	/**
	 * Token path for YJFeedbackProblem and YuanJie: the page is not loaded yet, and the
	 * presenter's reply in getToken completes the URL and calls init. Requires a non-null user
	 * from App.getUserInfo.
	 */
	private void initData() {
		userInfo = App.getUserInfo();
		tokenPresenter = new GetTokenPresenter();
		tokenPresenter.attachView(this);
		tokenPresenter.getToken(userInfo.getEmployee_code());
	}

	/**
	 * Reads all extras afresh, so it also serves onNewIntent, then picks a path by push name:
	 * token first, search-type tools with the text jump control, or a direct load.
	 */
	private void initView() {
		intent = getIntent();
		if (intent != null) {
            try {
                toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
                waybillNo = intent.getStringExtra(WAYBILL_NO);
                consultType = intent.getStringExtra(CONSULT_TYPE);
                toolData = (ProblemAttachment) intent.getSerializableExtra(TOOL_DATA);
            }catch (Exception e){
                e.printStackTrace();
            }
		}
        if(toolItem != null) {
            if (!"YJFeedbackProblem".equals(toolItem.getItemPushName())&& !"YuanJie".equals(toolItem.getItemPushName())) {
                if ("SearchWaybillNoH5".equals(toolItem.getItemPushName()) || "SearchInfoViewController".equals(toolItem.getItemPushName()) || "NoWorryReport".equals(toolItem.getItemPushName())) {
                    // Search-type tools show the text jump control instead of the icon before the
                    // page loads; init hides it again when there are no related tools.
                    pendingWaybillNo = waybillNo;
                    llSubscribe.setVisibility(View.GONE);
                    ivJump.setVisibility(View.GONE);
                    llJump.setVisibility(View.VISIBLE);
                    tvJump.setVisibility(View.VISIBLE);
                    init(intent);
                } else {
                    init(intent);
                }
            } else {
                // Only the title bar is prepared here; the page loads when getToken calls init.
                setStutasColor();
                initData();
            }
        }else {
            init(intent);
        }
	}

	/**
	 * The title bar shows only when the tool's showNavigationBar is "Y", and the jump area is
	 * hidden if the tool has no relation ids; with a null tool the bar is hidden.
	 */
	private void setStutasColor() {

		if (toolItem != null && "Y".equals(toolItem.getShowNavigationBar())) {
			rlTitleBar.setVisibility(View.VISIBLE);
			rlTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
			tvTitle.setText(toolItem.getItemName());
			if (toolItem.getItemRelationId()==null||toolItem.getItemRelationId().size()==0){
				llJump.setVisibility(View.GONE);
			}
		} else {
			rlTitleBar.setVisibility(View.GONE);
		}

	}

	/**
	 * Loads the page by creating a bridge fragment from the tool, the intent's waybill, consult
	 * and complaint extras and the toolData read in initView, replacing whatever the container
	 * held. commitAllowingStateLoss lets the commit go through after the activity state is saved
	 * instead of throwing. Any exception is printed and the screen stays as it was.
	 */
	private void init(Intent intent) {
        try {
            setStutasColor();
            receivedWaybillNo = intent.getStringExtra(WAYBILL_NO);
            consultType = intent.getStringExtra(CONSULT_TYPE);
            complaintId = intent.getStringExtra(COMPLAINT_ID);
            complaintType = intent.getStringExtra(COMPLAINT_TYPE);
            toolFragment = ToolWebViewBridgeFragment.newInstance(toolItem, receivedWaybillNo, consultType, complaintId, complaintType, toolData, "");
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.replace(R.id.fl_tool_container, toolFragment);
            fm.commitAllowingStateLoss();

            // Fetched before the title listener is set, because setTitle reads it.
            relatedToolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);

            String pushName = toolItem.getItemPushName();
            // The fragment reports whether the page uses the bridge, which toggles the title bar,
            // and each new page title.
            toolFragment.setTitleListener(new ToolWebViewBridgeFragment.titleListener() {
                @Override
                public void isShowTitleBar(boolean isBridge) {
                    if (rlTitleBar != null) {
                        rlTitleBar.setVisibility(isBridge ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void setTitle(String title) {

                    // For search-type tools the first non-empty title is kept in firstTitle; later
                    // titles containing it count as the tool's first page and show the jump text
                    // when related tools exist, others hide it. Example: first "Query", then
                    // "Query list" keeps the jump, "Detail" hides it. firstTitle is not reset when
                    // init runs again.
                    if ("SearchWaybillNoH5".equals(pushName) || "SearchInfoViewController".equals(pushName) || "NoWorryReport".equals(pushName)) {
                        if (TextUtils.isEmpty(firstTitle)) {
                            firstTitle = title;
                        }
                        if (TextUtils.isEmpty(firstTitle) || title.contains(firstTitle)) {
                            if (relatedToolItems == null || (relatedToolItems != null && relatedToolItems.size() == 0)) {
                                jumpGone();
                            } else {
                                llSubscribe.setVisibility(View.GONE);
                                ivJump.setVisibility(View.GONE);
                                llJump.setVisibility(View.VISIBLE);
                                tvJump.setVisibility(View.VISIBLE);
                            }
                        } else {
                            jumpGone();
                        }
                    }
                    tvTitle.setText(title);
                }
            });

            // Initial jump state before any title arrives; for NoWorryReport the label is the
            // first related tool's name, or "上报" when that name is empty. Other tools only hide
            // the jump text here.
            if ("SearchWaybillNoH5".equals(pushName) || "SearchInfoViewController".equals(pushName) || "NoWorryReport".equals(pushName)) {
                if (relatedToolItems == null || (relatedToolItems != null && relatedToolItems.size() == 0)) {
                    jumpGone();
                } else {
                    if ("NoWorryReport".equals(toolItem.getItemPushName())) {
                        if (relatedToolItems != null && relatedToolItems.size() > 0) {
                            ToolItem tool = relatedToolItems.get(0);
                            tvJump.setText(TextUtils.isEmpty(tool.getItemName()) ? "上报" : tool.getItemName());
                        }
                    }
                }
            } else {
                tvJump.setVisibility(View.GONE);
            }
            // Paired with removeLayers in onDestroy.
            DynamicToolDataUtil.addLayers();
        }catch (Exception e){
            e.printStackTrace();
        }
	}

	/**
	 * Hides all four jump and subscribe controls together.
	 */
	private void jumpGone() {
		llSubscribe.setVisibility(View.GONE);
		ivJump.setVisibility(View.GONE);
		llJump.setVisibility(View.GONE);
		tvJump.setVisibility(View.GONE);
	}



	/**
	 * The camera scanner reads only Code 128 and QR codes inside the scan-area view, refocusing
	 * every 1000 ms, and reports through singleScan; the hardware scanner reports through
	 * onScanned.
	 */
	private void setupScanner() {
		mScannerView.setAutoFocus(true);
		mScannerView.setAutoFocusInterval(1000L);
		mScannerView.setSingleScanCallBack(this);
		mScannerView.setParametersMode(2);
		mScannerView.setDecodeRect(findViewById(R.id.rl_scan_area));

		List<Symbology> list = new ArrayList<>();
		list.add(Symbology.CODE128);
		list.add(Symbology.QRCODE);
		mScannerView.setSymbology(list);

		deviceScanner = new YTODeviceScanner(getApplicationContext());
		deviceScanner.setPassTime(100L);
		deviceScanner.setOnScanResultListener(this);


		// For liucangjian the image cache is emptied and recreated, then images come either from
		// the device or from camera preview frames.
		if(toolItem != null && "liucangjian".equals(toolItem.getItemPushName())) {
			previewImgFolder = PreViewImgUtil.getPreviewImgFloder(this);
			PreViewImgUtil.deleteCachePathFile(this, previewImgFolder);
			PreViewImgUtil.createCachePath(this, previewImgFolder);

			deviceSupportImg = PreViewImgUtil.isDeviceSupportImg();
			if(deviceSupportImg){
				PreViewImgUtil.OnDeviceImg(previewImgFolder);
			} else {
				// Without device images, each preview frame is kept so singleScan can save the
				// frame behind a decoded code.
				mScannerView.setPreviewCallback(new Camera.PreviewCallback() {
					@Override
					public void onPreviewFrame(byte[] data, Camera camera) {
						previewImgData = data;
					}
				});
			}
		}
	}

	private OnAppStatusListenerI appStatusListener = new OnAppStatusListenerI() {
		@Override
		public void onFront(Activity topActivity) {
			if(llBack!=null){
				// Waits 1000 ms and rechecks isDestroyed, since the activity may be gone by then;
				// sends the clipboard text to the page's pageHidden handler, or an empty string
				// when there is no valid text, and ignores the reply.
				llBack.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(!isDestroyed()) {
							LogUtil.i("yaoq", "onFront");
							if (toolFragment != null) {
								try {
									ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									CharSequence text = "";
									if(cmb!=null) {
										text = cmb.getText();
									}
									String clipData = "";
									if (text != null) {
										clipData = text.toString();
									}

									String clipBroad = "";
									if (StringUtil.isStringValid(clipData)) {
										clipBroad = clipData;
									}

									toolFragment.wv_content.callHandler("pageHidden", clipBroad, new CallBackFunction() {
										@Override
										public void onCallBack(String data) {
										}
									});
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}, 1000);
			}
		}

		@Override
		public void onBack(Activity topActivity) {
			if(!isDestroyed()) {
				LogUtil.i("yaoq", "onBack");
			}
		}
	};



	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come before initView, which reads getIntent; the whole load path then
		// runs again for the new tool.
		this.setIntent(intent);
		initView();
	}

	@Override
	public void getToken(GetTokenResponse.DataBean mDataBean) {

		if(mDataBean != null && toolItem != null){
			GetTokenResponse.DataBean.ResultBean result = mDataBean.getResult();
			if ("YJFeedbackProblem".equals(toolItem.getItemPushName())) {
				if(result != null) {
					toolItem.setItemHtmlPushUrl(toolItem.getItemHtmlPushUrl()+result.getToken());
				}
			}else if("YuanJie".equals(toolItem.getItemPushName())){
				if(result != null) {
					String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl() + result.getToken()+mDataBean.getUrlParam();
					toolItem.setItemHtmlPushUrl(itemHtmlPushUrl);
				}
			}
		}
		init(intent);
	}


	public static void startRetreatPrintActivity(Context context, ToolItem toolItem) {

		// Without a context the application context is used, which needs FLAG_ACTIVITY_NEW_TASK;
		// any context that is not an Activity needs it too.
		if (context == null) {
			Intent intent = new Intent(App.getContext(), RetreatPrintActivity.class);
			intent.putExtra(RetreatPrintActivity.TOOL_NAME, toolItem);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			App.getContext().startActivity(intent);
		} else {
			Intent intent = new Intent(context, RetreatPrintActivity.class);
			intent.putExtra(TOOL_NAME, toolItem);
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}
	}

	@OnClick({R.id.ll_back, R.id.ll_close})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.ll_back:
				// Hides the keyboard before navigating or finishing.
				hideSoftInput(llBack.getWindowToken());
				// History is used only when the web view can go back and the tool is neither
				// YJFeedbackProblem nor SearchWaybillNoH5; the second clause is false only for
				// SearchWaybillNoH5. Otherwise the screen finishes.
				if (toolFragment != null&& toolFragment.wv_content != null && toolFragment.wv_content.canGoBack()
						&&!"YJFeedbackProblem".equals(toolItem.getItemPushName())&&
						(!"SearchWaybillNoH5".equals(toolItem.getItemPushName())||"SearchInfoViewController".equals(toolItem.getItemPushName()))) {

					WebBackForwardList backForwardList = toolFragment.wv_content.copyBackForwardList();
					String currentUrl = toolFragment.wv_content.getUrl();
					// Environment values 1 and 2 name the shopping tool ShoppingMall, any other
					// value Purchase.
					int environmentInt = Constant.getEnvironmentInt();
					String shoppingMallTitle = "Purchase";
					if (environmentInt == 1 || environmentInt == 2) {
						shoppingMallTitle = "ShoppingMall";
					}

					// YuanJie, and the shopping tool on an alipay URL, return to the first history
					// entry: at current index 3, goBackOrForward(-3) lands on entry 0. Other tools
					// step back once.
					if (backForwardList.getSize()>0&&( "YuanJie".equals(toolItem.getItemPushName()) || (shoppingMallTitle.equals(toolItem.getItemPushName())&&(currentUrl!=null&&currentUrl.contains("alipay"))))) {
						int index = backForwardList.getCurrentIndex();
						toolFragment.wv_content.goBackOrForward(-index);
					} else {
						toolFragment.wv_content.goBack();
					}
				}else {
					finish();
				}

				break;
			case R.id.ll_close:
				// Opens the message screen without finishing this one.
				MsgActivity.toMsgActivity(RetreatPrintActivity.this);
				break;
		}
	}

	/**
	 * The hardware scanner sees each key first and consumes its own scan keys. Back then follows
	 * the same history rules as the back control and returns true when the web view moved; any
	 * exception, for example with no fragment yet, is printed and the key goes to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if (deviceScanner != null && deviceScanner.onKeyDown(keyCode, event)) {
				return true;
			}
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				WebView webView = toolFragment.wv_content;
				if (webView != null && webView.canGoBack()
						&&!"YJFeedbackProblem".equals(toolItem.getItemPushName())&&
						(!"SearchWaybillNoH5".equals(toolItem.getItemPushName())||"SearchInfoViewController".equals(toolItem.getItemPushName()))) {

					WebBackForwardList backForwardList = toolFragment.wv_content.copyBackForwardList();
					String currentUrl = toolFragment.wv_content.getUrl();
					int environmentInt = Constant.getEnvironmentInt();
					String shoppingMallTitle = "Purchase";
					if (environmentInt == 1 || environmentInt == 2) {
						shoppingMallTitle = "ShoppingMall";
					}

					if (backForwardList.getSize()>0&&( "YuanJie".equals(toolItem.getItemPushName()) || (shoppingMallTitle.equals(toolItem.getItemPushName())&&(currentUrl!=null&&currentUrl.contains("alipay"))))) {
						int index = backForwardList.getCurrentIndex();
						toolFragment.wv_content.goBackOrForward(-index);
						return true;
					}
					toolFragment.wv_content.goBack();
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		// Lets the hardware scanner stop with the screen.
		if(deviceScanner != null) {
			deviceScanner.onPause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// Lets the hardware scanner restart with the screen.
		if(deviceScanner != null) {
			deviceScanner.onResume();
		}
		super.onResume();
	}

	@Override
	public void onRestart() {
		// Registers the listener again on restart, as in onViewCreated.
		App.getInstance().setOnAppStatusListener(appStatusListener);
		LogUtil.i("yaoq","setOnAppStatusListener onRestart");
		super.onRestart();
	}

	@Override
	public void onDestroy() {

		// Deletes the liucangjian image cache; cancelDeviceImg runs for every tool.
		if(toolItem != null && "liucangjian".equals(toolItem.getItemPushName())) {
			PreViewImgUtil.deleteCachePathFile(this, previewImgFolder);
		}
		PreViewImgUtil.cancelDeviceImg();

		super.onDestroy();
		DynamicToolDataUtil.removeLayers();

		// Clears the app-wide listener so it no longer calls into this activity; the scanner is
		// dropped and the player released.
		App.getInstance().setOnAppStatusListener(null);
		LogUtil.i("yaoq","setOnAppStatusListener null");
		deviceScanner = null;

		if(mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Enter or D-pad center hides the soft keyboard for the focused view; the event is still
		// dispatched normally.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) && getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			//隐藏软键盘
			View focus = getCurrentFocus();
			if (focus != null) {
				imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void singleScan(Result data) {

		// Camera path. A callback within 1000 ms of the previous one is dropped and still moves
		// the timestamp, so a steady stream passes nothing: callbacks at 5000, 5600 and 6200 ms
		// let only 5000 through, as each later one comes 600 ms after the last. A code equal to
		// the last accepted one is also dropped, compared before trimming.
		if (data == null) return;

		String barCode = data.getContents();

		if (System.currentTimeMillis() - lastSingleScanTime <= 1000) {
			lastSingleScanTime = System.currentTimeMillis();
			return;
		}

		lastSingleScanTime = System.currentTimeMillis();

		Log.i("yaoq","singleScan:"+barCode);

		if(lastContents.equals(barCode)) { //连续扫描有时候会扫同一个
			lastContents = barCode;
			return;
		}
		lastContents = barCode;

		Log.i("yaoq","singleScan111111:"+barCode);

		if(!TextUtils.isEmpty(barCode))
			barCode = barCode.trim();

		// Requires a toolItem. For liucangjian, images larger than 200 by getFileSize are
		// compressed and the event is posted from the callback with the new path, deleting the
		// original when isLibYuv is true; smaller or unsaved images are posted at once with the
		// saved path, which may be empty.
		if(this.toolItem.getItemPushName().equals("liucangjian")) {
			
			byte[] data2 = PreViewImgUtil.arraycopyByte(previewImgData);
			// One-element array so the anonymous callback can replace the path; finalBarCode
			// exists for the same capture rule.
			final String[] fileFullPath = {PreViewImgUtil.saveOriginalImage(data2, mScannerView, previewImgFolder)};
			if(!TextUtils.isEmpty(fileFullPath[0]) && PreViewImgUtil.getFileSize(fileFullPath[0]) > 200) {

				Log.i("yaoq","fileFullPath[0]:"+fileFullPath[0]+",compressImg");
				PreViewImgUtil.createCachePath(this, previewImgFolder);

				String finalBarCode = barCode;
				PreViewImgUtil.compressImg(this, fileFullPath[0], previewImgFolder, new PreViewImgUtil.CompressImgCallback() {
					@Override
					public void onSuc(String newPath, boolean isLibYuv) {
						// An empty new path posts nothing and plays no beep.
						if(!TextUtils.isEmpty(newPath)) {
							if(isLibYuv) {
								File file = new File(fileFullPath[0]);
								if(file.exists()) {
									file.delete();
								}
							}
							fileFullPath[0] = newPath;

							EventBus.getDefault().post(new QRScanH5Event(finalBarCode, fileFullPath[0]));
							playBeep();
						}
					}
				});
			}
			else {
				Log.i("yaoq","fileFullPath[0]:"+fileFullPath[0]+",not compressImg");
				EventBus.getDefault().post(new QRScanH5Event(barCode, fileFullPath[0]));
				playBeep();
			}
		}
		else {
			EventBus.getDefault().post(new QRScanH5Event(barCode));
			playBeep();
		}

	}

	@Override
	public void onScanned(String barCode) {
		// Hardware path with the same 1000 ms gate and duplicate check as singleScan in its own
		// fields; empty codes return before the gate, so they do not move it.
		if (TextUtils.isEmpty(barCode)) return;

		if (System.currentTimeMillis() - lastScanTime <= 1000) {
			lastScanTime = System.currentTimeMillis();
			return;
		}

		lastScanTime = System.currentTimeMillis();

		Log.i("yaoq","onScanned:"+barCode);

		if(lastBarcode.equals(barCode)) { //连续扫描有时候会扫同一个
			lastBarcode = barCode;
			return;
		}
		lastBarcode = barCode;

		Log.i("yaoq","onScanned1111:"+barCode);

		final String barcode = barCode.trim();
		if(this.toolItem.getItemPushName().equals("liucangjian")) {
			// Without device images the code is posted alone. With them, 100 ms later the image
			// saved for this barcode is looked up, passed to compressImgToFile when larger than
			// 200, and posted with the code even if the path is empty.
			if(!deviceSupportImg) {
				EventBus.getDefault().post(new QRScanH5Event(barcode));
				playBeep();
			}
			else {
				tvTitle.postDelayed(new Runnable() {
					@Override
					public void run() {
						String fileFullPath = PreViewImgUtil.getDeviceImgPath(previewImgFolder, barcode);
						Log.i("yaoq","fileFullPath:"+fileFullPath);
						if(!TextUtils.isEmpty(fileFullPath) && PreViewImgUtil.getFileSize(fileFullPath) > 200) {
							Log.i("yaoq","compressImgToFile");

							PreViewImgUtil.compressImgToFile( fileFullPath);

						}
						EventBus.getDefault().post(new QRScanH5Event(barcode, fileFullPath));
						playBeep();
					}
				}, 100);
			}
		}
		else {
			EventBus.getDefault().post(new QRScanH5Event(barcode));
			playBeep();
		}
	}

	/**
	 * Rebuilds the player if it is null, then plays the beep.
	 */
	private void playBeep() {
		initMediaPlayer();
		if(mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	/**
	 * Exposes the page URL holder that the help button reads.
	 */
	public MutableLiveData<String> getPageUrl() {
		return pageUrl;
	}

	// first page title of the tool, used to detect navigation to a sub page
	public String firstTitle="";
}
