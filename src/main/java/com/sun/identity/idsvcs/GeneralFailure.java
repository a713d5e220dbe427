/*
 * Fault subclass with no state beyond the message it inherits.
 */
package com.sun.identity.idsvcs;

public class GeneralFailure extends IdServicesException {
}
