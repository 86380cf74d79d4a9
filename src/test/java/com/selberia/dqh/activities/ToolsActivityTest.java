/*
 * Opens ToolsActivity with an empty Intent and presses its buttons as a guest, a plain user and a
 * member. A guest gets GiftbagDialog and a plain user DialogVip, and the test confirms that no
 * activity has started after the plain user's dialog is dismissed. For the member, each of the
 * four buttons starts WebActivity with its own title and page, checked through index-aligned
 * arrays.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

import org.junit.Test;

/**
 * The 1688 market tools. No screen of the app starts ToolsActivity (the home tab's 视频工具
 * button opens ViedoToolsActivity), so it is opened here as the system would.
 */
public class ToolsActivityTest extends WebScreenTestCase {

    @Test
    public void theMarketToolsNeedALoginAndAMembership() {
        ToolsActivity tools = open(ToolsActivity.class, new Intent()).get();
        click(tools.findViewById(R.id.btn_hydp));
        assertNotNull(dialog(tools, GiftbagDialog.class));
        click(dialog(tools, GiftbagDialog.class).getView().findViewById(R.id.btn_dismiss));

        login(PLAIN_MOBILE);
        click(tools.findViewById(R.id.btn_ph));
        assertNotNull(dialog(tools, DialogVip.class));
        click(dialog(tools, DialogVip.class).getView().findViewById(R.id.btn_dismiss));
        // Dismissing the membership dialog leaves no activity started.
        assertNull(shadowOf(tools).getNextStartedActivity());

        login(DEMO_MOBILE);
        // The three arrays are index-aligned: buttons[i] must open the title titles[i] and a URL
        // naming the page pages[i].
        int[] buttons = {R.id.btn_hydp, R.id.btn_ph, R.id.btn_sm, R.id.btn_sxxf};
        String[] titles = {"行业大盘", "阿里排行", "采购商素描", "属性细分"};
        String[] pages = {"market", "keyword", "purchaser", "attr"};
        for (int i = 0; i < buttons.length; i++) {
            click(tools.findViewById(buttons[i]));
            Intent web = nextStarted(tools, WebActivity.class);
            assertEquals(titles[i], web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").startsWith("https://index.1688.com/alizs/" + pages[i] + ".htm"));
        }
    }
}
