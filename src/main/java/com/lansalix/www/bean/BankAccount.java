/*
 * Holds one bank account record as strings: holder name, card number, bank and branch names,
 * location ids and names, a default marker and a remark. It is Serializable with a fixed
 * serialVersionUID, so changing its fields does not by itself change the stream version. Two Gson
 * @SerializedName annotations let bankId and subBankName be filled from either of two JSON keys.
 * Instances come either from the no-argument constructor plus setters, or from one of two
 * convenience constructors that fill different subsets of fields.
 */
package com.lansalix.www.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 银行帐户
 *
 */
public class BankAccount implements Serializable {
    /**
     * 序列化唯一ID
     */
    private static final long serialVersionUID = 125544442584260204L;
    
    /**
     * Leaves every field null. Gson uses a no-argument constructor when one exists, and the
     * setters fill the remaining fields.
     */
    public BankAccount() {
        
    }
    
    /**
     * 帐号持有者姓名
     */
    private String name;
    
	  
    /**
     * When reading JSON, Gson fills this field from either a bankId key or an id key; when
     * writing, it uses the name bankId.
     */
    @SerializedName(value = "bankId", alternate = "id")
    private String bankId;
    
    private String bankTypeId;
    
    /**
     * 银行卡号
     */
    private String bankNo;
    
    /**
     * 银行
     */
    private String bankName;
    
    /**
     * 分行
     */
    @SerializedName(value = "subBankName", alternate = "branchName")
    private String subBankName;
    
    /**
     * 城市
     */
    private String cityId;
    
    private String provinceId;
    
    /**
     * 默认银行卡
     */
    private String isDefault;
    
    private String countryId;
    
    private String remark;

    
    private String bankAreaName;
    
    private String province;
    
    private String city;
    
    
	public String getBankAreaName() {
		return bankAreaName;
	}



	public void setBankAreaName(String bankAreaName) {
		this.bankAreaName = bankAreaName;
	}



	public String getProvince() {
		return province;
	}



	public void setProvince(String province) {
		this.province = province;
	}



	public String getCity() {
		return city;
	}



	public void setCity(String city) {
		this.city = city;
	}



	public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBankTypeId() {
        return bankTypeId;
    }

    public void setBankTypeId(String bankTypeId) {
        this.bankTypeId = bankTypeId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getBankNo() {
        return bankNo;
    }
    
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
    
    public String getBankName() {
        return bankName;
    }
    
    /**
     * The parameter is named bank, but its value is stored in bankName.
     */
    public void setBankName(String bank) {
        this.bankName = bank;
    }
    
    /**
     * Holds the value Gson read from either the subBankName key or the branchName key.
     */
    public String getSubBankName() {
        return subBankName;
    }
    
    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }
    
    
    
    public String getIsDefault() {
		return isDefault;
	}



	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}



	/**
	 * Fills eleven fields, including bankAreaName, province and city, and leaves bankId,
	 * bankTypeId and remark null. In this constructor isDefault comes before subBankName in the
	 * parameter list.
	 */
	public BankAccount(String name, String bankName, String bankAreaName, String bankNo, String countryId,
			String provinceId, String province, String city, String cityId, String isDefault, String subBankName) {
		super();
		this.name = name;
		this.bankName = bankName;
		this.bankAreaName = bankAreaName;
		this.bankNo = bankNo;
		this.countryId = countryId;
		this.provinceId = provinceId;
		this.province = province;
		this.city = city;
		this.cityId = cityId;
		this.isDefault = isDefault;
		this.subBankName = subBankName;
	}



	/**
	 * Fills eight fields and leaves bankAreaName, province, city, bankId, bankTypeId and remark
	 * null. The last two parameters are subBankName and then isDefault, the reverse of the other
	 * constructor. Both are Strings, so swapped arguments compile without any error.
	 */
	public BankAccount(String name, String bankName, String bankNo, String countryId, String provinceId, String cityId,
		String subBankName,String isDefault) {
		super();
		this.name = name;
		this.bankName = bankName;
		this.bankNo = bankNo;
		this.countryId = countryId;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.subBankName = subBankName;
		this.isDefault = isDefault;
	}
    
    
}
