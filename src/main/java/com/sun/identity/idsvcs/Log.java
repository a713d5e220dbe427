/*
 * Request wrapper for the log call, holding the caller's token, a second token for impersonation,
 * the log's name and the message text. A null member, such as impersonationToken in the example,
 * is left out of the element that is sent.
 */
package com.sun.identity.idsvcs;

public class Log {
    private Token token;
    private Token impersonationToken;
    private String logName;
    private String message;

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public Token getImpersonationToken() {
        return impersonationToken;
    }

    public void setImpersonationToken(Token impersonationToken) {
        this.impersonationToken = impersonationToken;
    }

    public String getLogName() {
        return logName;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
