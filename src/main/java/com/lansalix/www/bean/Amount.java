/*
 * Carries an error message string and an integer HTTP status, with plain getters and setters and
 * no other behaviour.
 */
package com.lansalix.www.bean;

public class Amount {
    private String error;

    public String getError(){
        return error;
    }

    public void setError(String error){
        this.error=error;
    }
    private int httpStatus;

    public int getHttpStatus(){
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus){
        this.httpStatus=httpStatus;
    }
}
