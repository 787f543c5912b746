/*
 * Names the three check data types; RecorderCheckDeserializer picks the data class from this
 * value.
 */
package com.beldenix.postmanconverter.enums;

public enum CheckDataTypeEnum {
    TEXT,
    JSON_PATH_VALUE,
    JSON_PATH_ASSETS
}
