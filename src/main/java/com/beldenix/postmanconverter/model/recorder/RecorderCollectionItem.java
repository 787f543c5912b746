package com.beldenix.postmanconverter.model.recorder;

import com.beldenix.postmanconverter.enums.CollectionItemDataTypeEnum;
import lombok.Data;

/**
 * The data is a RecorderRequestItem or a RecorderSleepItem, as the type says.
 */
@Data
public class RecorderCollectionItem {
    private CollectionItemDataTypeEnum type;
    private Object data;
}
