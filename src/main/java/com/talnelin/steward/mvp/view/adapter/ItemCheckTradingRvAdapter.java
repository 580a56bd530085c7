/*
 * Binds each CheckTadingListBean into an item_check_trading row; BaseQuickAdapter calls convert
 * once per item as rows are shown. aperateType decides which detail group is visible: INSTORE
 * shows the purchase quantity and type views, while ALLOT and every other value show the recharge
 * group. The two non-INSTORE branches map terraceCode and serviceCode to a fixed platform label.
 * They fill the name from the to-org fields for ALLOT and from the from-org fields otherwise.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckTadingListBean;

/**
 * 类描述：校验流水列表适配器
 */
public class ItemCheckTradingRvAdapter extends BaseQuickAdapter<CheckTadingListBean, BaseViewHolder> {

    /**
     * Passes the row layout for BaseQuickAdapter to inflate for each item.
     */
    public ItemCheckTradingRvAdapter() {
        super(R.layout.item_check_trading);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, CheckTadingListBean item) {


        // Each equals call puts the constant on the left, so a null aperateType falls through to
        // the final branch instead of throwing.
        String aperateType = item.aperateType;

        if ("INSTORE".equals(aperateType)) {
            // Every branch sets all three group visibilities, because holders are recycled and may
            // still show the previous item's choice. With setGone, true keeps the view visible and
            // false hides it.
            helper.setGone(R.id.ll_purchase_num, true);//展示
            helper.setGone(R.id.ll_purchase_type, true);//展示
            helper.setGone(R.id.ll_recharge_rescind, false);//隐藏
            //充值人
            helper.setText(R.id.tv_recharge_name, item.toOrgName);
            //充值数量
            helper.setText(R.id.tv_purchase_num, item.operateQty);
            //充值类型
            helper.setText(R.id.tv_purchase_type, item.aperateTypeName);
            //申购时间
            helper.setText(R.id.tv_type_time, "申购时间： ".concat(item.createTime));
        } else if ("ALLOT".equals(aperateType)) {
            // ALLOT swaps the groups and writes the quantity to tv_recharge_num, since
            // tv_purchase_num sits in the hidden group.
            helper.setGone(R.id.ll_purchase_num, false);//隐藏
            helper.setGone(R.id.ll_purchase_type, false);//隐藏
            helper.setGone(R.id.ll_recharge_rescind, true);//展示
            //充值人
            helper.setText(R.id.tv_recharge_name, item.toOrgName);
            //充值数量
            helper.setText(R.id.tv_recharge_num, item.operateQty);

            // The label is cleared first, so a code pair that matches no case below shows an empty
            // label rather than a recycled row's text. Example: terraceCode YTO with serviceCode
            // YTOCOD sets a label, while YTO with an empty serviceCode leaves it empty.
            helper.setText(R.id.tv_recharge_plat, "");
            // Only CN is split by serviceCode; the other platforms match on terraceCode alone, so
            // any serviceCode gives the same label. A CN pair with an unlisted serviceCode keeps
            // the blank label.
            if ("CN".equals(item.terraceCode) && "COMMON".equals(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_plat, "菜鸟普通");
            } else if ("CN".equals(item.terraceCode) && "CNCOD".equals(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_plat, "菜鸟COD");
            } else if ("CN".equals(item.terraceCode) && "CNINTER".equals(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_plat, "菜鸟国际");
            } else if ("PDD".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "拼多多普通");
            } else if ("JD".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "京东普通");
            } else if ("XIAOHONGSHU".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "小红书普通");
            } else if ("BYTEDANCE".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "字节普通");
            } else if ("KUAISHOU".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "快手普通");
            } else if ("VIP".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "唯品会普通");
            } else if ("YJ".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "云集普通");
            } else if ("VMALL".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "华为商城普通");
            } else if ("TENCENT".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "腾讯普通");
            } else if ("YTO".equals(item.terraceCode)) {
                // YTO alone also rewrites the name as toOrgCode|toOrgName; other platforms keep
                // the plain toOrgName set above.
                if ("COMMON".equals(item.serviceCode)) {
                    helper.setText(R.id.tv_recharge_plat, "圆通普通");
                } else if ("YTOINTER".equals(item.serviceCode)) {
                    helper.setText(R.id.tv_recharge_plat, "圆通圆通国际");
                } else if ("YTOCOD".equals(item.serviceCode)) {
                    helper.setText(R.id.tv_recharge_plat, "圆通圆通COD");
                }
                //充值人
                helper.setText(R.id.tv_recharge_name, item.toOrgCode + "|" + item.toOrgName);
            }

            // This check runs after the chain, so when both codes are empty it overrides the
            // chain's result. The label becomes the fixed no-platform text and the name takes the
            // code|name form, e.g. toOrgCode 100 and toOrgName abc show as 100|abc.
            if (TextUtils.isEmpty(item.terraceCode) && TextUtils.isEmpty(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_name, item.toOrgCode + "|" + item.toOrgName);
                helper.setText(R.id.tv_recharge_plat, "无");
            }
            //充值类型
            helper.setText(R.id.tv_recharge_type, item.aperateTypeName);
            //充值时间
            helper.setText(R.id.tv_type_time, "充值时间： ".concat(item.createTime));
        } else {
            // Any other aperateType, null included, uses the ALLOT layout and mapping but names
            // the from-org side and labels the time as a revocation time.
            helper.setGone(R.id.ll_purchase_num, false);//隐藏
            helper.setGone(R.id.ll_purchase_type, false);//隐藏
            helper.setGone(R.id.ll_recharge_rescind, true);//展示
            //充值人
            helper.setText(R.id.tv_recharge_name, item.fromOrgName);
            //充值数量
            helper.setText(R.id.tv_recharge_num, item.operateQty);

            helper.setText(R.id.tv_recharge_plat, "");
            if ("CN".equals(item.terraceCode) && "COMMON".equals(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_plat, "菜鸟普通");
            } else if ("CN".equals(item.terraceCode) && "CNCOD".equals(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_plat, "菜鸟COD");
            } else if ("CN".equals(item.terraceCode) && "CNINTER".equals(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_plat, "菜鸟国际");
            } else if ("PDD".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "拼多多普通");
            } else if ("JD".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "京东普通");
            } else if ("XIAOHONGSHU".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "小红书普通");
            } else if ("BYTEDANCE".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "字节普通");
            } else if ("KUAISHOU".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "快手普通");
            } else if ("VIP".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "唯品会普通");
            } else if ("YJ".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "云集普通");
            } else if ("VMALL".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "华为商城普通");
            } else if ("TENCENT".equals(item.terraceCode)) {
                helper.setText(R.id.tv_recharge_plat, "腾讯普通");
            } else if ("YTO".equals(item.terraceCode)) {
                // In this branch the YTO name is fromOrgCode|fromOrgName.
                if ("COMMON".equals(item.serviceCode)) {
                    helper.setText(R.id.tv_recharge_plat, "圆通普通");
                } else if ("YTOINTER".equals(item.serviceCode)) {
                    helper.setText(R.id.tv_recharge_plat, "圆通圆通国际");
                } else if ("YTOCOD".equals(item.serviceCode)) {
                    helper.setText(R.id.tv_recharge_plat, "圆通圆通COD");
                }
                //充值人
                helper.setText(R.id.tv_recharge_name, item.fromOrgCode + "|" + item.fromOrgName);
            }

            // Empty codes override the chain here too, using the from-org fields.
            if (TextUtils.isEmpty(item.terraceCode) && TextUtils.isEmpty(item.serviceCode)) {
                helper.setText(R.id.tv_recharge_name, item.fromOrgCode + "|" + item.fromOrgName);
                helper.setText(R.id.tv_recharge_plat, "无");
            }
            //充值类型
            helper.setText(R.id.tv_recharge_type, item.aperateTypeName);
            //撤销时间
            helper.setText(R.id.tv_type_time, "撤销时间：  ".concat(item.createTime));
        }

    }
}
