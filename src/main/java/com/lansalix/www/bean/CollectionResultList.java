/*
 * Pairs a list of Collection entries with an int netCode that defaults to 0; unlike Collection
 * itself, this wrapper does not implement Serializable.
 */
package com.lansalix.www.bean;

import java.util.List;

public class CollectionResultList {
    private List<Collection> collectionResult;
    private int netCode;

    public List<Collection> getCollectionResult() {
        return collectionResult;
    }

    public int getNetCode() {
        return netCode;
    }

    public void setCollectionResult(List<Collection> collectionResult) {
        this.collectionResult = collectionResult;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }
}
