/*
 * Exercises the community tab from a full app start: column switching, paging and pull-to-refresh,
 * inline video play, likes, post and picture navigation, posting, and recovery from failed or late
 * replies. The static helpers are shared: community opens the tab and waits for its first page,
 * and layout measures a RecyclerView to a fixed 720-pixel-wide screen so it has child rows. row
 * finds a laid-out row by its text, and pull calls the refresh listener directly.
 * StubServer.delayNext and failNext hold back or fail single requests to reach the edge cases.
 */
package com.selberia.dqh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.CommunityDetailActivity;
import com.selberia.dqh.activities.IssueCommunityActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.activities.PhotoPreviewActivity;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;
import com.selberia.dqh.widgets.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** The community tab's jobs, from the app's start against the backend stand-in. */
public class CommunityFragmentTest extends AppTestCase {
    /**
     * The text that identifies the video post's row in the first column's first page.
     */
    public static final String VIDEO_POST = "直播间布置的小视频，供大家参考";
    /**
     * The text that identifies the picture post's row, a post with at least two pictures.
     */
    public static final String PICTURE_POST = "今天新装修的店铺首页，大家看看怎么样";

    /** The community tab's view, after the tab is tapped and its first page is in. */
    public static View community(MainActivity main) {
        // Tapping the tab attaches the fragment; the loop picks the CommunityFragment's view out
        // of the activity's fragments.
        click(main.findViewById(R.id.rb_community));
        View root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                root = f.getView();
            }
        }
        RecyclerView list = root.findViewById(R.id.list);
        // Waits until the adapter holds more than one item, the sign used here that the first page
        // has arrived.
        await("posts", () -> list.getAdapter().getItemCount() > 1);
        return root;
    }

    /** Lays the list out as a phone screen of the given height shows it. */
    static void layout(RecyclerView list, int height) {
        // The list lays nothing out by itself in this test setup, so without an exact measure and
        // layout it would have no child rows to inspect or scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, height);
    }

    /** The shown row whose post text is text, scrolled into a tall layout. */
    public static View row(RecyclerView list, String text) {
        // A 6000-pixel height lays out enough rows that a post of the first page is among the
        // children, since only laid-out rows are searched.
        layout(list, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // Failing here names the missing text instead of leaving a null row for the caller.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void columnsShowTheirPosts() {
        MainActivity main = startApp();
        View root = community(main);
        RecyclerView nav = root.findViewById(R.id.nav_list);
        RecyclerView list = root.findViewById(R.id.list);
        // Three columns, the first checked and labelled 经验分享, whose first page gives the list 11
        // items.
        assertEquals(3, nav.getAdapter().getItemCount());
        layout(nav, 100);
        assertTrue(((CheckBox) nav.getChildAt(0).findViewById(R.id.btn_check)).isChecked());
        assertEquals("经验分享", ((TextView) nav.getChildAt(0).findViewById(R.id.btn_check)).getText().toString());
        assertEquals(11, list.getAdapter().getItemCount());
        row(list, VIDEO_POST);

        // The second column replaces the list with its three items and moves the check mark, so
        // only it stays checked.
        click(nav.getChildAt(1).findViewById(R.id.btn_check));
        await("出单喜报", () -> list.getAdapter().getItemCount() == 3);
        row(list, "今天一天出了8单，感谢老师的指导");
        assertTrue(((CheckBox) nav.getChildAt(1).findViewById(R.id.btn_check)).isChecked());
        assertFalse(((CheckBox) nav.getChildAt(0).findViewById(R.id.btn_check)).isChecked());
    }

    @Test
    public void moreLoadsAtTheEndAndPullingRefreshesThePage() throws Exception {
        MainActivity main = startApp();
        View root = community(main);
        RecyclerView list = root.findViewById(R.id.list);
        // Scrolling far past the end of an 800-pixel screen triggers the request for page 2.
        layout(list, 800);
        list.scrollBy(0, 100000);
        await("page 2", () -> list.getAdapter().getItemCount() > 11);
        // After the second page is in, another scroll to the end finds no further page, so the
        // footer must read 没有更多了.
        layout(list, 800);
        list.scrollBy(0, 100000);
        idle();
        layout(list, 800);
        assertTrue(shows(list, "没有更多了"));

        // Refreshing must drop the extra page and bring the list back to the first page's 11
        // items.
        pull(root);
        await("page 1 again", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aVideoRowPlaysAndStopsOnceScrolledAway() {
        MainActivity main = startApp();
        RecyclerView list = community(main).findViewById(R.id.list);
        // Finds the video post's adapter position and scrolls it into view so its view holder
        // exists.
        int position = list.getChildAdapterPosition(row(list, VIDEO_POST));
        list.scrollToPosition(position);
        idle();
        SampleCoverVideo player = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.player);
        assertEquals(View.VISIBLE, player.getVisibility());
        // A tap on the player's first child opens CommunityDetailActivity for post 4.
        click(player.getChildAt(0));
        assertEquals(4, nextStarted(main, CommunityDetailActivity.class).getIntExtra("communityId", 0));

        // Starting playback registers the row with GSYVideoManager under the CommunityAdapter tag
        // and the row's position.
        click(player.getStartButton());
        assertEquals("CommunityAdapter", GSYVideoManager.instance().getPlayTag());
        assertEquals(position, GSYVideoManager.instance().getPlayPosition());
        // Scrolling back to the top takes the video row out of view, which must reset the
        // manager's position to -1 and the player to its normal state.
        list.scrollToPosition(0);
        idle();
        assertEquals(-1, GSYVideoManager.instance().getPlayPosition());
        assertEquals(SampleCoverVideo.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    @Test
    public void likingNeedsALoginAndCountsUpAndDown() {
        MainActivity main = startApp();
        RecyclerView list = community(main).findViewById(R.id.list);
        // Without a login the like box shows the login prompt and starts LoginActivity.
        click(row(list, VIDEO_POST).findViewById(R.id.btnCommunityZan));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(main, LoginActivity.class);

        String token = login(PLAIN_MOBILE).getToken();
        // After the login the app starts again, so the tab loads the posts with this user's like
        // state.
        main = startApp();
        RecyclerView mine = community(main).findViewById(R.id.list);
        // The starting count is read from the server, so the checks hold whatever likes earlier
        // tests left.
        int likes = likes(token);
        CheckBox box = row(mine, VIDEO_POST).findViewById(R.id.btnCommunityZan);
        assertFalse(box.isChecked());
        // Each tap is followed by a wait for the server count to move by one; the box is then
        // looked up afresh rather than reused.
        click(box);
        await("like", () -> likes(token) == likes + 1);
        box = row(mine, VIDEO_POST).findViewById(R.id.btnCommunityZan);
        assertTrue(box.isChecked());
        // The box's text is the like count, here one above the starting number.
        assertEquals(likes + 1 + "", box.getText().toString());
        click(box);
        await("unlike", () -> likes(token) == likes);
        box = row(mine, VIDEO_POST).findViewById(R.id.btnCommunityZan);
        assertFalse(box.isChecked());
        assertEquals(likes + "", box.getText().toString());
    }

    @Test
    public void aLikeLeftFromAnEndedSessionAsksForALogin() {
        // A fresh user from ConversationFragmentTest.newUser, so the tap below is this user's
        // first like of the picture post.
        login(ConversationFragmentTest.newUser());
        MainActivity main = startApp();
        RecyclerView list = community(main).findViewById(R.id.list);
        // This first tap likes the picture post while logged in; the box must still show it
        // checked after the session ends.
        click(row(list, PICTURE_POST).findViewById(R.id.btnCommunityZan));
        // The session ends (as a token the server no longer knows ends it) while the tab stays.
        DqhApplication.setUserInfo(null);
        PreferenceHelper.clean("User");
        CheckBox box = row(list, PICTURE_POST).findViewById(R.id.btnCommunityZan);
        assertTrue(box.isChecked());
        // The second tap, an unlike, must ask for a login instead.
        click(box);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(main, LoginActivity.class);
    }

    /** The video post's like count on the server. */
    private static int likes(String token) {
        // Post 4 is the video post; its count is read with the given token.
        return NetConfig.create(API.class).communityDetail(4, token).blockingFirst().getData().getLike_number();
    }

    @Test
    public void aRowOpensItsPostAndAPictureOpensThePreview() {
        MainActivity main = startApp();
        RecyclerView list = community(main).findViewById(R.id.list);
        // A tap on the row itself opens the picture post, id 2.
        click(row(list, PICTURE_POST));
        assertEquals(2, nextStarted(main, CommunityDetailActivity.class).getIntExtra("communityId", 0));

        RecyclerView pictures = row(list, PICTURE_POST).findViewById(R.id.pictureList);
        // Tapping the second picture opens the preview on 2 of 2.
        clickRow(pictures, 1);
        Intent preview = nextStarted(main, PhotoPreviewActivity.class);
        PhotoPreviewActivity photos = open(PhotoPreviewActivity.class, preview).get();
        assertEquals("2", ((TextView) photos.findViewById(R.id.number)).getText().toString());
        assertEquals("/2", ((TextView) photos.findViewById(R.id.all)).getText().toString());
        ViewPager pager = photos.findViewById(R.id.pager);
        // Tapping the pager's last child must finish the preview.
        click(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(photos.isFinishing());
    }

    @Test
    public void writingAPostNeedsALogin() {
        MainActivity main = startApp();
        View root = community(main);
        // Without a login the button shows the prompt and starts nothing.
        click(root.findViewById(R.id.issue_community));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        login(PLAIN_MOBILE);
        click(root.findViewById(R.id.issue_community));
        // Once logged in, the same button opens the editor with kindsId 1.
        assertEquals(1, nextStarted(main, IssueCommunityActivity.class).getIntExtra("kindsId", 0));
    }

    /** Pulls the list down as a user refreshes it. */
    static void pull(View root) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it replaces a pull gesture with no touch events, and depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(root.findViewById(R.id.ly_refresh))).onRefresh();
    }

    @Test
    public void aTextRowKeepsNoVideoSpaceFromARecycledVideoRow() {
        MainActivity main = startApp();
        RecyclerView list = community(main).findViewById(R.id.list);
        layout(list, 300);
        // Forty 100-pixel steps on a 300-pixel screen recycle rows many times; any row whose
        // player and pictures are both gone must also hide video_content.
        for (int step = 0; step < 40; step++) {
            list.scrollBy(0, 100);
            layout(list, 300);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.findViewById(R.id.video_content) != null && row.findViewById(R.id.player).getVisibility() == View.GONE
                        && row.findViewById(R.id.pictureList).getVisibility() == View.GONE) {
                    assertEquals(View.GONE, row.findViewById(R.id.video_content).getVisibility());
                }
            }
        }
    }

    @Test
    public void aLateReplyForTheFormerColumnIsDropped() {
        MainActivity main = startApp();
        View root = community(main);
        RecyclerView nav = root.findViewById(R.id.nav_list);
        RecyclerView list = root.findViewById(R.id.list);
        layout(nav, 100);
        // The first column's reply is held back by 1000, so it arrives after the second column's
        // and must not replace its three items.
        StubServer.delayNext("moment/moment_list", 1000);
        click(nav.getChildAt(0).findViewById(R.id.btn_check));
        click(nav.getChildAt(1).findViewById(R.id.btn_check));
        await("出单喜报", () -> list.getAdapter().getItemCount() == 3);
        // Waits 2000, past the delayed reply, before checking that the list still holds the second
        // column.
        long late = System.currentTimeMillis() + 2000;
        await("the late reply", () -> System.currentTimeMillis() > late);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, "今天一天出了8单，感谢老师的指导");
    }

    @Test
    public void afterTheColumnsFailedPullingLoadsThem() throws Exception {
        // With the column request failed the tab has no posts, so it is reached through the issue
        // button's parent instead of community, which would wait for posts forever.
        StubServer.failNext("moment/column");
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_community));
        View root = (View) main.findViewById(R.id.issue_community).getParent();
        // The loading view hides once the failure has been handled.
        await("the failure", () -> root.findViewById(R.id.loading).getVisibility() == View.GONE);
        // The pull must request the columns again, not just the posts, and then fill the first
        // column.
        pull(root);
        RecyclerView list = root.findViewById(R.id.list);
        await("posts", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.nav_list)).getAdapter().getItemCount());
        row(list, VIDEO_POST);
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() {
        MainActivity main = startApp();
        LinearLoadMoreRecyclerView list = community(main).findViewById(R.id.list);
        // The page-2 request fails; isLoad is true while it is pending and false once it has
        // failed.
        StubServer.failNext("moment/moment_list");
        layout(list, 800);
        list.scrollBy(0, 100000);
        assertTrue(list.isLoad());
        await("the failure", () -> !list.isLoad());
        layout(list, 800);
        // A short scroll up and back to the end must ask for page 2 again rather than treat the
        // list as finished.
        list.scrollBy(0, -200);
        list.scrollBy(0, 100000);
        await("page 2", () -> list.getAdapter().getItemCount() > 11);
    }
}
