/*
 * Names the two collection item types, which RecorderCollectionItemDeserializer uses to choose a
 * data class.
 */
package com.beldenix.postmanconverter.enums;

public enum CollectionItemDataTypeEnum {
    SLEEP,
    REQUEST
}
