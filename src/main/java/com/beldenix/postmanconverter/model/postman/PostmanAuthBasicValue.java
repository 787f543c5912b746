/*
 * Basic-auth credentials, joined and Base64-encoded into an Authorization header.
 */
package com.beldenix.postmanconverter.model.postman;

import lombok.Data;

@Data
public class PostmanAuthBasicValue {
    private String username;
    private String password;
}
