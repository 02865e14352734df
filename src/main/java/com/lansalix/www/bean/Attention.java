/*
 * Wraps a list of Bidd items named attention together with an integer codeNet, both exposed
 * through plain getters and setters.
 */
package com.lansalix.www.bean;

import java.util.List;

public class Attention {
    private List<Bidd> attention;

    public List<Bidd> getAttention(){
        return attention;
    }

    public void setAttention(List<Bidd> attention){
        this.attention=attention;
    }
    private int codeNet;

    public int getCodeNet(){
        return codeNet;
    }

    public void setCodeNet(int codeNet){
        this.codeNet=codeNet;
    }
}
