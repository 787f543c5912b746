/*
 * Converts six requests whose bodies cover each branch of the body mapping, then compares type and
 * data for each request in collection order.
 */
package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.model.postman.PostmanCollection;
import com.beldenix.postmanconverter.model.recorder.RecorderFile;
import com.beldenix.postmanconverter.model.recorder.RecorderRequestItem;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RecorderFileCreatorTest {

    @Test
    void bodyTypeFollowsModeAndRawLanguage(@TempDir Path dir) throws IOException {
        // The items have no names, methods or URLs and still convert, since only their bodies are
        // checked.
        PostmanCollection collection = new ObjectMapper().readValue("""
                {"item": [
                  {"request": {"body": {"mode": "raw", "raw": "{}", "options": {"raw": {"language": "json"}}}}},
                  {"request": {"body": {"mode": "raw", "raw": "<a/>", "options": {"raw": {"language": "xml"}}}}},
                  {"request": {"body": {"mode": "raw", "raw": "hi"}}},
                  {"request": {"body": {"mode": "urlencoded", "urlencoded": [{"key": "a", "value": "b"}]}}},
                  {"request": {"body": {"mode": "file"}}},
                  {"request": {}}
                ]}""", PostmanCollection.class);

        // The file lands in the temporary directory, but only the returned object is inspected.
        RecorderFile recorderFile = new RecorderFileCreator().create(collection, dir.resolve("out.json").toString());
        List<String> bodies = recorderFile.getItems().stream()
                .map(item -> ((RecorderRequestItem) item.getData()).getBody())
                .map(body -> body.getType() + " " + body.getData())
                .toList();
        // Raw json gives JSON, xml or no options gives TEXT, urlencoded keeps its pairs, file
        // keeps null data, and no body gives EMPTY.
        assertEquals(List.of("JSON {}", "TEXT <a/>", "TEXT hi", "URLENCODED [RecorderKeyValuePair(key=a, value=b)]", "FILE null", "EMPTY null"), bodies);
    }
}
