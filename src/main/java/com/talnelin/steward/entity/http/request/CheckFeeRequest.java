/*
 * Builds the payload of a freight fee query as a list of string maps. The plain setter takes a
 * ready list, while the overload taking a CheckFeeRequestInfo fills a one-entry list whose map
 * holds the start and end province, city and city code, and the goods weight, height, length and
 * width.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.CheckFeeRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckFeeRequest {

    private List<Map<String,String>> msg;

    public List<Map<String, String>> getMsg() {
        return msg;
    }

    public void setMsg(List<Map<String, String>> msg) {
        this.msg = msg;
    }

    /**
     * 用运费查询信息构建单条请求参数
     */
    public void setMsg(CheckFeeRequestInfo checkFeeRequestInfo){
        // This replaces any earlier list rather than appending to it, so two calls leave only the
        // last entry. A null argument throws NullPointerException at the first getter call.
        msg = new ArrayList<>();
        // HashMap accepts null values, so any getter that returns null still puts its key into the
        // map with a null value.
        Map<String,String> map = new HashMap<>();
        map.put("StartProvince",checkFeeRequestInfo.getStartProvice());
        map.put("StartCity",checkFeeRequestInfo.getStartCity());
        map.put("BeginCityCode",checkFeeRequestInfo.getBeginCityCode());
        map.put("EndProvince",checkFeeRequestInfo.getEndProvince());
        map.put("EndCity",checkFeeRequestInfo.getEndCity());
        map.put("EndCityCode",checkFeeRequestInfo.getEndCityCode());
        map.put("GoodsWeight",checkFeeRequestInfo.getGoodsWeight());
        map.put("GoodsHeight",checkFeeRequestInfo.getGoodsHeight());
        map.put("GoodsLength",checkFeeRequestInfo.getGoodsLength());
        map.put("GoodsWidth",checkFeeRequestInfo.getGoodsWidth());
        msg.add(map);
    }
}
