package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.RequestBodyDataTypeEnum;
import lombok.Data;

/**
 * The data is a list of RecorderKeyValuePair for FORMDATA and URLENCODED, a string for JSON and
 * TEXT, and null otherwise.
 */
@Data
public class RecorderRequestBody {
    private RequestBodyDataTypeEnum type;
    private Object data;
}
