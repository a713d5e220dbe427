/*
 * Writes token, then one attributes element per Attribute; reading accepts the two in any order.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class UserDetails_LiteralSerializer extends LiteralBeanSerializer {
    public UserDetails_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, UserDetails.class, "token", "attributes");
    }
}
