package com.sun.identity.idsvcs;

/**
 * Base of the service's faults. Its message is a bean member, so the fault serializers read and
 * write it like any other.
 */
public class IdServicesException extends Exception {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
