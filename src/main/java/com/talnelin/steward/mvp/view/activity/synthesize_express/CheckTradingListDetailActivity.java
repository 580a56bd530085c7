/*
 * Shows one trading-flow record that arrives through the launching intent.
 * startCheckTradingListDetailActivity puts the record in the "data" extra, and onViewCreated reads
 * it back as a CheckTadingListBean and fills the bound views through initView. initView turns the
 * platform and service codes into display labels. The help icon opens a help page chosen by the
 * record's operation type.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckTadingListBean;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.HelpCenterUtil;

import java.io.Serializable;

public class CheckTradingListDetailActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  public TextView mTvTitle;

  @BindView(R.id.tv_from_obj_num)
  public TextView mTvFromObjNum;

  @BindView(R.id.tv_from_obj_name)
  public TextView mTvFromObjName;

  @BindView(R.id.tv_waybill_num)
  public TextView mTvWaybillNum;

  @BindView(R.id.tv_to_obj)
  public TextView mTvToObj;

  @BindView(R.id.iv_help)
  public ImageView iv_help;

  /**
   * Set only in onViewCreated. initView and the help branch of onClick both read its fields
   * directly, so both depend on the intent carrying a record.
   */
  private CheckTadingListBean tradingListBean;
  @BindView(R.id.ll_trading_platform)
  public LinearLayout mLlTradingPlatform;

  @BindView(R.id.tv_trading_platform)
  public TextView mTvTradingPlatform;

  @BindView(R.id.ll_trading_serve)
  public LinearLayout mLlTradingServe;

  @BindView(R.id.tv_trading_serve)
  public TextView mTvTradingServe;

  @BindView(R.id.tv_op_type)
  public TextView mTvOpType;

  @BindView(R.id.tv_op_num)
  public TextView mTvOpNum;

  @BindView(R.id.tv_op_time)
  public TextView mTvOpTime;

  @BindView(R.id.tv_op_name)
  public TextView mTvOpName;

  @BindView(R.id.tv_trading_remark)
  public TextView mTvTradingRemark;

  private void initView(){
    mTvFromObjNum.setText(tradingListBean.fromOrgCode);  // 操作对象编码
    mTvFromObjName.setText(tradingListBean.fromOrgName);//操作对象名称
    mTvWaybillNum.setText(tradingListBean.fromFormCode);// 操作单号
    mTvToObj.setText(tradingListBean.toOrgName);// 相应对象
    // When both codes are empty, the platform and service rows are hidden. Otherwise the rows stay
    // visible and the chain below chooses their labels.
    if(TextUtils.isEmpty(tradingListBean.terraceCode)
            && TextUtils.isEmpty(tradingListBean.serviceCode)){
      mLlTradingPlatform.setVisibility(View.GONE);
      mLlTradingServe.setVisibility(View.GONE);
    }else if(!(TextUtils.isEmpty(tradingListBean.terraceCode)
            && TextUtils.isEmpty(tradingListBean.serviceCode))){
      // The first three branches need a matching service code as well as the platform code. A
      // record with this platform code and some other service code, such as "CN" with "X", matches
      // none of the branches and leaves both labels as they were.
      if("CN".equals(tradingListBean.terraceCode) && "COMMON".equals(tradingListBean.serviceCode)){
        mTvTradingPlatform.setText("菜鸟");
        mTvTradingServe.setText("普通");
      }else if("CN".equals(tradingListBean.terraceCode) && "CNCOD".equals(tradingListBean.serviceCode)){
        mTvTradingPlatform.setText("菜鸟");
        mTvTradingServe.setText("菜鸟COD");
      }else if("CN".equals(tradingListBean.terraceCode) && "CNINTER".equals(tradingListBean.serviceCode)){
        mTvTradingPlatform.setText("菜鸟");
        mTvTradingServe.setText("菜鸟国际");
      }else if("PDD".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("拼多多");
        mTvTradingServe.setText("普通");
      }else if("JD".equals(tradingListBean.terraceCode) ){
        mTvTradingPlatform.setText("京东");
        mTvTradingServe.setText("普通");
      }else if("XIAOHONGSHU".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("小红书");
        mTvTradingServe.setText("普通");
      }else if("BYTEDANCE".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("字节");
        mTvTradingServe.setText("普通");
      }else if("KUAISHOU".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("快手");
        mTvTradingServe.setText("普通");
      }else if("VIP".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("唯品会");
        mTvTradingServe.setText("普通");
      }else if("YJ".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("云集");
        mTvTradingServe.setText("普通");
      }else if("VMALL".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("华为商城");
        mTvTradingServe.setText("普通");
      }else if("TENCENT".equals(tradingListBean.terraceCode)){
        mTvTradingPlatform.setText("腾讯");
        mTvTradingServe.setText("普通");
      }else if("YTO".equals(tradingListBean.terraceCode) || "COMMON".equals(tradingListBean.serviceCode)){
        mTvTradingPlatform.setText("圆通");
        if("COMMON".equals(tradingListBean.serviceCode)) {
          mTvTradingServe.setText("普通");
        }else if("YTOINTER".equals(tradingListBean.serviceCode)) {
          mTvTradingServe.setText("圆通国际");
        }else if("YTOCOD".equals(tradingListBean.serviceCode)) {
          mTvTradingServe.setText("圆通COD");
        }
      }
    }

    mTvOpType.setText(tradingListBean.aperateTypeName);//业务类型
    mTvOpNum.setText(tradingListBean.operateQty);// 操作件数
    mTvOpTime.setText(tradingListBean.createTime);//操作时间
    mTvOpName.setText(tradingListBean.userName);// 操作人
    // A null or empty memo shows a fixed placeholder instead of a blank row.
    mTvTradingRemark.setText(TextUtils.isEmpty(tradingListBean.memo)?"无":tradingListBean.memo);// 备注
  }

  /** 流水跳转 */
  public static void startCheckTradingListDetailActivity(Activity context,Serializable data){
    // The record travels under the "data" key, which onViewCreated reads back with
    // getSerializableExtra.
    Intent intent = new Intent(context, CheckTradingListDetailActivity.class);
    intent.putExtra("data",data);
    context.startActivity(intent);
  }
  @OnClick({R.id.ll_back, R.id.iv_help})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;

      case R.id.iv_help:
        HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
        // An empty or unlisted operation type leaves the identifier unset, but the help page still
        // opens with the bare entity.
        if(!TextUtils.isEmpty(tradingListBean.aperateType)){
          switch (tradingListBean.aperateType){
            case "INSTORE":
              helpCenterEntity.setIdentifier(HelpCenterUtil.STORAGE_DETAIL);
              break;
            case "ALLOT":
              helpCenterEntity.setIdentifier(HelpCenterUtil.RECHARGE_DETAIL);
              break;
            case "CANCLE":
              helpCenterEntity.setIdentifier(HelpCenterUtil.RETREAT_DETAIL);
              break;
          }
        }

        HelpCenterUtil.helpCenterPage(this, helpCenterEntity);
    }
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    mTvTitle.setText("流水明细");

    Intent intent = getIntent();
    if(intent !=null){
      // Expects the extra put by startCheckTradingListDetailActivity, because initView reads
      // fields of the result straight away.
      tradingListBean = (CheckTadingListBean) intent.getSerializableExtra("data");
      initView();
    }
    // Shown whether or not a record was loaded.
    iv_help.setVisibility(View.VISIBLE);
  }





  @Override
  public boolean isSoftInputWithVoiceBtn() {
    return false;
  }

  @Override
  public int getLayout() {
    // This layout must contain every id that the view binding looks up.
    return R.layout.activity_check_trading_list_detail;
  }





}
