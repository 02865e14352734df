package com.dalvario.bean;

import java.util.List;

/**
 * The attribute tags of one SKU (api.PriceApi.getAttrs): each tag is shown as a choice above the
 * done-deal list, and the chosen ones go back, joined by commas, as the "attrs" filter.
 */
public class TagDataBean {

    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
