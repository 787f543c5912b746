/*
 * Writes a small collection to a temporary file and parses it with the parser the factory returns
 * for V2. A v2.0.0 schema is accepted and a plain URL string reaches raw, while a v1-style file
 * with no info.schema is rejected.
 */
package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.enums.CollectionVersionEnum;
import com.beldenix.postmanconverter.exception.UnsupportedPostmanCollectionVersionException;
import com.beldenix.postmanconverter.model.postman.PostmanCollection;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PostmanV2ParserTest {

    @TempDir
    Path dir;

    private PostmanCollection parse(String json) throws Exception {
        Path file = Files.writeString(dir.resolve("collection.json"), json.replace('\'', '"'));
        return ParserFactory.getParser(CollectionVersionEnum.V2).parse(file.toString());
    }

    @Test
    void acceptsOnlyV2Schemas() throws Exception {
        PostmanCollection v20 = parse("{'info':{'schema':'https://schema.getpostman.com/json/collection/v2.0.0/collection.json'},"
                + "'item':[{'name':'a','request':{'url':'https://x/a'}}]}");
        // The URL was a plain string, read through PostmanUrl's one-argument constructor.
        assertEquals("https://x/a", v20.getItems().get(0).getRequest().getUrl().getRaw());

        // Without info.schema the version check sees empty text and throws.
        assertThrows(UnsupportedPostmanCollectionVersionException.class, () -> parse("{'id':'1','name':'v1','requests':[]}"));
    }
}
