/*
 * Runs the JparseAddress parsers on inline JSON and checks which fields land on the Address and
 * Country beans. It also checks what each parser returns for empty or non-JSON input.
 */
package com.lansalix.www.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Country;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The parsing the shipping addresses rest on: the address list the address screens show
 * and mark, the default address the order screens pick, and the region pick lists of the forms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressParsingTest {

    @Test
    public void addressListKeepsEachAddressAndItsDefaultFlag() {
        // The first entry carries every field; the second has only some keys and an explicit JSON
        // null address.
        List<Address> list = JparseAddress.parseAddress("["
                + "{\"id\":\"7\",\"receiver\":\"Li\",\"mobile\":\"13800000000\",\"is_default\":1,"
                + "\"country_name\":\"CN\",\"province_name\":\"ZJ\",\"city_name\":\"HZ\",\"address\":\"Road 1\","
                + "\"province_id\":\"33\",\"city_id\":\"3301\",\"country_id\":\"1\"},"
                + "{\"id\":\"8\",\"receiver\":\"Wang\",\"is_default\":0,\"address\":null}]");
        assertEquals(2, list.size());
        Address first = list.get(0);
        assertEquals("7", first.getId());
        // The mobile key is read back through getPn.
        assertEquals("13800000000", first.getPn());
        // The numeric is_default 1 comes back as the string "1".
        assertEquals("1", first.getIsDefault());
        assertEquals("Road 1", first.getDetailAddress());
        assertEquals("3301", first.getCityId());
        assertEquals("0", list.get(1).getIsDefault());
        // A JSON null address becomes a Java null, not the text "null".
        assertNull(list.get(1).getDetailAddress());
    }

    @Test
    public void emptyOrBrokenAddressListGivesNoList() {
        // Both an empty array and non-JSON text give null rather than an empty list, so callers
        // must check for null.
        assertNull(JparseAddress.parseAddress("[]"));
        assertNull(JparseAddress.parseAddress("<html>busy</html>"));
    }

    @Test
    public void defaultAddressIsTheLastMarkedOneOrNone() throws Exception {
        // This parser reads the key isDefault, not is_default. Ids 2 and 3 are both marked and 3
        // is returned, so a later marked entry wins over an earlier one.
        Address picked = JparseAddress.parseDefaultAddress(new JSONArray(
                "[{\"id\":\"1\",\"isDefault\":0},{\"id\":\"2\",\"isDefault\":1,\"receiver\":\"Li\"},{\"id\":\"3\",\"isDefault\":1}]"));
        assertEquals("3", picked.getId());
        assertNull(JparseAddress.parseDefaultAddress(new JSONArray("[{\"id\":\"1\",\"isDefault\":0}]")));
    }

    @Test
    public void regionListKeepsIdAndNameAndMalformedInputGivesEmptyList() {
        // The second region lacks an id; it is still kept, with a null id, so the count is 2.
        List<Country> regions = JparseAddress.parseCountry("[{\"id\":\"33\",\"name\":\"ZJ\"},{\"name\":\"SH\"}]");
        assertEquals(2, regions.size());
        assertEquals("33", regions.get(0).getcId());
        assertEquals("ZJ", regions.get(0).getcName());
        assertNull(regions.get(1).getcId());
        // Unlike parseAddress, malformed input here gives an empty list, not null.
        assertTrue(JparseAddress.parseCountry("not json").isEmpty());
    }
}
