/*
 * Picks the parser for a collection version; V2 is the enum's only constant, so each call returns
 * a new PostmanV2Parser.
 */
package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.enums.CollectionVersionEnum;
import com.beldenix.postmanconverter.model.postman.PostmanCollection;

public class ParserFactory {

    public static Parser<PostmanCollection> getParser(CollectionVersionEnum version) {
        return switch (version) {
            case V2 -> new PostmanV2Parser();
        };
    }
}
