/*
 * Declares the remote operations a client can call on the identity service: logging a message,
 * fetching user attributes for a token, learning cookie names, and reading an identity. Each call
 * may throw RemoteException besides its service faults.
 */
package com.sun.identity.idsvcs;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IdentityServicesImpl extends Remote {
    LogResponse log(Token token, Token impersonationToken, String logName, String message)
            throws TokenExpired, GeneralFailure, AccessDenied, RemoteException;

    UserDetails attributes(String[] attributeNames, Token token, Boolean validate)
            throws AccessDenied, TokenExpired, GeneralFailure, RemoteException;

    String getCookieNameForToken() throws GeneralFailure, RemoteException;

    String[] getCookieNamesToForward() throws GeneralFailure, RemoteException;

    IdentityDetails read(String name, Attribute[] attributes, Token token)
            throws GeneralFailure, TokenExpired, ObjectNotFound, AccessDenied, IdServicesException, NeedMoreCredentials, RemoteException;
}
