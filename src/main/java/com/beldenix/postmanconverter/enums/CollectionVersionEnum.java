/*
 * Lists the collection versions a parser can be requested for; only V2 exists.
 */
package com.beldenix.postmanconverter.enums;

public enum CollectionVersionEnum {
    V2
}
