/*
 * Maps the response's _return string to the return element, dropping the leading underscore from
 * the name.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class GetCookieNameForTokenResponse_LiteralSerializer extends LiteralBeanSerializer {
    public GetCookieNameForTokenResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, GetCookieNameForTokenResponse.class, "_return");
    }
}
