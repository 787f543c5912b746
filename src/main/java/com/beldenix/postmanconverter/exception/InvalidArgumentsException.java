/*
 * Signals a wrong command-line argument count, with a message asking for both paths.
 */
package com.beldenix.postmanconverter.exception;

public class InvalidArgumentsException extends Exception {

    public InvalidArgumentsException() {
        super("Needs 2 args -- Postman collection json filepath and Beldenix Recorder output file path!");
    }
}
