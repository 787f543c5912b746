/*
 * Names the four text comparison conditions available to text checks.
 */
package com.beldenix.postmanconverter.enums;

public enum CheckDataTextConditionEnum {
    CONTAINS,
    NOT_CONTAIN,
    EQUALS,
    STARTS_WITH
}
