/*
 * Hosts a tool page in a web-view fragment and manages its title bar and back navigation.
 * onViewCreated reads the ToolItem extra. For the push names "YJFeedbackProblem" and "YuanJie" it
 * first requests a token for the current user, and the getToken callback appends that token to the
 * item's HTML URL before calling init; every other item goes straight to init. init sets up the
 * title bar and builds the fragment from the item and the waybill, consult and complaint extras. A
 * listener lets the fragment show or hide the bar and set the title.
 */
package com.talnelin.steward.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.GetTokenResponse;
import com.talnelin.steward.mvp.model.WebTokenContract;
import com.talnelin.steward.mvp.presenter.GetTokenPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.Objects;

public class ToolWebViewActivity extends BaseActivity implements WebTokenContract.View{

    public static final String TAG = ToolWebViewActivity.class.getSimpleName();

    /**
     * 运单号
     */
    public static final String WAYBILL_NO = "waybillNo";
    /**
     * 工具类item
     */
    public static final String TOOL_NAME = "toolItem";

    /**
     * Intent key for the consult type, which is passed through to the fragment.
     */
    public static final String CONSULT_TYPE = "consultType";

    /**
     * 投诉单号
     */
    public static final String COMPLAINT_ID = "complaintId";
    /**
     * 投诉类型
     */
    public static final String COMPLAINT_TYPE = "complaintType";
    @BindView(R.id.fl_tool_container)
    public FrameLayout fl_tool_container;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_close)
    public LinearLayout ll_close;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rl_title_bar;
    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;
    @BindView(R.id.iv_jump)
    public ImageView iv_jump;
    private ToolItem toolItem;
    private String waybillNo;
    private String consultType;
    private String complaintId;
    private String complaintType;

    /**
     * Kept so that getToken can call init with the launching intent once the token request
     * returns.
     */
    public Intent intent;
    public ToolWebViewBridgeFragment bridgeFragment;
    public GetTokenPresenter tokenPresenter;
    public UserInfo userInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_tool;
    }

    @Override
    public void onViewCreated() {
        intent = getIntent();
        try {
            // A failed read or cast is swallowed and leaves toolItem null, which init handles by
            // hiding the title bar.
            toolItem = (ToolItem) getIntent().getSerializableExtra(TOOL_NAME);
        }catch (Exception e){}
       // These two items need a token in their URL, so the fragment is built only after the token
       // callback.
       if (toolItem!=null&&
               (Objects.equals(toolItem.getItemPushName(), "YJFeedbackProblem") || Objects.equals(toolItem.getItemPushName(), "YuanJie"))){
           initData();
       }else {
           init(intent);
       }

    }

    private void init(Intent intent){

        // The bar is shown only when the item's flag is exactly "Y"; a null item or any other
        // value hides it.
        if (toolItem != null &&  "Y".equals(toolItem.getShowNavigationBar())){
            rl_title_bar.setVisibility(View.VISIBLE);
            tv_title.setText(toolItem.getItemName());
            // The jump row is hidden when the item has no related ids, whether the list is null or
            // empty.
            if (toolItem.getItemRelationId()==null||toolItem.getItemRelationId().size()==0){
                ll_jump.setVisibility(View.GONE);
            }
        }else {
            rl_title_bar.setVisibility(View.GONE);
        }

        waybillNo = intent.getStringExtra(WAYBILL_NO);
        consultType = intent.getStringExtra(CONSULT_TYPE);
        complaintId = intent.getStringExtra(COMPLAINT_ID);
        complaintType = intent.getStringExtra(COMPLAINT_TYPE);

        bridgeFragment =  ToolWebViewBridgeFragment.newInstance(toolItem,waybillNo,consultType,complaintId,complaintType);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_tool_container,bridgeFragment);
        // Allows the commit even after the activity's state has been saved, at the cost of losing
        // the change if that state is restored.
        transaction.commitAllowingStateLoss();
        bridgeFragment.setTitleListener(new ToolWebViewBridgeFragment.titleListener() {
            @Override
            public void isShowTitleBar(boolean isShowTitle) {
                if (rl_title_bar!=null){
                    rl_title_bar.setVisibility(isShowTitle?View.VISIBLE:View.GONE);
                }
            }

            @Override
            public void setTitle(String title) {
                tv_title.setText(title);
            }
        });
        // Paired with removeLayers in onDestroy, so each opening of this screen adds one layer and
        // each close removes one.
        DynamicToolDataUtil.addLayers();
    }

    private void initData() {

        userInfo =App.getUserInfo();
        tokenPresenter = new GetTokenPresenter();
        tokenPresenter.attachView(this);
        // The reply arrives in getToken, which then calls init; until then no fragment is shown.
        tokenPresenter.getToken(userInfo.getEmployee_code());
    }

    /**
     * 跳转webview
     */
    public static void startToolWebViewActivity(Context mContext, ToolItem toolItem, String waybillNo, String consultType) {
        Intent intent = new Intent(mContext, ToolWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, waybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.ll_back})
    public void back() {
        // "YJFeedbackProblem" never walks web history, so back always closes it.
        if (bridgeFragment != null && bridgeFragment.wv_content.canGoBack() && !"YJFeedbackProblem".equals(toolItem.getItemPushName())) {
            WebBackForwardList mWebBackForwardList = bridgeFragment.wv_content.copyBackForwardList();
            if (mWebBackForwardList.getSize() > 0 && "YuanJie".equals(toolItem.getItemPushName())) {
                // Jumps straight to the first entry: with 4 entries it steps -3, which lands on
                // the first page when the newest entry is current.
                bridgeFragment.wv_content.goBackOrForward(-mWebBackForwardList.getSize() + 1);//回退到首个页面
            } else {
                bridgeFragment.wv_content.goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Follows the same rules as back(), except that keys which don't match fall through to the
        // base activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && bridgeFragment != null
                && bridgeFragment.wv_content.canGoBack() && !"YJFeedbackProblem".equals(toolItem.getItemPushName())) {
            WebBackForwardList mWebBackForwardList = bridgeFragment.wv_content.copyBackForwardList();
            if (mWebBackForwardList.getSize() > 0 && "YuanJie".equals(toolItem.getItemPushName())) {
                bridgeFragment.wv_content.goBackOrForward(-mWebBackForwardList.getSize() + 1);
                return true;
            }
            bridgeFragment.wv_content.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void getToken(GetTokenResponse.DataBean mDataBean) {
        // A null response or a null item still reaches init below, so the page opens with its URL
        // unchanged.
        if (mDataBean != null&&toolItem!=null) {
            GetTokenResponse.DataBean.ResultBean mResultBean = mDataBean.getResult();
            if ("YJFeedbackProblem".equals(toolItem.getItemPushName())) {
                if (mResultBean != null) {
                    // The token is joined to the URL with no separator, so the stored URL must
                    // already end where the token belongs.
                    String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl() + mResultBean.getToken();
                    toolItem.setItemHtmlPushUrl(itemHtmlPushUrl);
                }
            } else if("YuanJie".equals(toolItem.getItemPushName())){
                if (mResultBean != null) {
                    // For YuanJie, the response's URL parameter string is also appended after the
                    // token.
                    String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl() + mResultBean.getToken()+mDataBean.getUrlParam();
                    toolItem.setItemHtmlPushUrl(itemHtmlPushUrl);
                }
            }
        }
        init(intent);
    }


}
