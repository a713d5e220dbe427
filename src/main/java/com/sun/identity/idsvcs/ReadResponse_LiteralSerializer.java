/*
 * Maps _return to the return element, which is read back through the serializer registered for
 * IdentityDetails.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class ReadResponse_LiteralSerializer extends LiteralBeanSerializer {
    public ReadResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, ReadResponse.class, "_return");
    }
}
