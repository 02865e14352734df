/*
 * Holds one attribute pair: a KeyBean that describes the attribute by description, display name
 * and type code, plus the text value shown for it. Both classes implement Serializable, so writing
 * an AttrsBean also writes its KeyBean. If KeyBean lost that interface, serializing an AttrsBean
 * with a non-null key would throw NotSerializableException.
 */
package com.dalvario.bean;

import java.io.Serializable;

public class AttrsBean implements Serializable {

    /**
     * key : {"descr":"--","name":"品相","type":"gradeCode"}
     * value : --
     */

    private KeyBean key;
    private String value;

    public KeyBean getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(KeyBean key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Static, so a KeyBean can be built or deserialized without an enclosing AttrsBean instance.
     */
    public static class KeyBean implements Serializable {
        /**
         * descr : --
         * name : 品相
         * type : gradeCode
         */

        private String descr;
        private String name;
        private String type;

        public String getDescr() {
            return descr;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
