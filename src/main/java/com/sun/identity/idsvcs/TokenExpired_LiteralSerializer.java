/*
 * Maps TokenExpired to its XML type, with the message as the single child element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class TokenExpired_LiteralSerializer extends LiteralBeanSerializer {
    public TokenExpired_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, TokenExpired.class, "message");
    }
}
