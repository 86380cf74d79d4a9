/*
 * Tests the class page: its intro and pay bar, the paged comments, likes, the login prompts for
 * guests, and buying a class. The static helpers are shared with CommentActivityTest. freshUser
 * registers a new user through the API with the stub server's SMS code and logs in. detail and
 * comments open a page for a class id, like finds a comment row's like box, and newest reads the
 * first comment from the server. Writing tests call freshUser so likes, comments and purchases
 * start from a new account.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.ClassroomActivityTest.footer;
import static com.selberia.dqh.activities.ClassroomActivityTest.rows;
import static com.selberia.dqh.activities.ClassroomActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.models.CommentModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The class page: intro and comments, likes, writing a comment and buying the class. */
public class ClassroomDetailActivityTest extends AppTestCase {
    /**
     * Counts registrations in this run, so numbers made within the same second still differ.
     */
    private static int registered;

    /** A new user registered and logged in through the app server, so writes touch no one else. */
    static void freshUser() {
        // Eleven digits: 136, then eight more from the seconds × 100 plus the counter, modulo
        // 10^8. For seconds 12345678 and counter 2: 1234567802 % 100000000 = 34567802, giving
        // 13634567802.
        String mobile = String.format("136%08d", (System.currentTimeMillis() / 1000 * 100 + registered++) % 100000000);
        API api = NetConfig.create(API.class);
        api.getVerifyCode(mobile).blockingFirst();
        // The code is read back from the stub server, which issued it for this number.
        assertTrue(api.register(mobile, PASSWORD, StubServer.smsCode(mobile), "test").blockingFirst().isSuccess());
        login(mobile);
    }

    static ClassroomDetailActivity detail(int classId) {
        return open(ClassroomDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassroomDetailActivity.class)
                .putExtra("classRoomId", classId)).get();
    }

    /** The comment list of a newly opened class page, once its first page is in. */
    static RecyclerView comments(int classId) {
        RecyclerView list = detail(classId).findViewById(R.id.comment_list);
        // rows leaves out the load-more footer, so more than zero means the first page is in.
        await("comments", () -> rows(list) > 0);
        return list;
    }

    static CheckBox like(RecyclerView list, int position) {
        // Laying the list out first gives the row a view holder; a position that was never laid
        // out has none.
        ClassroomActivityTest.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_dz);
    }

    static CommentModel newest(int classId) {
        String token = DqhApplication.getUserInfo().getToken();
        // Asks for page 1 at ten per page with the user's token, so is_like reflects this user;
        // the first entry is taken.
        return NetConfig.create(API.class).getClassCommentList(classId, token, 1, 10).blockingFirst().getData().getData().get(0);
    }

    @Test
    public void homeOpensAClassWithItsIntroAndItsCommentsTab() {
        MainActivity main = startApp();
        clickRow(main.findViewById(R.id.classList), 0);
        ClassroomDetailActivity a = open(ClassroomDetailActivity.class, nextStarted(main, ClassroomDetailActivity.class)).get();
        // The detail loads asynchronously; the class name appearing on screen means it is in.
        await("class detail", () -> shows(a.findViewById(R.id.title_bar).getRootView(), "基础班"));
        assertTrue(shows(a.findViewById(R.id.ly_pay), "1980.00"));
        assertEquals(2, ((ExpandableListView) a.findViewById(R.id.list)).getExpandableListAdapter().getGroupCount());

        click(a.findViewById(R.id.student_comment));
        // The comments tab shows the list and hides the pay bar, and the class tab brings the bar
        // back.
        assertEquals(View.VISIBLE, a.findViewById(R.id.comment_list).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ly_pay).getVisibility());
        click(a.findViewById(R.id.ly_class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ly_pay).getVisibility());
    }

    @Test
    public void commentsComePagedUpToTheLastPage() {
        RecyclerView list = comments(2);
        assertEquals(10, rows(list));
        scrollToEnd(list);
        await("second page", () -> rows(list) > 10);
        int all = rows(list);
        scrollToEnd(list);
        // After the last page the footer says there is no more, and a further scroll adds nothing.
        assertEquals("没有更多了", footer(list));
        assertEquals(all, rows(list));
        // The comments heading counts every comment, matching the rows loaded.
        assertTrue(shows(list.getRootView().findViewById(R.id.tv_comment), "班级评价(" + all + ")"));
    }

    @Test
    public void aCommentPageThatFailedIsAskedForAgain() {
        RecyclerView list = comments(2);
        ClassroomActivityTest.failThenScrollAgain(list, "classes/comment_list");
        await("second page", () -> rows(list) > 10);
    }

    @Test
    public void aGuestIsSentToLoginAndAUserLikesAndUnlikesAComment() {
        RecyclerView guestList = comments(2);
        ClassroomDetailActivity guest = (ClassroomDetailActivity) guestList.getContext();
        // As a guest, the like is refused with a toast, stays unticked and opens login; writing a
        // comment and paying also open login.
        click(like(guestList, 0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(like(guestList, 0).isChecked());
        nextStarted(guest, LoginActivity.class);
        click(guest.findViewById(R.id.ly_btm_comment));
        nextStarted(guest, LoginActivity.class);
        click(guest.findViewById(R.id.btn_pay));
        nextStarted(guest, LoginActivity.class);

        freshUser();
        RecyclerView list = comments(2);
        // The like count is the box's own text.
        int before = Integer.parseInt(like(list, 0).getText().toString());
        click(like(list, 0));
        assertTrue(like(list, 0).isChecked());
        assertEquals(before + 1, Integer.parseInt(like(list, 0).getText().toString()));
        // The server is polled until it reports the like, and later the unlike.
        await("liked on the server", () -> newest(2).getIs_like() == 1);
        click(like(list, 0));
        assertFalse(like(list, 0).isChecked());
        assertEquals(before, Integer.parseInt(like(list, 0).getText().toString()));
        await("unliked on the server", () -> newest(2).getIs_like() == 0);
    }

    @Test
    public void buyingCreatesAnOrderPaysForItAndRefreshesTheUser() {
        freshUser();
        ClassroomDetailActivity a = detail(2);
        await("class detail", () -> shows(a.findViewById(R.id.title_bar).getRootView(), "创业班"));
        click(a.findViewById(R.id.btn_pay));
        ShadowActivity shadow = shadowOf(a);
        // The order is created on the server first, so the pay screen is started for a result
        // asynchronously.
        await("order", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadow.getNextStartedActivityForResult();
        assertEquals(PlaceOrderActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(2019, pay.requestCode);
        assertEquals("创业班", pay.intent.getStringExtra("name"));
        assertEquals(1, pay.intent.getIntExtra("type", 0));

        // The order is marked paid on the stub server, then RESULT_OK is handed back, after which
        // the page refreshes the user until their class id is 2.
        assertTrue(StubServer.markPaid(pay.intent.getStringExtra("orderNum")));
        shadow.receiveResult(pay.intent, Activity.RESULT_OK, null);
        await("user refreshed", () -> DqhApplication.getUserInfo().getClass_id() == 2);
    }
}
