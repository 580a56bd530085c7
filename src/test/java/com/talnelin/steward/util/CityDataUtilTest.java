/*
 * Reads the picker lists CityDataUtil builds from the province plist and checks all three nested
 * levels by index. It then looks up region codes from address parts given as free text.
 * CityDataUtil.clear runs before each test, so each one starts without state left by the one
 * before.
 */
package com.talnelin.steward.util;

import static org.junit.Assert.assertEquals;

import com.talnelin.steward.entity.bean.PlaceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * showAppAddress: the province → city → area picker reads assets/province.plist through
 * PlistHandler, and an address is matched to its region code.
 */
@RunWith(RobolectricTestRunner.class)
public class CityDataUtilTest {

    @Before
    public void readAgain() {
        CityDataUtil.clear();
    }

    @Test
    public void thePickerListsComeFromTheProvincePlistInItsOrder() {
        List<PlaceBean> provinces = CityDataUtil.getOptions1Items();

        assertEquals(4, provinces.size());
        assertEquals("110000", provinces.get(0).getCode());
        assertEquals("北京市", provinces.get(0).getValue());
        assertEquals("浙江省", provinces.get(2).getValue());
        // Indices run province, then city within it, then area within that city: index 2 is the
        // third province and get(1) is its second city.
        PlaceBean ningbo = CityDataUtil.getOptions2Items().get(2).get(1);
        assertEquals("330200", ningbo.getCode());
        assertEquals("宁波市", ningbo.getValue());
        PlaceBean yinzhou = CityDataUtil.getOptions3Items().get(2).get(1).get(1);
        assertEquals("330212", yinzhou.getCode());
        assertEquals("鄞州区", yinzhou.getValue());
    }

    @Test
    public void anAddressGetsTheCodeOfTheDeepestRegionItMatches() {
        // A name with or without its suffix still matches. An unknown area falls back to the city
        // code, and an unknown city to the province code. A province absent from the plist gives
        // null.
        assertEquals("330106", CityDataUtil.getCityCodeByNodeAddress("浙江", "杭州市", "西湖区"));
        assertEquals("330100", CityDataUtil.getCityCodeByNodeAddress("浙江省", "杭州", "未知区"));
        assertEquals("440000", CityDataUtil.getCityCodeByNodeAddress("广东省", "东莞市", "南城区"));
        assertEquals(null, CityDataUtil.getCityCodeByNodeAddress("四川省", "成都市", "武侯区"));
    }
}
