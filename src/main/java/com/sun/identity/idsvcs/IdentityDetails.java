/*
 * Bean returned by the read call, holding an identity's name, type, realm, its attributes and a
 * ListWrapper of group names. A member stays null when the response leaves out its element,
 * because the bean serializer sets only the members it reads.
 */
package com.sun.identity.idsvcs;

public class IdentityDetails {
    private String name;
    private String type;
    private String realm;
    private Attribute[] attributes;
    private ListWrapper groupList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public Attribute[] getAttributes() {
        return attributes;
    }

    public void setAttributes(Attribute[] attributes) {
        this.attributes = attributes;
    }

    public ListWrapper getGroupList() {
        return groupList;
    }

    public void setGroupList(ListWrapper groupList) {
        this.groupList = groupList;
    }
}
