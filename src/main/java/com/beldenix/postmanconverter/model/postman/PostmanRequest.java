/*
 * One Postman request; without its own auth the creator falls back to the collection's auth.
 */
package com.beldenix.postmanconverter.model.postman;

import com.beldenix.postmanconverter.model.recorder.RecorderKeyValuePair;
import lombok.Data;

import java.util.List;

@Data
public class PostmanRequest {
    private String method;
    private List<RecorderKeyValuePair> header;
    private PostmanBody body;
    private PostmanUrl url;
    private PostmanAuth auth;
}
