/*
 * Opens SetMealActivity from either of the Mine tab's two buttons and checks which classes its
 * list holds. The cases are a non-member, a member, and a user cleared after the upgrade Intent
 * was fired. fromMine starts the app, taps the given button and replays the resulting Intent into
 * a new activity.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.ClassroomActivityTest.layout;
import static com.selberia.dqh.activities.ClassroomActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.utils.PreferenceHelper;

import org.junit.Test;

/** The Mine tab's VIP centre (showType 1) and upgrade list (showType 2). */
public class SetMealActivityTest extends AppTestCase {

    /**
     * The button id decides which Intent the Mine tab builds, and so which of the two modes opens.
     */
    static SetMealActivity fromMine(int button) {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(button));
        return open(SetMealActivity.class, nextStarted(main, SetMealActivity.class)).get();
    }

    @Test
    public void aNonMemberOpensTheVipCentreWithEveryClass() {
        login(PLAIN_MOBILE);
        SetMealActivity a = fromMine(R.id.btn_vip_center);
        assertTrue(shows(a.getWindow().getDecorView(), "班级VIP中心"));
        RecyclerView list = a.findViewById(R.id.list);
        // A non-member sees all twelve classes, and row 0 opens classRoomId 1.
        await("classes", () -> rows(list) == 12);
        clickRow(list, 0);
        assertEquals(1, nextStarted(a, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0));
    }

    @Test
    public void aMemberOpensTheUpgradeListBelowTheirOwnClass() {
        login(DEMO_MOBILE);
        SetMealActivity a = fromMine(R.id.btn_sj);
        assertTrue(shows(a.getWindow().getDecorView(), "套餐详情"));
        RecyclerView list = a.findViewById(R.id.list);
        // The DEMO_MOBILE member sees only two classes, 创业班 and 财富班, and row 1 opens classRoomId
        // 3.
        await("classes", () -> rows(list) == 2);
        assertTrue(shows(list, "创业班"));
        assertTrue(shows(list, "财富班"));
        clickRow(list, 1);
        assertEquals(3, nextStarted(a, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0));
    }

    @Test
    public void theUpgradeListOpenedAfterALogoutListsEveryClass() {
        login(DEMO_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_sj));
        Intent upgrade = nextStarted(main, SetMealActivity.class);
        // The user is cleared as a logout does before the screen comes up.
        DqhApplication.setUserInfo(null);
        PreferenceHelper.clean("User");
        // Because the Intent was captured before the user was cleared, the upgrade mode was chosen
        // for a member, yet the screen now loads with no user.
        SetMealActivity a = open(SetMealActivity.class, upgrade).get();
        RecyclerView list = a.findViewById(R.id.list);
        // With no user, the upgrade list falls back to all twelve classes.
        await("classes", () -> rows(list) == 12);
        // The classes are marked and shown under their heading, with no own class above them.
        layout(list);
        assertTrue(shows(list, "未开通的身份"));
        assertFalse(shows(list, "已开通的身份"));
    }
}
