/*
 * Hosts an H5 contact picker in a bridge WebView and turns the page's final selection into either
 * a new group chat (or a returned account list) or, in share mode, a send to the chosen people and
 * teams. The launcher stores its request code in a static field, and createGroupChat later
 * branches on that field. parseIntentData seeds the preselected accounts from the intent and reads
 * the shared ContactCommonData, whose share flag switches the page URL and the behaviour of every
 * selection handler. The page talks to the activity only through the handlers registered in
 * onCreate, which reply through CallBackFunction. finish and onDestroy tear down the views and
 * empty the selection lists.
 */
package com.talnelin.nim.im.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.githang.statusbar.StatusBarCompat;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.entity.bean.ShareBean;
import com.talnelin.nim.entity.event.ContactWebEvent;
import com.talnelin.nim.im.main.model.H5TeamMember;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.im.team.TeamCreateHelper;
import com.talnelin.nim.util.AppUtil;
import com.talnelin.nim.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建群聊
 */
public class H5CreateGroupActivity extends BaseNimActivity {
    private static final String TAG = "H5CreateGroupActivity";

    /**
     * Assigned in onCreate from the layout; onKeyDown and onDestroy use it afterwards.
     */
    public BridgeWebView webView;

    /**
     * Intent key under which the launcher stores the SearchShowActivity.Option that
     * parseIntentData reads back.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Intent key for the ArrayList of account codes returned with RESULT_OK by createGroupChat.
     */
    public static final String RESULT_DATA = "RESULT_DATA";
    /**
     * Static, so each launch overwrites it for every instance; createGroupChat reads it to choose
     * a branch: 102 and REQUEST_CODE_CONTACT_ADD return accounts, while 1 and 2 open
     * NormalCreateTeamInfoActivity.
     */
    public static int requestCode;
    /**
     * Filled by parseIntentData with one contact per preselected account, with only the code set;
     * cancelling, a created-team result and onDestroy clear it.
     */
    private ArrayList<NameCodeContact> selectedTeamMembers = new ArrayList<>();// 已选中的人员信息  包含团队

    //分享页面的数据
    public List<ShareBean> mShareBeanList = new ArrayList<>();
    public Boolean isShare = false;
    /**
     * Taken from the ContactsTextUtil singleton in parseIntentData; when it is non-null and
     * getShare() is true, the activity works in share mode instead of group-creation mode.
     */
    public ContactCommonData commonData = null;
    public List<MessageEntity> mDialogDataList;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * request code is saved statically before launching so createGroupChat can see it.
     */
    public static void startActivityForResult(Context activity, SearchShowActivity.Option option, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, option);
        H5CreateGroupActivity.requestCode = requestCode;
        intent.setClass(activity, H5CreateGroupActivity.class);
        ((Activity) activity).startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        // Empties the window's whole view tree before the normal finish, so the WebView no longer
        // sits in the decor view when the activity closes.
        ViewGroup rootView = (ViewGroup)getWindow().getDecorView();
        rootView.removeAllViews();
        super.finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_h5_create_group;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6001 is the request code createGroupChat uses when it opens
        // NormalCreateTeamInfoActivity; only a RESULT_TEAM_CREATED reply clears the selection and
        // closes this screen.
        if (requestCode == 6001&&resultCode==TeamCreateHelper.RESULT_TEAM_CREATED) {
            if (selectedTeamMembers != null) {
                selectedTeamMembers.clear();
            }
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = (BridgeWebView)findViewById(R.id.webView);

        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        // Must run before the URL is chosen, because it sets commonData, which decides share mode.
        parseIntentData();
        webView.setWebViewClient(new GroupWebViewClient(webView));
        WebSettings localWebSettings = webView.getSettings();
        localWebSettings.setBuiltInZoomControls(true);
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setAppCacheEnabled(true);
        // With LOAD_NO_CACHE the page is fetched from the network on each load, even though the
        // app cache is enabled and sized below.
        localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        localWebSettings.setDomStorageEnabled(true);
        // 5 * 1024 * 1024 = 5,242,880 bytes, the app-cache size limit.
        final long cacheSize = 5*1024*1024;
        localWebSettings.setAppCacheMaxSize(cacheSize);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // The setter exists only from API 21.
            localWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        localWebSettings.setAllowFileAccess(true);
        localWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        String url;
        // The share-mode URL differs from the group-creation URL only by the forbidExistMember=0
        // query parameter.
        if(commonData!=null&&commonData.getShare()){
            url = NimNetWorkUtil.getNIM_H5_IP() + "searchGroup?forbidExistMember=0";
        }else {
            url = NimNetWorkUtil.getNIM_H5_IP() + "searchGroup";
        }

        webView.loadUrl(url);

        getH5Token(null);

        //返回按钮,回到原页面
        webView.registerHandler("backClick", (data, function) -> {
            // finish is posted with runOnUiThread rather than called directly inside the bridge
            // callback.
            runOnUiThread(() -> {
                finish();
            });
        });

      //  getAppInfo 获取token等
        webView.registerHandler("getAppInfo", (data, function) -> {
            try {
                // Replies with device info and the cached JWT without checking whether it has
                // expired; the getNewAppInfo handler is the one that refreshes.
                getH5Token(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //getUserInfo 获取用户信息
        webView.registerHandler("getUserInfo", (data, function) -> {
            try {
                // The page gets a reply only when the cached login JSON parses to a LoginData;
                // otherwise the callback is never invoked.
                String json = YtoNimCache.getLoginData();
                LoginData loginData = JsonUtil.fromJson(json, LoginData.class);
                if (loginData != null) {
                    function.onCallBack(JsonUtil.toJson(loginData));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        //getNewAppInfo 获取新的token
        webView.registerHandler("getNewAppInfo", (data, function) -> {
            try {
                // Reuses the cached token if it is still valid, otherwise fetches a new one before
                // replying.
                refreshH5JwtToken(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //cancleSearchUser 取消
        webView.registerHandler("cancleSearchUser", (data, function) -> {
            // In share mode, each entry the page marks as not selectable is added to the shared
            // ContactsTextUtil selection as a selected P2P contact. In group mode the preselection
            // is simply dropped. Both paths then finish.
            if (commonData != null && commonData.getShare()){
                if (data != null){
                    // This local list shadows the mShareBeanList field, which stays untouched.
                    List<ShareBean> mShareBeanList = JsonUtil.fromJson(data, new TypeToken<List<ShareBean>>(){});
                    if (mShareBeanList != null && mShareBeanList.size() > 0){
                        for (ShareBean shareBean : mShareBeanList){
                            if (!shareBean.isCanSelect()){
                                MessageEntity messageEntity = new MessageEntity();
                                messageEntity.setUserId(shareBean.getUserCode());
                                messageEntity.setUserName(shareBean.getUserName());
                                messageEntity.setDepartName(shareBean.getStationName());
                                messageEntity.setDepartCode(shareBean.getStationCode());
                                messageEntity.setSessionType(SessionTypeEnum.P2P);
                                messageEntity.setShowBox(true);
                                messageEntity.setSelected(true);
                                ContactsTextUtil.getInstance().getSelectedContacts().add(messageEntity);
                            }
                        }

                        // Posted only when the page's list parsed to at least one entry, whether
                        // or not any entry was added.
                        EventBus.getDefault().post(new ContactWebEvent(true));
                    }
                }

            } else {
                selectedTeamMembers.clear();
            }
            finish();
        });

        webView.registerHandler("getGroupChatRoomMember", (data, function) -> {
            // The reply is always a JSON array: the share beans in share mode, the preselected
            // account strings otherwise, or an empty list ("[]") when there is nothing.
            String json = "";
            if (commonData != null && commonData.getShare()){
                List<ShareBean> shareBeanList = this.commonData.getShareBeanList();
              if (shareBeanList != null && shareBeanList.size() > 0){
                  json = JsonUtil.toJson(shareBeanList);
              }else {
                  List<ShareBean> mShareList = new ArrayList<>();
                  json = JsonUtil.toJson(mShareList);
              }
            } else {
                if (alreadySelectedAccounts != null){
                    json = JsonUtil.toJson(alreadySelectedAccounts);
                }else {
                    List<String> mShareList = new ArrayList<>();
                    json = JsonUtil.toJson(mShareList);
                }
            }
            LogUtil.i(TAG,"getGroupChatRoomMember>>>data from native>>>" + json);
            function.onCallBack(json);
        });

        //选人完成,创建群聊或者发送文件
        webView.registerHandler("createGroupChatRoom", (data, function) -> {
            LogUtil.i(TAG,"handler = createGroupChatRoom, data from html = " + data);
            // 如果是分享到聊天设置
            if (commonData != null && commonData.getShare()) {
                    if (!TextUtils.isEmpty(data)) {
                        List<MessageEntity> messageEntityList = new ArrayList<>();
                        List<ShareBean> shareBeanList = JSON.parseArray(data, ShareBean.class);
                        for (int i = 0;i<shareBeanList.size();i++){
                            MessageEntity messageEntity = new MessageEntity();
                            ShareBean shareBean = shareBeanList.get(i);
                            // A bean with a user code becomes a P2P target, e.g. userCode "u1"
                            // gives userId "u1". A bean without one becomes a Team target keyed by
                            // its station code, e.g. stationCode "s1" gives userId "s1" and
                            // departName set to the station name.
                            if (!TextUtils.isEmpty(shareBean.getUserCode())){
                                messageEntity.setUserId(shareBean.getUserCode());
                                messageEntity.setUserName(shareBean.getUserName());
                                messageEntity.setSessionType(SessionTypeEnum.P2P);
                            }else {
                                messageEntity.setUserId(shareBean.getStationCode());
                                messageEntity.setDepartName(shareBean.getStationName());
                                messageEntity.setSessionType(SessionTypeEnum.Team);
                            }
                            messageEntityList.add(messageEntity);
                        }
                        //开始发送
                        ContactsTextUtil.getInstance().confirmSend(this, messageEntityList);
                    }
            }else {
                // Group-creation mode: the page's data is parsed as team members.
                createGroupChat(data);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent first and destroyed last; stopping the load,
        // disabling JavaScript and clearing history and views happen in between.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Empties the preselection lists so no account codes stay in memory after the activity
        // ends.
        if (alreadySelectedAccounts != null) {
            alreadySelectedAccounts.clear();
        }
        if (selectedTeamMembers != null) {
            selectedTeamMembers.clear();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the WebView's history first, and falls through to the default
        // handling only when the page has no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so parseIntentData reads the new option and re-reads
        // commonData.
        setIntent(intent);
        parseIntentData();
    }

    /**
     * 将H5需要的应用信息（含JWT Token）回传给H5
     */
    private void getH5Token(CallBackFunction function ) {
            // Without a callback nothing is sent; with one, the page receives getAppInfo's JSON,
            // which may be empty.
            if (null != function) {
                String appinfo = getAppInfo();
                function.onCallBack(appinfo);
            }
    }

    /**
     * 获取H5相关的所有信息
     * @return 应用信息的JSON，出错时为空字符串
     */
    private String getAppInfo() {
        // Builds a PhoneInfoBean from the channel, the fixed platform "Android", the OS version,
        // the app version code as text (42 becomes "42"), the model, the device id and the cached
        // JWT. Any exception yields an empty string.
        try {
            PhoneInfoBean phoneInfoBean = new PhoneInfoBean();
            phoneInfoBean.setChannel(YtoNimCache.getChannel());
            phoneInfoBean.setPlatform("Android");
            String systemVersion = AppUtil.getSystemVersion();
            // Version and model are set only when non-empty, so empty values leave those bean
            // fields at their defaults.
            if (!TextUtils.isEmpty(systemVersion)) {
                phoneInfoBean.setVersion(systemVersion);
            }

            phoneInfoBean.setBuild(AppUtil.getVersionCode() + "");
            String systemModel = AppUtil.getSystemModel();
            if (!TextUtils.isEmpty(systemModel)) {
                phoneInfoBean.setModel(systemModel);
            }

            phoneInfoBean.setDeviceId(AppUtil.getDeviceId(H5CreateGroupActivity.this));
            phoneInfoBean.setToken(YtoNimCache.getJwtToken());
            return JsonUtil.toJson(phoneInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 刷新H5的JWT Token
     */
    private void refreshH5JwtToken(CallBackFunction function) {
        String token = YtoNimCache.getJwtToken();
        // The cached token is reused when it is non-empty and DateUtil.isDateBiggerMore reports
        // the stored expiry time as later than the current date; otherwise a network refresh is
        // started through JwtTokenSdk.
        if (!TextUtils.isEmpty(token) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            if (null != function) {
                String appinfo = getAppInfo();
                function.onCallBack(appinfo);
            }
        } else {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    // A null response stores nothing and sends no reply, so the page's request
                    // goes unanswered.
                    if (h5JwtTokenResponse != null) {
                        // Token and expiry are written to YtoNimCache before replying, so
                        // getAppInfo below serializes the new token.
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        String token = h5JwtTokenResponse.getJwtToken();
                        CommonUtil.getInstance().setmH5JwtTokenResponse(h5JwtTokenResponse);
                        if (null != function) {
                            // The reply goes through runOnUiThread, so the WebView is touched on
                            // the UI thread whatever thread delivers the SDK callback.
                            runOnUiThread(() -> {
                                String appinfo = getAppInfo();
                                function.onCallBack(appinfo);
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Account codes preselected by the caller, taken from Option.alreadySelectedAccounts; in group
     * mode they are sent to the page by getGroupChatRoomMember.
     */
    private ArrayList<String> alreadySelectedAccounts;

    private void parseIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing or wrong extra makes the cast or the option field access throw; the
            // exception is caught, the earlier selection state is kept, and commonData is still
            // read below.
            try {
                SearchShowActivity.Option option = (SearchShowActivity.Option) intent.getSerializableExtra(EXTRA_DATA);
                alreadySelectedAccounts = option.alreadySelectedAccounts;
                if (alreadySelectedAccounts != null) {
                    for (String account : alreadySelectedAccounts) {
                        NameCodeContact contact = new NameCodeContact();
                        contact.setCode(account);
                        selectedTeamMembers.add(contact);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        commonData = ContactsTextUtil.getInstance().getCommonData();
    }

    /**
     * Adds no behaviour of its own; it only passes the WebView to BridgeWebViewClient so the
     * library's bridge message handling stays in place.
     */
    public class GroupWebViewClient extends BridgeWebViewClient {
        public GroupWebViewClient(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }
    }

    /**
     * Parses the page's JSON into H5TeamMember items and keeps only the selected ones.
     * Self-selection is rejected, the caller is put first in the list, and then the method
     * branches on the static request code. Null or empty data does nothing, and parse errors are
     * caught and printed.
     */
    private void createGroupChat(String data) {
        try {
            List<H5TeamMember> h5Member = JSON.parseArray(data, H5TeamMember.class);
            // 获取到了H5建群的数据,获取完成后，关闭会话窗口
            if (h5Member != null && h5Member.size() > 0) {
                ArrayList<NameCodeContact> sendData = new ArrayList<>();
                for (H5TeamMember h5TeamMember : h5Member) {
                    if (h5TeamMember != null && h5TeamMember.isSelected()) {
                        String userCode = h5TeamMember.getUserCode();
                        String userName = h5TeamMember.getUserName();
                        // If the current user (NimUIKit.getAccount()) is among the selected
                        // members, a toast is shown and the whole selection is discarded, with no
                        // result and no navigation.
                        if (!TextUtils.isEmpty(userCode) && userCode.equals(NimUIKit.getAccount())) {
                            ToastUtil.showToastLonger(this, "不能添加本人");
                            return; // 如果包含本人就返回
                        }
                        NameCodeContact entity = new NameCodeContact();
                        entity.setCode(userCode);
                        entity.setName(userName);
                        entity.setSelect(h5TeamMember.isSelected());
                        entity.setRole(h5TeamMember.getRole());
                        entity.setStationName(h5TeamMember.getStationName());
                        sendData.add(entity);
                    }
                }

                // 默认添加自己进去
                ArrayList<NameCodeContact> contactList = new ArrayList<>();
                // The caller's own entry uses YtoNimCache's account and is added with select
                // false, but only when both the account and its display name are non-empty.
                String account = YtoNimCache.getAccount();
                String userName = UserInfoHelper.getUserName(account);
                NameCodeContact mineContact = new NameCodeContact();
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(account)) {
                    mineContact.setName(userName);
                    mineContact.setCode(account);
                    mineContact.setSelect(false);
                    contactList.add(mineContact);
                }
                // Example: selected u1 and unselected u2, with own account "me" that has a name,
                // gives contactList ["me", "u1"]; with request code 102 the result is RESULT_DATA
                // ["me", "u1"].
                contactList.addAll(sendData);

                // Any request code other than 102, 1, 2 or REQUEST_CODE_CONTACT_ADD leaves the
                // activity open with no result.
                if (requestCode == 102) {
                    Intent intent = new Intent();
                    ArrayList<String> accountIdList = new ArrayList<>();
                    for (NameCodeContact nameCodeContact : contactList) {
                        accountIdList.add(nameCodeContact.getCode());
                    }
                    intent.putStringArrayListExtra(RESULT_DATA, accountIdList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (requestCode == 1) {
                    // Codes 1 and 2 run the same steps: the full contact list goes to
                    // NormalCreateTeamInfoActivity under "EXTRA_DATA_NAME", launched with request
                    // code 6001.
                    Intent intent = new Intent(H5CreateGroupActivity.this, NormalCreateTeamInfoActivity.class);
                    intent.putExtra("EXTRA_DATA_NAME", contactList);
                    startActivityForResult(intent, 6001);
                    finish();
                } else if (requestCode == 2) {
                    Intent intent = new Intent(H5CreateGroupActivity.this, NormalCreateTeamInfoActivity.class);
                    intent.putExtra("EXTRA_DATA_NAME", contactList);
                    startActivityForResult(intent, 6001);
                    finish();
                } else if (requestCode == NormalCreateTeamInfoActivity.REQUEST_CODE_CONTACT_ADD) {
                    // Same result as the 102 branch: every code in contactList, the caller first
                    // when present, is returned with RESULT_OK.
                    Intent intent = new Intent();
                    ArrayList<String> accountIdList = new ArrayList<>();
                    for (NameCodeContact nameCodeContact : contactList) {
                        accountIdList.add(nameCodeContact.getCode());
                    }
                    intent.putStringArrayListExtra(RESULT_DATA, accountIdList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
