/*
 * Checks what the auth deserializer stores in value for each auth type by writing that value back
 * as JSON. Inputs are written with single quotes that readValue turns into double quotes, and the
 * output is turned back the same way.
 */
package com.beldenix.postmanconverter.model.deserializer;

import com.beldenix.postmanconverter.model.postman.PostmanAuth;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class PostmanAuthDeserializerTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Returns null when no value was set, otherwise the value's JSON with double quotes turned
     * into single ones.
     */
    private static Object readValue(String json) throws IOException {
        PostmanAuth auth = MAPPER.readValue(json.replace('\'', '"'), PostmanAuth.class);
        return auth.getValue() == null ? null : MAPPER.writeValueAsString(auth.getValue()).replace('"', '\'');
    }

    @Test
    void readsArrayAndObjectForms() throws IOException {
        assertEquals("{'token':'t2'}", readValue("{'type':'bearer','bearer':{'token':'t2'}}"));
        // In the array form the entries can come in any order; here the one named value comes
        // first and still fills value.
        assertEquals("{'key':'X-Key','value':'k'}", readValue("{'type':'apikey','apikey':[{'key':'value','value':'k'},{'key':'key','value':'X-Key'}]}"));
        assertEquals("{'key':'X-Key','value':'k'}", readValue("{'type':'apikey','apikey':{'key':'X-Key','value':'k'}}"));
        assertEquals("{'username':'u','password':'p'}", readValue("{'type':'basic','basic':{'username':'u','password':'p'}}"));
    }

    @Test
    void leavesNoValueWhenAPartIsMissing() throws IOException {
        // Basic without a password and an API key without a value leave value null rather than
        // half filled, as do noauth and unhandled types such as oauth2.
        assertNull(readValue("{'type':'basic','basic':[{'key':'username','value':'u'}]}"));
        assertNull(readValue("{'type':'apikey','apikey':[{'key':'key','value':'X-Key'}]}"));
        assertNull(readValue("{'type':'noauth'}"));
        assertNull(readValue("{'type':'oauth2','oauth2':[{'key':'accessToken','value':'t'}]}"));
    }
}
