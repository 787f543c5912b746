package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.CollectionItemDataTypeEnum;
import com.beldenix.postmanconverter.model.deserializer.RecorderCollectionItemDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

/**
 * The data is a RecorderRequestItem or a RecorderSleepItem, as the type says.
 */
@Data
@JsonDeserialize(using = RecorderCollectionItemDeserializer.class)
public class RecorderCollectionItem {
    private CollectionItemDataTypeEnum type;
    private Object data;
}
