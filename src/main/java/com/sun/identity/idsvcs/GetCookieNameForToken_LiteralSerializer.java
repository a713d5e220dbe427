/*
 * No member names are passed, so the request is written as an empty element and read without
 * setting anything.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class GetCookieNameForToken_LiteralSerializer extends LiteralBeanSerializer {
    public GetCookieNameForToken_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, GetCookieNameForToken.class);
    }
}
