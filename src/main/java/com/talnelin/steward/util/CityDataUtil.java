/*
 * Keeps a province–city–district tree, parsed from the province.plist asset, in three parallel
 * static lists, and maps address names to region codes. The lists share indexes:
 * options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(j) holds the
 * districts of city j in that province. getOptions1Items loads the data lazily when the province
 * list is null or empty, but the other two getters do not, so getOptions1Items or initCityData
 * must run before them. clear sets all three lists to null, and the next getOptions1Items call
 * parses the file again.
 */
package com.talnelin.steward.util;

import com.talnelin.steward.App;
import com.talnelin.steward.entity.bean.PlaceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 城市选择工具类
 */
public class CityDataUtil {

    private static final String TAG = CityDataUtil.class.getSimpleName();

    // 判断两个地名是否一致（相同或前两个字相同）
    private static boolean isSameRegion(String region1, String region2) {
        // A null name never matches, so a null district leaves the city code as the result.
        if (region1 == null || region2 == null) {
            return false;
        }
        if (region1.equals(region2)) {
            return true;
        }
        // Names of two or more characters match when their first two characters are equal, for
        // example "广东省" and "广东". A one-character name matches only when it is exactly equal.
        if (region1.length() >= 2 && region2.length() >= 2) {
            if (region1.substring(0, 2).equals(
                    region2.substring(0, 2))) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    // 回收
    public static void clear(){
        options1Items = null;
        options2Items = null;
        options3Items = null;
    }

    // 根据地址获取城市code
    public static String getCityCodeByNodeAddress(String province
            , String city, String district) {

        // Returns the most specific code that matched: the province code, then a matching city's
        // code in its place, then a matching district's code; the result is null when no province
        // matches. The loops never break, so when several entries match, the last one wins.
        // Calling getOptions1Items in the loop condition loads the data before the other two lists
        // are read.
        String result = null;
        for(int i = 0; i < getOptions1Items().size(); i++) {
            // 找省份
            if(isSameRegion(province, getOptions1Items().get(i).getValue())) {
                result = getOptions1Items().get(i).getCode();
                for(int j = 0; j < getOptions2Items().get(i).size(); j++) {
                    // 找市
                    if(isSameRegion(city
                            , getOptions2Items().get(i).get(j).getValue())) {
                        result = getOptions2Items().get(i).get(j).getCode();
                        // 找县
                        for(int k = 0; k < getOptions3Items().get(i).get(j).size(); k++) {
                            if(isSameRegion(district, getOptions3Items().get(i).get(j).get(k).getValue())) {
                                result = getOptions3Items().get(i).get(j).get(k).getCode();
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * 获取省
     * @return
     */
    public static List<PlaceBean> getOptions1Items(){
        // An empty list also triggers loading, so a failed parse is retried on the next call as
        // long as no province was added.
        if (options1Items == null||options1Items.size()==0) {
            initCityData();
        }
        return options1Items;
    }

    /**
     * 获取市区
     * @return
     */
    public static List<List<PlaceBean>> getOptions2Items(){
        // Returns null after clear() until getOptions1Items or initCityData runs again.
        return options2Items;
    }

    /**
     * 获取县
     * @return
     */
    public static List<List<List<PlaceBean>>> getOptions3Items(){
        return options3Items;
    }

    //省 市 区三级联动数据
    private static List<PlaceBean> options1Items = new ArrayList<>();
    /**
     * Each list is kept the same length as options1Items, so that index i refers to the same
     * province in all three.
     */
    private static List<List<PlaceBean>> options2Items = new ArrayList<>();
    private static List<List<List<PlaceBean>>> options3Items = new ArrayList<>();

    /**
     * 初始化市区数据
     */
    public static void initCityData() {
        // Parsing happens only when the province list is null or empty. An exception stops the
        // parse at that point, keeping the provinces already added, and a province list that is no
        // longer empty is not reparsed.
        if (options1Items == null || options1Items.size() == 0) {
            options1Items = new ArrayList<>();
            options2Items = new ArrayList<>();
            options3Items = new ArrayList<>();

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser;
            try {
                parser = factory.newSAXParser();
                PlistHandler handler = new PlistHandler();
                parser.parse(App.getContext().getAssets().open("province.plist"), handler);
                // Each top-level value is read as a list of province maps with the keys "code",
                // "value" and "city", and each city has an "area" list of districts. The map keys
                // themselves are not used. Values are turned into text by concatenation, so a
                // missing key becomes the text "null".
                Map<String, Object> mapResult = handler.getMapResult();

                for (Map.Entry<String, Object> entry : mapResult.entrySet()) {
                    String key = entry.getKey();

                    List<Map> alProv = (List<Map>) entry.getValue();
                    for (Map map : alProv) {
                        PlaceBean pBean = new PlaceBean();
                        pBean.setCode(map.get("code") + "");
                        pBean.setValue(map.get("value") + "");

                        List<Map> alCity = (List<Map>) map.get("city");

                        List<PlaceBean> cbeanList = new ArrayList<>();
                        List<List<PlaceBean>> abeanList = new ArrayList<>();

                        for (Map mapCity : alCity) {
                            PlaceBean cbean = new PlaceBean();
                            cbean.setCode(mapCity.get("code") + "");
                            cbean.setValue(mapCity.get("value") + "");
                            cbeanList.add(cbean);

                            List<Map> ale = (List<Map>) mapCity.get("area");
                            List<PlaceBean> strings = new ArrayList<>();
                            for (Map el : ale) {
                                PlaceBean ebean = new PlaceBean();
                                ebean.setCode(el.get("code") + "");
                                // One district entry that has no "value" but carries this code
                                // gets a fixed name instead of the text "null".
                                if (el.get("value") == null && el.get("code").equals("440103")) {
                                    ebean.setValue("荔湾区");
                                } else {
                                    ebean.setValue(el.get("value") + "");
                                }
                                strings.add(ebean);
                            }
                            abeanList.add(strings);
                        }
                        // The three adds happen together for each province, which keeps the index
                        // alignment between the lists.
                        options1Items.add(pBean);
                        options2Items.add(cbeanList);
                        options3Items.add(abeanList);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
