/*
 * One request as the creator writes it: raw URL, headers including any auth header, typed body,
 * checks.
 */
package com.beldenix.postmanconverter.model.recorder;

import lombok.Data;

import java.util.List;

@Data
public class RecorderRequestItem {
    private String name;
    private String method;
    private String url;
    private List<RecorderKeyValuePair> headers;
    private RecorderRequestBody body;
    private List<RecorderCheck> checks;
}
