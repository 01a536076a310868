/*
 * Checks that WebViewActivity shows its "title" extra and loads its "webUrl" extra in the WebView,
 * and that its back button finishes it. It then runs the same load-and-back check on ShopActivity.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.R;

import static kr.e777.daeriya.jang1110.ui.MainActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest
{
    @Test
    public void titleAndPageThenBack()
    {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("title", "공지사항").putExtra("webUrl", Constants.NOTICE_URL)).setup().get();
        idle();
        assertEquals("공지사항", MainActivityTest.text(web, R.id.web_view_title));
        assertEquals(Constants.NOTICE_URL, shadowOf((WebView)web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.web_view_back).performClick();
        assertTrue(web.isFinishing());

        // ShopActivity reads its URL from the "WEB_URL" extra, not "webUrl" as WebViewActivity
        // does.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("WEB_URL", Constants.SHOP_URL)).setup().get();
        idle();
        assertEquals(Constants.SHOP_URL, shadowOf((WebView)shop.findViewById(R.id.web_view)).getLastLoadedUrl());
        shop.findViewById(R.id.shop_back).performClick();
        assertTrue(shop.isFinishing());
    }
}
