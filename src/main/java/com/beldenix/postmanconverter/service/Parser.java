package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.exception.UnsupportedPostmanCollectionVersionException;

import java.io.IOException;

/**
 * Reads a file into a model of type T.
 */
public interface Parser<T> {

    T parse(String filePath) throws IOException, UnsupportedPostmanCollectionVersionException;
}
