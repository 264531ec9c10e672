/*
 * Unchecked exception for a rejected password, always carrying the message "Incorrect password".
 */
package com.quavetro.jbd.service;

public class InvalidPasswordException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidPasswordException() {
        super("Incorrect password");
    }
}
