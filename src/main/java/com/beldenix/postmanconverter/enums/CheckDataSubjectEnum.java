/*
 * Names the three subjects a check can target: body, headers or HTTP status code.
 */
package com.beldenix.postmanconverter.enums;

public enum CheckDataSubjectEnum {
    BODY,
    HEADERS,
    HTTP_STATUS_CODE
}
