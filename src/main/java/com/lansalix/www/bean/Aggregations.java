/*
 * Groups two lists of count/key pairs, one of Category entries and one of Character entries, in a
 * Serializable holder with plain getters and setters.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class Aggregations implements Serializable{
    private List<Category> category;

    public List<Category> getCategory(){
        return category;
    }

    public void setCategory(List<Category> category){
        this.category=category;
    }
    /**
     * Character here is the nested class declared below, which shadows java.lang.Character inside
     * this class, so this list holds count/key pairs, not chars.
     */
    private List<Character> character;

    public List<Character> getCharacter(){
        return character;
    }

    public void setCharacter(List<Character> character){
        this.character=character;
    }

    /**
     * Category is an inner, non-static class, so creating one directly needs an enclosing
     * Aggregations instance. Both count and key are kept as strings.
     */
    public class Category {
        String count;
        String key;
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
    public class Character {
        String count;
        String key;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

}
