/*
 * Named attribute with several values; on the wire, each value becomes its own values element.
 */
package com.sun.identity.idsvcs;

public class Attribute {
    private String name;
    private String[] values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
