/*
 * Feeds JparseSearch.getSearch one response holding total, list and category aggregations, then
 * checks the resulting SearchMap.
 */
package com.lansalix.www.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lansalix.www.bean.SearchMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parsing the legacy global search rests on: the lots found, the attribute shown for each
 * by the root of its category path, and the category counts the filter shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchParsingTest {

    @Test
    public void lotsTheirAttributeByCategoryRootAndCategoryCounts() {
        // The lots differ in category root: 100 and 400. Each carries both a character and a form
        // value.
        SearchMap map = JparseSearch.getSearch("{\"total\":2,\"list\":["
                + "{\"id\":\"a1\",\"title\":\"Stamp\",\"auctionNo\":\"L1\",\"categoryPath\":\"100/205\",\"character\":\"JT\",\"form\":\"no\"},"
                + "{\"id\":\"a2\",\"title\":\"Coin\",\"categoryPath\":\"400/1\",\"character\":\"no\",\"form\":\"block\"}],"
                + "\"aggregations\":{\"category\":[{\"key\":\"100\",\"count\":\"5\"},{\"key\":\"400\",\"count\":\"2\"}]}}");
        assertEquals(Integer.valueOf(2), map.getTotal());
        assertEquals(2, map.getSearch().size());
        assertEquals("Stamp", map.getSearch().get(0).getTitle());
        // The auctionNo key is read back through getAuctionId.
        assertEquals("L1", map.getSearch().get(0).getAuctionId());
        // Root 100 of "100/205" takes the character value JT; root 400 of "400/1" takes the form
        // value block.
        assertEquals("JT", map.getSearch().get(0).getAttri());
        assertEquals("block", map.getSearch().get(1).getAttri());
        // Category counts are kept as strings, keyed by the aggregation key.
        assertEquals("5", map.getCategory().getMap().get("100"));
        assertEquals("2", map.getCategory().getMap().get("400"));
    }

    @Test
    public void emptyResultLeavesTheListUnset() {
        SearchMap map = JparseSearch.getSearch("{\"total\":0,\"list\":[]}");
        assertEquals(Integer.valueOf(0), map.getTotal());
        // An empty list leaves the search list null, not empty, while total still reads 0.
        assertNull(map.getSearch());
    }
}
