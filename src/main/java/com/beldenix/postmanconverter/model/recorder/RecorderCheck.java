package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.CheckDataTypeEnum;
import lombok.Data;

@Data
public class RecorderCheck {
    private CheckDataTypeEnum type;
    private Object data;
}
