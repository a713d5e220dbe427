/*
 * Writes token, impersonationToken, logName and message in that order, leaving out any that are
 * null.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class Log_LiteralSerializer extends LiteralBeanSerializer {
    public Log_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, Log.class, "token", "impersonationToken", "logName", "message");
    }
}
