package com.talnelin.steward.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The H5 pages that hand the app's interface to their script (the complaint page and the main tabs' tool
 * page) follow a link within their own site, and send a link to another site to the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolWebViewComplaintFragmentTest {

    /** A screen of the app with a container for the page, as the chat's tool panel and the main tabs have. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayout() {
            return R.layout.activity_nim_main;
        }
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInThePage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        String own = NetWorkUtil.NEW_H5_IP + "complaintHandle";
        for (Fragment fragment : new Fragment[]{ToolWebViewComplaintFragment.newInstance(own), ToolWebViewFragment.newInstance(own)}) {
            host.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
            WebView web = fragment instanceof ToolWebViewFragment ? ((ToolWebViewFragment) fragment).wv_content
                    : ((ToolWebViewComplaintFragment) fragment).wv_content;
            ShadowWebView page = shadowOf(web);

            page.getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/today");
            assertEquals(own, page.getLastLoadedUrl());
            Intent browser = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://news.example/today", browser.getDataString());

            page.getWebViewClient().shouldOverrideUrlLoading(web, NetWorkUtil.NEW_H5_IP + "complaintCheck");
            assertEquals(NetWorkUtil.NEW_H5_IP + "complaintCheck", page.getLastLoadedUrl());
        }
    }
}
