/*
 * Extends Type with an integer count and passes label, name, image and checked state to the
 * superclass constructor. The four-argument constructor leaves count at 0.
 */
package com.lansalix.www.bean;

public class Plate extends Type {
    public Plate() {
        super();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;

    public Plate(String label, String name, String image, boolean isChecked) {
        super(label, name, image, isChecked);
    }

    public Plate(String label, String name, String image, boolean isChecked, int count) {
        super(label, name, image, isChecked);
        this.count = count;
    }

}
