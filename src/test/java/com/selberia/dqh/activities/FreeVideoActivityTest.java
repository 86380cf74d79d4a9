/*
 * Tests the free course list opened from home, using the paging helpers of the classroom tests.
 * The first page brings ten rows and the second brings one more, eleven in all. One test makes the
 * second page's request fail once and then scrolls again; the other reaches the end footer,
 * switches to the grid and opens the last course.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.ClassroomActivityTest.failThenScrollAgain;
import static com.selberia.dqh.activities.ClassroomActivityTest.footer;
import static com.selberia.dqh.activities.ClassroomActivityTest.rows;
import static com.selberia.dqh.activities.ClassroomActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;

import org.junit.Test;

/** The free courses opened from the home tab: pages, list and grid, open a course. */
public class FreeVideoActivityTest extends AppTestCase {

    @Test
    public void aFreeCoursePageThatFailedIsAskedForAgain() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_free));
        FreeVideoActivity a = open(FreeVideoActivity.class, nextStarted(main, FreeVideoActivity.class)).get();
        RecyclerView list = a.findViewById(R.id.video_list);
        await("first page", () -> rows(list) == 10);
        // Reaching 11 rows after the failure shows that the failed page was asked for again rather
        // than lost.
        failThenScrollAgain(list, "course/free_course_list");
        await("last page", () -> rows(list) == 11);
    }

    @Test
    public void homeOpensTheFreeCoursesWhichPageSwitchToAGridAndOpenACourse() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_free));
        FreeVideoActivity a = open(FreeVideoActivity.class, nextStarted(main, FreeVideoActivity.class)).get();
        RecyclerView list = a.findViewById(R.id.video_list);
        await("first page", () -> rows(list) == 10);
        scrollToEnd(list);
        await("last page", () -> rows(list) == 11);
        // Scrolling past the last page shows the end footer instead of loading anything.
        scrollToEnd(list);
        assertEquals("没有更多了", footer(list));

        click(a.findViewById(R.id.btn_change_style));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // Position 10 is the single course from the second page, and it must still open after the
        // switch to the grid.
        clickRow(list, 10);
        assertEquals(20, nextStarted(a, VideoDetailActivity.class).getIntExtra("classId", 0));
    }
}
