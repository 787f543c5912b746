/*
 * Data of a TEXT check: a subject such as BODY, a text condition such as CONTAINS, and its value.
 */
package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.CheckDataSubjectEnum;
import com.beldenix.postmanconverter.enums.CheckDataTextConditionEnum;
import lombok.Data;

@Data
public class RecorderCheckTextData {
    private CheckDataSubjectEnum subject;
    private CheckDataTextConditionEnum condition;
    private String value;
}
