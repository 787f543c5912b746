/*
 * Names the request body kinds and maps a free-form type string onto one of them by substring
 * match.
 */
package com.beldenix.postmanconverter.enums;

public enum RequestBodyDataTypeEnum {
    EMPTY,
    FORMDATA,
    URLENCODED,
    JSON,
    TEXT,
    FILE;

    /**
     * Constants are tried in declaration order and the first lowercase name found inside value
     * wins, so "application/json" gives JSON and "none" gives EMPTY; the match is case-sensitive,
     * so "JSON" also falls back to EMPTY.
     */
    public static RequestBodyDataTypeEnum fromValue(String value) {
        for (RequestBodyDataTypeEnum type : values()) {
            if (value.contains(type.name().toLowerCase())) {
                return type;
            }
        }
        return EMPTY;
    }
}
