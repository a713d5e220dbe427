/*
 * Lists the five members in write order; attributes becomes one element per Attribute, and
 * groupList becomes a single nested element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class IdentityDetails_LiteralSerializer extends LiteralBeanSerializer {
    public IdentityDetails_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, IdentityDetails.class, "name", "type", "realm", "attributes", "groupList");
    }
}
