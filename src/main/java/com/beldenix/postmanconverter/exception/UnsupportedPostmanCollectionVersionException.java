/*
 * Signals an unsupported Postman collection version; its message asks for a Collection v2 or v2.1
 * export.
 */
package com.beldenix.postmanconverter.exception;

public class UnsupportedPostmanCollectionVersionException extends Exception {

    public UnsupportedPostmanCollectionVersionException() {
        super("Postman collection version is not supported! Please ensure that your postman file has been exported as Collection v2 or v2.1");
    }
}
