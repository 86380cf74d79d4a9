/*
 * Follows a member from the study tab's last stage through the certificate dialog to the
 * certificate list, then checks that the finished stage no longer offers the dialog.
 * StudyFragmentTest's helpers set up the member, open the tab and pick the stage, and the Mine tab
 * leads on to CertificateActivity.
 */
package com.selberia.dqh.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.CertificateActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.fragments.StudyFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Receiving the certificate, offered by the study tab once the last stage is passed. */
public class CertificateDialogTest extends AppTestCase {

    @Test
    public void aNamedMemberReceivesTheCertificate() {
        // The member made here must reach the stage where selectStage finds the 领取证书 label at
        // index 1.
        StudyFragmentTest.newMember(2);
        MainActivity main = startApp();
        View study = StudyFragmentTest.studyTab(main);
        StudyFragmentTest.selectStage(study, 1, "领取证书");
        click(StudyFragmentTest.button(study, R.id.btn_exam, 0));
        View dialog = StudyFragmentTest.dialog(main, CertificateDialog.class).getView();

        // With the name field empty, next must keep the dialog open and only show the name prompt
        // toast.
        click(dialog.findViewById(R.id.btn_next));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNotNull(StudyFragmentTest.dialog(main, CertificateDialog.class));
        ((EditText) dialog.findViewById(R.id.tv_name)).setText("张三");
        click(dialog.findViewById(R.id.btn_next));
        // The dialog goes away asynchronously, so the test waits for it instead of checking at
        // once.
        await("received", () -> StudyFragmentTest.dialog(main, CertificateDialog.class) == null);

        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_certificate));
        CertificateActivity certs = open(CertificateActivity.class, nextStarted(main, CertificateActivity.class)).get();
        RecyclerView list = certs.findViewById(R.id.list);
        // The list fills from a request, so the test waits for the single certificate before
        // reading its row.
        await("certificate", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(list, "张三 同学"));
        assertEquals(View.GONE, certs.findViewById(R.id.ly_empty).getVisibility());

        // A fresh start must show the stage as finished, and its exam button must then open no
        // certificate dialog.
        MainActivity again = startApp();
        View done = StudyFragmentTest.studyTab(again);
        StudyFragmentTest.selectStage(done, 1, "学习已完成");
        click(StudyFragmentTest.button(done, R.id.btn_exam, 0));
        assertNull(StudyFragmentTest.dialog(again, CertificateDialog.class));
    }
}
