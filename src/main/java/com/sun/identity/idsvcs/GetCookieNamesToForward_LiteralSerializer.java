/*
 * With no members listed, the request is an empty element, and deserializing only creates the
 * bean.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class GetCookieNamesToForward_LiteralSerializer extends LiteralBeanSerializer {
    public GetCookieNamesToForward_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, GetCookieNamesToForward.class);
    }
}
