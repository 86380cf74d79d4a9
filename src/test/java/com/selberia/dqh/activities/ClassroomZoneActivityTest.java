/*
 * Tests a course zone opened from the first of the home tab's four categories. One test makes the
 * second page fail and checks that scrolling again asks for it. The other checks the zone's title
 * and its one-page banner leading to a web page. It also checks twelve courses over two pages,
 * switching between list and grid, and opening a course.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.ClassroomActivityTest.failThenScrollAgain;
import static com.selberia.dqh.activities.ClassroomActivityTest.rows;
import static com.selberia.dqh.activities.ClassroomActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;

import org.junit.Test;

/** A course zone opened from the home tab's categories: its banner, pages, grid and list, open a course. */
public class ClassroomZoneActivityTest extends AppTestCase {

    @Test
    public void aZonePageThatFailedIsAskedForAgain() {
        MainActivity main = startApp();
        RecyclerView grid = main.findViewById(R.id.nav_content_list);
        // The categories load asynchronously; row 0 opens its zone.
        await("categories", () -> grid.getAdapter().getItemCount() == 4);
        clickRow(grid, 0);
        ClassroomZoneActivity a = open(ClassroomZoneActivity.class, nextStarted(main, ClassroomZoneActivity.class)).get();
        RecyclerView list = a.findViewById(R.id.video_list);
        await("first page", () -> rows(list) == 10);
        // Fails the next course_list request, then scrolls away and back so the page is asked for
        // again.
        failThenScrollAgain(list, "course/course_list");
        await("last page", () -> rows(list) == 12);
    }

    @Test
    public void aCategoryOpensItsZoneWhichPagesSwitchesLayoutAndOpensACourse() {
        MainActivity main = startApp();
        RecyclerView grid = main.findViewById(R.id.nav_content_list);
        await("categories", () -> grid.getAdapter().getItemCount() == 4);
        clickRow(grid, 0);
        ClassroomZoneActivity a = open(ClassroomZoneActivity.class, nextStarted(main, ClassroomZoneActivity.class)).get();
        assertTrue(shows(a.findViewById(R.id.tv_title).getRootView(), "开店入门"));
        // The banner's first child is its ViewPager.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        await("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        // instantiateItem gives the page view for item 0, which is then tapped.
        click((View) banner.getAdapter().instantiateItem(banner, 0));
        Intent page = nextStarted(a, WebActivity.class);
        assertEquals("爆款打造方法论", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("page/course.html"));

        RecyclerView list = a.findViewById(R.id.video_list);
        await("first page", () -> rows(list) == 10);
        scrollToEnd(list);
        // Ten courses come on the first page and two on the second.
        await("last page", () -> rows(list) == 12);

        click(a.findViewById(R.id.btn_change_style));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The last row, position 11, opens the course with classId 12 while the grid layout is on.
        clickRow(list, 11);
        assertEquals(12, nextStarted(a, VideoDetailActivity.class).getIntExtra("classId", 0));
        // A second tap goes back to a plain list.
        click(a.findViewById(R.id.btn_change_style));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }
}
