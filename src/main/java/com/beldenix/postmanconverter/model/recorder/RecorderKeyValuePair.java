package com.beldenix.postmanconverter.model.recorder;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A header or form entry; Postman's own header and form entries are read into it too.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecorderKeyValuePair {
    private String key;
    private String value;
}
