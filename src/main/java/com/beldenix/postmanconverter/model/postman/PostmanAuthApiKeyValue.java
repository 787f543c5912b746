/*
 * Key and value of an API-key auth, sent as one header.
 */
package com.beldenix.postmanconverter.model.postman;

import lombok.Data;

@Data
public class PostmanAuthApiKeyValue {
    private String key;
    private String value;
}
