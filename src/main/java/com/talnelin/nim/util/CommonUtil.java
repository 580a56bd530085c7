/*
 * Holds one eagerly created, process-wide instance that screens share through getInstance. It
 * keeps the account's common bean, the H5 token response and the price query between pages.
 */
package com.talnelin.nim.util;

import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.nim.entity.bean.CommonBean;
import com.talnelin.nim.entity.http.request.PriceSetRequest;

/**
 * 多个页面共用的值：当前账号的公共属性、H5 的 jwtToken、自设面单价格的查询条件
 */
public class CommonUtil {

    private static final CommonUtil INSTANCE = new CommonUtil();

    /**
     * Never null: it starts as a fresh bean, and setmCommonBean only ever swaps in another fresh
     * one.
     */
    private CommonBean mCommonBean = new CommonBean();
    /**
     * Null until a caller sets it, so readers must handle null.
     */
    private H5JwtTokenResponse mH5JwtTokenResponse;
    private PriceSetRequest priceSetRequest;

    private CommonUtil() {
    }

    public static CommonUtil getInstance() {
        return INSTANCE;
    }

    public CommonBean getmCommonBean() {
        return mCommonBean;
    }

    /**
     * 换账号时清空公共属性
     */
    public void setmCommonBean() {
        mCommonBean = new CommonBean();
    }

    public H5JwtTokenResponse getmH5JwtTokenResponse() {
        return mH5JwtTokenResponse;
    }

    public void setmH5JwtTokenResponse(H5JwtTokenResponse mH5JwtTokenResponse) {
        this.mH5JwtTokenResponse = mH5JwtTokenResponse;
    }

    public PriceSetRequest getPriceSetRequest() {
        return priceSetRequest;
    }

    public void setPriceSetRequest(PriceSetRequest priceSetRequest) {
        this.priceSetRequest = priceSetRequest;
    }
}
