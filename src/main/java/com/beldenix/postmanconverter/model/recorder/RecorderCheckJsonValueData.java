/*
 * Data of a JSON_PATH_VALUE check; only the check's type tells it from the assert data.
 */
package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.CheckDataJSONConditionEnum;
import lombok.Data;

@Data
public class RecorderCheckJsonValueData {
    private String jsonPath;
    private CheckDataJSONConditionEnum condition;
    private String value;
}
