/*
 * Reads the file once into a JSON tree, checks that info.schema names version 2.0.0 or 2.1.0, then
 * binds that same tree to the collection model. An unsupported file therefore fails before any
 * binding is attempted.
 */
package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.exception.UnsupportedPostmanCollectionVersionException;
import com.beldenix.postmanconverter.model.postman.PostmanCollection;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

/**
 * Reads a collection exported as v2.0 or v2.1, passing over the fields that the model does not
 * hold.
 */
public class PostmanV2Parser implements Parser<PostmanCollection> {

    @Override
    public PostmanCollection parse(String filePath) throws IOException, UnsupportedPostmanCollectionVersionException {
        final ObjectMapper objMapper = new ObjectMapper();
        // Without this, fields the model lacks, such as info, would make the binding fail.
        objMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        JsonNode root = objMapper.readTree(new File(filePath));
        // e.g. https://schema.getpostman.com/json/collection/v2.1.0/collection.json; v1 has none.
        String schema = root.path("info").path("schema").asText();
        // path never returns null, so a missing info.schema reads as empty text and a v1 export is
        // rejected here.
        if (!schema.contains("/v2.0.0/") && !schema.contains("/v2.1.0/")) {
            throw new UnsupportedPostmanCollectionVersionException();
        }
        return objMapper.treeToValue(root, PostmanCollection.class);
    }
}
