package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import org.junit.Test;

import stubserver.StubServer;

/** The class list opened from the home tab: pages of ten, load more, open a class. */
public class ClassroomActivityTest extends AppTestCase {

    /** Scrolls a list to its end as a finger does, which asks its listener for the next page. */
    static void scrollToEnd(RecyclerView list) {
        // An unmeasured RecyclerView has no size and scrollBy moves nothing, so it is laid out
        // first. Otherwise the load-more listener never fires.
        layout(list);
        // 100000 px is more than any list here, and the scroll stops at the last row.
        list.scrollBy(0, 100000);
        idle();
    }

    static void layout(RecyclerView list) {
        // A fixed 720 × 800 viewport, so how many rows are bound does not depend on the test
        // device.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 800);
    }

    /** The rows of a list, the load-more footer left out. */
    static int rows(RecyclerView list) {
        // Assumes exactly one footer row: a count of 11 means 10 rows.
        return list.getAdapter().getItemCount() - 1;
    }

    static String footer(RecyclerView list) {
        // The footer is the last item. It is scrolled to and laid out so findViewByPosition
        // returns its view rather than null.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        return ((TextView) footer.findViewById(R.id.tips)).getText().toString();
    }

    /** Scrolls to the end while the next page of path fails, then scrolls back up and down again. */
    static void failThenScrollAgain(RecyclerView list, String path) {
        StubServer.failNext(path);
        scrollToEnd(list);
        // Waits for the list's loading flag to clear after the failure. A scroll while it is still
        // set would not ask again.
        await("the failed page", () -> !((LinearLoadMoreRecyclerView) list).isLoad());
        // Scrolling back up and then to the end again is what asks for the failed page once more.
        list.scrollBy(0, -300);
        scrollToEnd(list);
    }

    @Test
    public void aClassPageThatFailedIsAskedForAgain() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_more_class));
        ClassroomActivity a = open(ClassroomActivity.class, nextStarted(main, ClassroomActivity.class)).get();
        RecyclerView list = a.findViewById(R.id.list);
        // Pages hold ten: the first brings 10 rows, and the second brings the last 2 for 12.
        await("first page", () -> rows(list) == 10);
        failThenScrollAgain(list, "index/recommend_class");
        await("last page", () -> rows(list) == 12);
    }

    @Test
    public void homeOpensTheClassListWhichPagesAndOpensAClass() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_more_class));
        ClassroomActivity a = open(ClassroomActivity.class, nextStarted(main, ClassroomActivity.class)).get();
        RecyclerView list = a.findViewById(R.id.list);
        await("first page", () -> rows(list) == 10);

        scrollToEnd(list);
        await("last page", () -> rows(list) == 12);
        scrollToEnd(list);
        assertEquals("没有更多了", footer(list));
        assertEquals(12, rows(list));

        // Row 11, the twelfth class, has id 3 here.
        clickRow(list, 11);
        assertEquals(3, nextStarted(a, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0));
    }
}
