package com.lansalix.www.bean;

/**
 * An entry of the service page (question, advert or menu) and where it links to: the link fields
 * of a service tile ({@link MainServerServicesListBean}) plus its name and sub-type.
 */
public class ServiceQuestionBean extends MainServerServicesListBean {

    private String name;
    private String subType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }


}
