package com.beldenix.postmanconverter;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class PostmanConverterTest {

    private static final String COLLECTION = "src/test/resources/collection.json";

    @TempDir
    Path dir;

    @Test
    void convertsCollectionToRecorderFile() throws IOException {
        Path out = dir.resolve("out.json");
        PostmanConverter.main(new String[]{COLLECTION, out.toString()});

        JsonNode items = new ObjectMapper().readTree(out.toFile()).get("items");
        assertEquals("""
                [{"type":"REQUEST","data":{"name":"Create user","method":"POST","url":"{{baseUrl}}/users",\
                "headers":[{"key":"X-Trace","value":"1"},{"key":"Authorization","value":"Bearer {{token}}"}],\
                "body":{"type":"JSON","data":"{\\"name\\":\\"ann\\"}"},"checks":[]}},\
                {"type":"REQUEST","data":{"name":"Upload","method":"PUT","url":"https://api.example.com/upload",\
                "headers":[{"key":"Authorization","value":"Basic YW5uOnB3"}],\
                "body":{"type":"FORMDATA","data":[{"key":"f","value":"v"}]},"checks":[]}}]""", items.toString());
    }

    @Test
    void writesNothingOnFailure() {
        Path out = dir.resolve("out.json");
        PostmanConverter.main(new String[]{COLLECTION});
        PostmanConverter.main(new String[]{dir.resolve("missing.json").toString(), out.toString()});
        assertFalse(Files.exists(out));
    }
}
