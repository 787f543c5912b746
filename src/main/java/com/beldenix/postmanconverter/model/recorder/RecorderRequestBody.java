package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.RequestBodyDataTypeEnum;
import com.beldenix.postmanconverter.model.deserializer.RecorderRequestBodyDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

/**
 * The data is a list of RecorderKeyValuePair for FORMDATA and URLENCODED, a string for JSON and
 * TEXT, and null otherwise.
 */
@Data
@JsonDeserialize(using = RecorderRequestBodyDeserializer.class)
public class RecorderRequestBody {
    private RequestBodyDataTypeEnum type;
    private Object data;
}
