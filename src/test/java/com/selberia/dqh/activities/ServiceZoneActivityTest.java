/*
 * Exercises ServiceZoneActivity and ServicekindsZoneActivity, both reached from the home tab's
 * category grid through openZone, which is package-visible for the other tests. The zone list
 * loads its services a page at a time. The tests check which row opens which service, that
 * scrolling to the end asks for a second page, and that a failed page request is repeated on a
 * later scroll. Banner pages and category rows lead to WebActivity and ServicekindsZoneActivity
 * with the extras those screens read.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;

import stubserver.StubServer;

/** The service zone, as the home tab's services category opens it, and one category of it. */
public class ServiceZoneActivityTest extends AppTestCase {

    /** The zone the home tab's third category opens, with its first page of services in. */
    static ServiceZoneActivity openZone() {
        MainActivity main = startApp();
        RecyclerView grid = main.findViewById(R.id.nav_content_list);
        // The grid holds four categories once loaded, and index 2, the third, starts the zone.
        await("categories", () -> grid.getAdapter().getItemCount() == 4);
        clickRow(grid, 2);
        ServiceZoneActivity zone = open(ServiceZoneActivity.class, nextStarted(main, ServiceZoneActivity.class)).get();
        RecyclerView list = zone.findViewById(R.id.service_zone_list);
        // More than two items means at least one service has arrived besides the header and footer
        // rows.
        await("services", () -> list.getAdapter().getItemCount() > 2);
        return zone;
    }

    @Test
    public void zoneShowsBannerCategoriesAndPagesOfServices() {
        ServiceZoneActivity zone = openZone();
        RecyclerView nav = zone.findViewById(R.id.nav_list);
        // The zone's own category row holds three entries; row 0 passes its title and navId 1 to
        // the kinds screen.
        await("categories", () -> nav.getAdapter().getItemCount() == 3);
        clickRow(nav, 0);
        Intent kinds = nextStarted(zone, ServicekindsZoneActivity.class);
        assertEquals("店铺装修", kinds.getStringExtra("zoneTitle"));
        assertEquals(1, kinds.getIntExtra("navId", 0));

        RecyclerView list = zone.findViewById(R.id.service_zone_list);
        // Row 1, the first service after the header, opens service_id 1.
        clickRow(list, 1);
        assertEquals(1, nextStarted(zone, ServiceDetailActivity.class).getIntExtra("service_id", 0));
        // The header, ten services of twelve and the footer.
        assertEquals(12, list.getAdapter().getItemCount());
        // The list needs a size and a layout before scrollBy can move it; the large scroll reaches
        // the footer, and the next page adds the last two services, so 12 + 2 = 14.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        list.scrollBy(0, 100000);
        await("second page", () -> list.getAdapter().getItemCount() == 14);
    }

    @Test
    public void onlyABannerWithAPageOpensIt() {
        ServiceZoneActivity zone = openZone();
        ViewPager pager = (ViewPager) ((ViewGroup) zone.findViewById(R.id.banner)).getChildAt(0);
        // The banner's ViewPager is its first child, and its adapter may still be null until the
        // banner data arrives.
        await("banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Pages are built with instantiateItem and clicked directly: page 0 has no target, so
        // nothing starts, while page 1 opens WebActivity titled '服务说明'.
        click((View) pager.getAdapter().instantiateItem(pager, 0));
        assertNull(Shadows.shadowOf(zone).getNextStartedActivity());
        click((View) pager.getAdapter().instantiateItem(pager, 1));
        assertEquals("服务说明", nextStarted(zone, WebActivity.class).getStringExtra("title"));
    }

    @Test
    public void aCategoryListsItsServicesAndOpensOne() {
        ServiceZoneActivity zone = openZone();
        RecyclerView nav = zone.findViewById(R.id.nav_list);
        await("categories", () -> nav.getAdapter().getItemCount() == 3);
        // Row 1 of the categories opens the 代运营 kinds screen.
        clickRow(nav, 1);
        ServicekindsZoneActivity kinds = open(ServicekindsZoneActivity.class,
                nextStarted(zone, ServicekindsZoneActivity.class)).get();
        RecyclerView list = kinds.findViewById(R.id.service_zone_list);
        await("services", () -> list.getAdapter().getItemCount() > 1);
        assertTrue(shows(kinds.getWindow().getDecorView(), "代运营"));
        // 代运营 holds four services, and the footer follows them.
        assertEquals(5, list.getAdapter().getItemCount());
        clickRow(list, 0);
        // This list has no header, so its row 0 is the first service, id 3.
        assertEquals(3, nextStarted(kinds, ServiceDetailActivity.class).getIntExtra("service_id", 0));
    }

    @Test
    public void aFailedSecondPageIsAskedForAgainOnTheNextScroll() {
        ServiceZoneActivity zone = openZone();
        LinearLoadMoreRecyclerView list = zone.findViewById(R.id.service_zone_list);
        // The failure is set after the first page has loaded, so only the second-page request
        // fails.
        StubServer.failNext("service/service_list");
        ClassroomActivityTest.scrollToEnd(list);
        // isLoad turning false marks the failed request as settled, leaving the list ready to ask
        // again.
        await("the failed page", () -> !list.isLoad());
        // Scrolling back up first makes the next scroll a new arrival at the bottom; the retried
        // page then brings the count to 14, as a normal second page does.
        list.scrollBy(0, -300);
        ClassroomActivityTest.scrollToEnd(list);
        await("second page", () -> list.getAdapter().getItemCount() == 14);
    }
}
