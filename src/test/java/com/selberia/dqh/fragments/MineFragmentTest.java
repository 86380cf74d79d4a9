/*
 * Checks the Mine tab for a guest, a 创业班 member and a plain user, and checks what logout clears.
 * Each state is read from a new app started after login, with the tab looked up again through
 * mineTab. The member and plain-user views are told apart by which of ly_vip and btn_vip_center is
 * visible, and logout is checked through the app's static user, the stored preference user and the
 * hxLoginedState flag.
 */
package com.selberia.dqh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.utils.PreferenceHelper;

import org.junit.Test;

/** The Mine tab: the guest, member and plain user views, and logout. */
public class MineFragmentTest extends AppTestCase {

    private static View mineTab(MainActivity main) {
        click(main.findViewById(R.id.rb_mine));
        // The view comes from index 4 of the manager's fragment list, so this relies on Mine being
        // the fifth fragment added.
        return main.getSupportFragmentManager().getFragments().get(4).getView();
    }

    @Test
    public void aGuestAMemberAndAPlainUserSeeTheirViews() {
        View mine = mineTab(startApp());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ly_not_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_login_out).getVisibility());
        RecyclerView classes = mine.findViewById(R.id.classList);
        // A guest still gets the recommended class list, which fills in asynchronously.
        await("recommended classes", () -> classes.getAdapter().getItemCount() > 0);

        // DEMO_MOBILE is a 创业班 member: the VIP block shows and the VIP-centre button is hidden.
        login(DEMO_MOBILE);
        mine = mineTab(startApp());
        assertTrue(shows(mine, "创业班会员"));
        assertTrue(shows(mine, "小夏同学"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ly_vip).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_vip_center).getVisibility());

        // PLAIN_MOBILE gives the reverse: no VIP block, and the VIP-centre button shown.
        login(PLAIN_MOBILE);
        mine = mineTab(startApp());
        assertTrue(shows(mine, "普通用户"));
        assertEquals(View.GONE, mine.findViewById(R.id.ly_vip).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_vip_center).getVisibility());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        login(PLAIN_MOBILE);
        // The flag is set by hand first so that its reset to false below proves logout cleared it.
        DqhApplication.hxLoginedState = true;
        MainActivity main = startApp();
        click(mineTab(main).findViewById(R.id.btn_login_out));
        assertNull(DqhApplication.getUserInfo());
        assertNull(PreferenceHelper.getUserInfo());
        assertFalse(DqhApplication.hxLoginedState);
        nextStarted(main, LoginActivity.class);
        // Logout must clear the user both in memory and in preferences, reset the flag, start
        // login and finish the main screen.
        assertTrue(main.isFinishing());
    }
}
