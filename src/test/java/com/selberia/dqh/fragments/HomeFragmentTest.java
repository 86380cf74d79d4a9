/*
 * Drives the home tab of a freshly started MainActivity and checks which screen each tap opens and
 * with which extras. Each test calls startApp, waits with await until the server-fed lists or
 * pager have filled in, then clicks a view and reads the started intent with nextStarted. Expected
 * counts, ids and texts (three banner pages, four categories, class id 1, the titles) come from
 * the data the server returns, so they move when that data changes. Timed behaviour, meaning the
 * sales list's own scrolling and the invitation dialog, is reached by advancing the main looper's
 * clock with idleFor.
 */
package com.selberia.dqh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ActionActivity;
import com.selberia.dqh.activities.AlibbActivity;
import com.selberia.dqh.activities.ClassroomActivity;
import com.selberia.dqh.activities.ClassroomDetailActivity;
import com.selberia.dqh.activities.ClassroomZoneActivity;
import com.selberia.dqh.activities.FitmentActivity;
import com.selberia.dqh.activities.FreeVideoActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.activities.ServiceZoneActivity;
import com.selberia.dqh.activities.StudentActivity;
import com.selberia.dqh.activities.VideoDetailActivity;
import com.selberia.dqh.activities.ViedoToolsActivity;
import com.selberia.dqh.activities.WebActivity;
import com.selberia.dqh.dialogs.TipsDialog;

import org.junit.Test;

import java.time.Duration;

/** The home tab's jobs, from the app's start against the backend stand-in. */
public class HomeFragmentTest extends AppTestCase {

    @Test
    public void startOpensOnHomeWithTheServersData() {
        MainActivity main = startApp();
        // getRootView climbs from the free list to the window's root, so shows searches the whole
        // home screen and not one list.
        View home = main.findViewById(R.id.freeList).getRootView();
        // The lists load asynchronously, so asserting before this wait would race the response;
        // once this text shows, the other two texts are asserted at once and must be on screen by
        // then as well.
        await("recommended classes", () -> shows(home, "基础班"));
        assertTrue(shows(home, "淘宝开店全流程"));
        assertTrue(shows(home, "开店入门"));
        // The banner widget holds its ViewPager as child 0, and the page count is read from that
        // pager's adapter.
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void bannerPagesOpenAWebPageACourseAndTheFreeVideos() {
        MainActivity main = startApp();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The adapter is checked for null first because the pager has none until the banner data
        // arrives.
        await("banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        // instantiateItem returns the page object for a position, cast here to its view, so the
        // click reaches that page's handler without swiping the pager to it.
        click((View) pager.getAdapter().instantiateItem(pager, 0));
        Intent web = nextStarted(main, WebActivity.class);
        assertEquals("平台公告", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("page/notice.html"));

        click((View) pager.getAdapter().instantiateItem(pager, 1));
        // The default 0 makes a missing classId extra fail the check instead of passing by
        // accident.
        assertEquals(1, nextStarted(main, VideoDetailActivity.class).getIntExtra("classId", 0));

        click((View) pager.getAdapter().instantiateItem(pager, 2));
        // For the third page only the started screen is checked, not its extras.
        nextStarted(main, FreeVideoActivity.class);
    }

    @Test
    public void categoriesOpenAZoneTheServiceZoneAndAWebPage() {
        MainActivity main = startApp();
        RecyclerView grid = main.findViewById(R.id.nav_content_list);
        // The wait is for exactly four categories, and the positions clicked below (0, 2, 3)
        // depend on that order.
        await("categories", () -> grid.getAdapter().getItemCount() == 4);

        // Row 0 must carry the zone's id, banner type, title and cover path through to the zone
        // screen.
        clickRow(grid, 0);
        Intent zone = nextStarted(main, ClassroomZoneActivity.class);
        assertEquals(1, zone.getIntExtra("classZoneId", 0));
        assertEquals(4, zone.getIntExtra("bannerType", 0));
        assertEquals("开店入门", zone.getStringExtra("title"));
        assertEquals("image/banner/1.png", zone.getStringExtra("cover"));

        // Row 1 is not clicked; rows 2 and 3 open the service zone and a screen titled 初视界.
        clickRow(grid, 2);
        nextStarted(main, ServiceZoneActivity.class);

        clickRow(grid, 3);
        assertEquals("初视界", nextStarted(main, AlibbActivity.class).getStringExtra("title"));
    }

    @Test
    public void freeCoursesAndRecommendedClassesOpenTheirDetails() {
        MainActivity main = startApp();
        RecyclerView classes = main.findViewById(R.id.classList);
        // Only the class list is awaited, yet the free list is clicked right after, so it must be
        // filled by then too.
        await("recommended classes", () -> classes.getAdapter().getItemCount() > 0);

        clickRow(main.findViewById(R.id.freeList), 0);
        assertEquals(1, nextStarted(main, VideoDetailActivity.class).getIntExtra("classId", 0));

        clickRow(classes, 0);
        // Any positive class id passes, since the first recommended class is whatever the served
        // data lists first.
        assertTrue(nextStarted(main, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0) > 0);
    }

    @Test
    public void aHeadlineOpensItsPage() {
        MainActivity main = startApp();
        ViewFlipper marquee = main.findViewById(R.id.marqueeView);
        // The marquee gets its headline children only after the data loads; each child holds the
        // clickable ly_msg_one area.
        await("headlines", () -> marquee.getChildCount() > 0);
        click(marquee.getChildAt(0).findViewById(R.id.ly_msg_one));
        Intent web = nextStarted(main, WebActivity.class);
        // The headline's URL and title are served data, so only their shape is checked: a URL
        // starting with http and a non-empty title.
        assertTrue(web.getStringExtra("url").startsWith("http"));
        assertTrue(web.getStringExtra("title").length() > 0);
    }

    @Test
    public void theSalesListScrollsByItself() {
        MainActivity main = startApp();
        RecyclerView sales = main.findViewById(R.id.home_list);
        await("sales", () -> sales.getAdapter().getItemCount() >= 4);
        // A 720 by 150 pixel box lets only part of the four or more rows show; without a measure
        // and layout the list has no viewport in which to scroll.
        sales.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        sales.layout(0, 0, 720, 150);
        // Five seconds of main-looper time lets the timed scroll run; either a pixel offset above
        // 0 or a first visible row past 0 proves the list moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(sales.computeVerticalScrollOffset() > 0
                || ((LinearLayoutManager) sales.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void shortcutButtonsOpenTheirScreens() {
        MainActivity main = startApp();
        // The first three buttons only need to open the right screen; the last four must also pass
        // the expected title extra.
        click(main.findViewById(R.id.btn_student));
        nextStarted(main, StudentActivity.class);
        click(main.findViewById(R.id.btn_free));
        nextStarted(main, FreeVideoActivity.class);
        click(main.findViewById(R.id.btn_more_class));
        nextStarted(main, ClassroomActivity.class);
        click(main.findViewById(R.id.btn_service));
        assertEquals("数据分析", nextStarted(main, FitmentActivity.class).getStringExtra("title"));
        click(main.findViewById(R.id.btn_hyzq));
        assertEquals("内容创意", nextStarted(main, ActionActivity.class).getStringExtra("title"));
        click(main.findViewById(R.id.btn_tools));
        assertEquals("视频工具", nextStarted(main, ViedoToolsActivity.class).getStringExtra("title"));
        click(main.findViewById(R.id.btn_msfc));
        assertEquals("名师风采", nextStarted(main, WebActivity.class).getStringExtra("title"));
    }

    @Test
    public void theTimedInvitationLeadsToTheClassList() {
        MainActivity main = startApp();
        // Thirty seconds of main-looper time lets the delayed invitation appear; it is found by
        // the empty tag, so it has to be shown under that tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TipsDialog tips = (TipsDialog) main.getSupportFragmentManager().findFragmentByTag("");
        click(tips.getView().findViewById(R.id.btn_next));
        nextStarted(main, ClassroomActivity.class);
    }
}
