/*
 * Serializes _return as repeated return elements, one per array item, and collects them back into
 * an array when reading.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class GetCookieNamesToForwardResponse_LiteralSerializer extends LiteralBeanSerializer {
    public GetCookieNamesToForwardResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, GetCookieNamesToForwardResponse.class, "_return");
    }
}
