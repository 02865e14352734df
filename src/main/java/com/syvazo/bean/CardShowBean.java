/*
 * Serializable holder for a url String and an isIndex value kept as a String, with plain getters
 * and setters.
 */
package com.syvazo.bean;

import java.io.Serializable;

public class CardShowBean implements Serializable {
 private String url;
 private String isIndex;

 public String getIsIndex() {
  return isIndex;
 }

 public String getUrl() {
  return url;
 }

 public void setIsIndex(String isIndex) {
  this.isIndex = isIndex;
 }

 public void setUrl(String url) {
  this.url = url;
 }
}
