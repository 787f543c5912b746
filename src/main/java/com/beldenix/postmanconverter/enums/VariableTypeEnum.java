/*
 * Names the three variable types: JSON path, regex and CSS selector.
 */
package com.beldenix.postmanconverter.enums;

public enum VariableTypeEnum {
    JSON_PATH,
    REGEX,
    CSS_SELECTOR
}
