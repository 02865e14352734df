/*
 * Pairs a list of BankAccount entries with a title string; both are plain fields with getters and
 * setters and no logic.
 */
package com.lansalix.www.bean;

import java.util.List;

public class BankAccountData
{
    private List<BankAccount> bankList;
    
    private String title;

    
    
    public List<BankAccount> getBankList() {
        return bankList;
    }



    public void setBankList(List<BankAccount> bankList) {
        this.bankList = bankList;
    }



    public String getTitle() {
        return title;
    }



    public void setTitle(String title) {
        this.title = title;
    }
    
}
