/*
 * Names the two JSON comparison conditions for checks: equals and not equals.
 */
package com.beldenix.postmanconverter.enums;

public enum CheckDataJSONConditionEnum {
    EQUALS,
    NOT_EQUALS
}
