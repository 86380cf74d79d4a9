/*
 * Opens My certificates from the Mine tab as a user with no certificates and waits for the empty
 * view to become visible. The list loads asynchronously, so the wait itself is the check.
 */
package com.selberia.dqh.activities;

import android.view.View;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;

import org.junit.Test;

/** My certificates (user/cert_list), opened from the Mine tab. */
public class CertificateActivityTest extends AppTestCase {

    @Test
    public void aUserWithoutCertificatesSeesTheEmptyView() {
        login(PLAIN_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_certificate));
        CertificateActivity certs = open(CertificateActivity.class, nextStarted(main, CertificateActivity.class)).get();
        View empty = certs.findViewById(R.id.ly_empty);
        await("empty view", () -> empty.getVisibility() == View.VISIBLE);
    }
}
