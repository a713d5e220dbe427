/*
 * Fault subclass with nothing beyond the message it inherits.
 */
package com.sun.identity.idsvcs;

public class TokenExpired extends IdServicesException {
}
