package com.talnelin.nim.im.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.im.main.fragment.SearchContactsFragment;
import com.talnelin.nim.im.main.fragment.SearchDepartmentFragment;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.steward.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

/**
 * The contact search (SearchShowActivity) asks the backend for the people and stations whose
 * name, code or pinyin holds the typed word, and lists them in its tabs; a station tapped opens its
 * people (StationShowActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchShowActivityTest {

    private SearchShowActivity activity;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void openSearch() {
        NimSPUtil.init(RuntimeEnvironment.getApplication());
        // The login token the search is sent with, as the login stores it.
        NimSPUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        activity = Robolectric.buildActivity(SearchShowActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Types the word and waits for the contacts tab to get the reply. */
    private List<UserStationBean> search(String word) throws InterruptedException {
        SearchContactsFragment contacts = (SearchContactsFragment) activity.fragments[1];
        contacts.setDataList(null);
        activity.etMainSearch.setText(word);
        for (int i = 0; i < 500 && shown(contacts) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return shown(contacts);
    }

    private static List<UserStationBean> shown(SearchContactsFragment contacts) {
        return ((SearchContactsFragment.ContactsAdapter) contacts.recyclerView.getAdapter()).dataList;
    }

    @Test
    public void findsASeededContactByNameAndByPinyin() throws Exception {
        List<UserStationBean> byName = search("小红");
        assertNotNull(byName);
        assertEquals(1, byName.size());
        assertEquals("10002", byName.get(0).getUserCode());
        assertEquals("示例分部", byName.get(0).getStationName());

        List<UserStationBean> byPinyin = search("xiaohong");
        assertEquals(1, byPinyin.size());
        assertEquals("李小红", byPinyin.get(0).getUserName());
    }

    @Test
    public void aWordThatMatchesNothingLeavesEveryTabEmpty() throws Exception {
        List<UserStationBean> none = search("zzzz");
        assertTrue(none.isEmpty());
        SearchDepartmentFragment stations = (SearchDepartmentFragment) activity.fragments[2];
        assertEquals(View.VISIBLE, stations.emptyBg.getVisibility());
    }

    @Test
    public void aStationTappedInItsTabShowsItsPeople() throws Exception {
        // The IM token the station's people are fetched with, as the IM tab stores it.
        YtoNimCache.setJwtToken(Store.get().issue(Store.JWT, "10001"));
        search("示例网点");
        activity.tabLayout.getTabAt(2).view.performClick();
        SearchDepartmentFragment stations = (SearchDepartmentFragment) activity.fragments[2];
        Screens.waitFor(() -> Screens.find(stations.recyclerView, "示例网点") != null);
        Screens.tap(Screens.find(stations.recyclerView, "示例网点"));

        StationShowActivity station = (StationShowActivity) Screens.next(activity);
        assertEquals("示例网点", station.tvTitle.getText().toString());
        Screens.waitFor(() -> Screens.find(station.recyclerView, "王小明-网点经理") != null);
    }
}
