/*
 * Holds a list of CollectInfo entries, a separate single CollectInfo and an integer netCode. The
 * three fields are independent, and any field left unset stays null or 0.
 */
package com.lansalix.www.bean;

import java.util.List;

public class AuctionResponse {
    private List<CollectInfo> infos;

    public List<CollectInfo> getInfos(){
        return infos;
    }

    public void setInfos(List<CollectInfo> infos){
        this.infos=infos;
    }
    private CollectInfo info;

    public CollectInfo getInfo(){
        return info;
    }

    public void setInfo(CollectInfo info){
        this.info=info;
    }
    private int netCode;

    public int getNetCode(){
        return netCode;
    }

    public void setNetCode(int netCode){
        this.netCode=netCode;
    }
}
