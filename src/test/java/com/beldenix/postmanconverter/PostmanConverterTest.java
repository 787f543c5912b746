/*
 * Runs the converter's main end to end: once in this JVM on a sample collection, comparing the
 * written items with the expected JSON, and in child JVMs to check the exit status of failing
 * runs. Each child uses this JVM's java binary and class path, so it runs the same classes.
 */
package com.beldenix.postmanconverter;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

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
        // The first request keeps its X-Trace header ahead of the inherited bearer header and has
        // a JSON body; the second gets a basic header and a FORMDATA body; both have empty checks.
        assertEquals("""
                [{"type":"REQUEST","data":{"name":"Create user","method":"POST","url":"{{baseUrl}}/users",\
                "headers":[{"key":"X-Trace","value":"1"},{"key":"Authorization","value":"Bearer {{token}}"}],\
                "body":{"type":"JSON","data":"{\\"name\\":\\"ann\\"}"},"checks":[]}},\
                {"type":"REQUEST","data":{"name":"Upload","method":"PUT","url":"https://api.example.com/upload",\
                "headers":[{"key":"Authorization","value":"Basic YW5uOnB3"}],\
                "body":{"type":"FORMDATA","data":[{"key":"f","value":"v"}]},"checks":[]}}]""", items.toString());
    }

    @Test
    void exitsWithStatus1AndWritesNothingOnFailure() throws Exception {
        Path out = dir.resolve("out.json");
        // A single argument, with no output path, must end with status 1.
        assertEquals(1, run(COLLECTION));
        assertEquals(1, run(dir.resolve("missing.json").toString(), out.toString()));
        // The failing run must not have created the output file.
        assertFalse(Files.exists(out));
    }

    /**
     * Starts a new JVM on PostmanConverter with the given arguments, sharing this process's
     * streams, and returns its exit status once it ends.
     */
    private static int run(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), PostmanConverter.class.getName()));
        command.addAll(List.of(args));
        return new ProcessBuilder(command).inheritIO().start().waitFor();
    }
}
