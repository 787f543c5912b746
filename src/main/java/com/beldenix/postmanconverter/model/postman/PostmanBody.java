package com.beldenix.postmanconverter.model.postman;

import com.beldenix.postmanconverter.model.recorder.RecorderKeyValuePair;
import com.fasterxml.jackson.databind.JsonNode;
import lombok.Data;

import java.util.List;

/**
 * The mode names which field holds the data; options.raw.language tells JSON from text.
 */
@Data
public class PostmanBody {
    private String mode;
    private String raw;
    private List<RecorderKeyValuePair> formdata;
    private List<RecorderKeyValuePair> urlencoded;
    private JsonNode options;
}
