/*
 * A response check whose data the custom deserializer types by type; the read test shows TEXT and
 * both JSON-path kinds.
 */
package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.CheckDataTypeEnum;
import com.beldenix.postmanconverter.model.deserializer.RecorderCheckDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

@Data
@JsonDeserialize(using = RecorderCheckDeserializer.class)
public class RecorderCheck {
    private CheckDataTypeEnum type;
    private Object data;
}
