/*
 * Reads a Recorder file holding a sleep item and two requests, then compares the Lombok toString
 * of the result. The string shows each data field bound to the concrete class its sibling type
 * names: SLEEP and REQUEST items, a FORMDATA body, and one check of each kind, including
 * JSON_PATH_ASSETS read into the assert data class.
 */
package com.beldenix.postmanconverter.model.deserializer;

import com.beldenix.postmanconverter.model.recorder.RecorderFile;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RecorderFileReadTest {

    @Test
    void readsItemsBodiesAndChecksTyped() throws IOException {
        // The second request leaves out most fields and gives its JSON body as an object rather
        // than a string.
        RecorderFile recorderFile = new ObjectMapper().readValue("""
                {"items": [
                  {"type": "SLEEP", "data": {"duration": 500}},
                  {"type": "REQUEST", "data": {"name": "a", "method": "POST", "url": "u", "headers": [],
                    "body": {"type": "FORMDATA", "data": [{"key": "k", "value": "v"}]},
                    "checks": [{"type": "TEXT", "data": {"subject": "BODY", "condition": "CONTAINS", "value": "ok"}},
                               {"type": "JSON_PATH_VALUE", "data": {"jsonPath": "$.id", "condition": "EQUALS", "value": "1"}},
                               {"type": "JSON_PATH_ASSETS", "data": {"jsonPath": "$.ok", "condition": "NOT_EQUALS", "value": "x"}}]}},
                  {"type": "REQUEST", "data": {"name": "b", "body": {"type": "JSON", "data": {"a": 1}}}}
                ]}""", RecorderFile.class);

        // The JSON body object comes back as the compact string {"a":1}, and lists left out of the
        // input stay null instead of becoming empty.
        assertEquals("RecorderFile(items=[RecorderCollectionItem(type=SLEEP, data=RecorderSleepItem(duration=500)), "
                + "RecorderCollectionItem(type=REQUEST, data=RecorderRequestItem(name=a, method=POST, url=u, headers=[], "
                + "body=RecorderRequestBody(type=FORMDATA, data=[RecorderKeyValuePair(key=k, value=v)]), checks=["
                + "RecorderCheck(type=TEXT, data=RecorderCheckTextData(subject=BODY, condition=CONTAINS, value=ok)), "
                + "RecorderCheck(type=JSON_PATH_VALUE, data=RecorderCheckJsonValueData(jsonPath=$.id, condition=EQUALS, value=1)), "
                + "RecorderCheck(type=JSON_PATH_ASSETS, data=RecorderCheckJsonAssertData(jsonPath=$.ok, condition=NOT_EQUALS, value=x))])), "
                + "RecorderCollectionItem(type=REQUEST, data=RecorderRequestItem(name=b, method=null, url=null, headers=null, "
                + "body=RecorderRequestBody(type=JSON, data={\"a\":1}), checks=null))])", recorderFile.toString());
    }
}
