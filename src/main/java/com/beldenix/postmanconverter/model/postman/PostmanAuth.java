package com.beldenix.postmanconverter.model.postman;

import com.beldenix.postmanconverter.model.deserializer.PostmanAuthDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

/**
 * The value is a PostmanAuthBearerValue, PostmanAuthApiKeyValue or PostmanAuthBasicValue, or null
 * when the deserializer found none.
 */
@Data
@JsonDeserialize(using = PostmanAuthDeserializer.class)
public class PostmanAuth {
    private String type;
    private Object value;
}
