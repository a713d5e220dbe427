/*
 * Empty response bean; a successful log call carries no data back.
 */
package com.sun.identity.idsvcs;

public class LogResponse {
}
