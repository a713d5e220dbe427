/*
 * Fault subclass that adds nothing and carries only the inherited message.
 */
package com.sun.identity.idsvcs;

public class AccessDenied extends IdServicesException {
}
