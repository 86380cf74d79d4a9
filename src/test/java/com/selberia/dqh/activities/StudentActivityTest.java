package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The students' videos, as the home tab's button opens them. */
public class StudentActivityTest extends AppTestCase {

    /** Taps the like box of the first row; the box as the list shows it afterwards. */
    private static CheckBox tapLike(RecyclerView list) {
        // Laid out so that row 0 has a view holder to tap.
        lay(list);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_dz));
        // The row is bound again on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Laid out again, and the box looked up afresh, as the rebound row may sit in a new
        // holder.
        lay(list);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_dz);
    }

    private static void lay(RecyclerView list) {
        // A tall bound so row 0 is laid out whatever the row heights.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 5000);
    }

    @Test
    public void aLikedRowAsksForALoginOnceTheUserIsGone() {
        Customers.fresh();
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_student));
        StudentActivity students = open(StudentActivity.class, nextStarted(main, StudentActivity.class)).get();
        RecyclerView list = students.findViewById(R.id.student_list);
        await("students", () -> list.getAdapter().getItemCount() > 1);
        assertTrue(tapLike(list).isChecked());

        // The session ends while the list is open: the user is cleared as a logout does.
        DqhApplication.setUserInfo(null);
        PreferenceHelper.clean("User");
        // With no user the tap leaves the box checked, toasts and opens login.
        assertTrue(tapLike(list).isChecked());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(students, LoginActivity.class);
    }
}
