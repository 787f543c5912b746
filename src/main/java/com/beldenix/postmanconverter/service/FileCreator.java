package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.model.postman.PostmanCollection;

import java.io.IOException;

/**
 * Builds a file of type T from a Postman collection and writes it to the output path.
 */
public interface FileCreator<T> {

    T create(PostmanCollection postmanCollection, String outputPath) throws IOException;
}
