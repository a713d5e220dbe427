/*
 * Fault subclass that read can throw, carrying only the inherited message.
 */
package com.sun.identity.idsvcs;

public class ObjectNotFound extends IdServicesException {
}
