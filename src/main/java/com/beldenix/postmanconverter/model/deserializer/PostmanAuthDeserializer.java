/*
 * Reads a Postman auth object from JSON with Jackson, copying its type string and then building a
 * typed value from the member named by that type. The type selects one of three helpers, for
 * bearer, apikey and basic; any other type, or a missing member, leaves the value unset. Each
 * helper accepts two shapes: an array of key/value entries, and a plain object whose fields are
 * read directly.
 */
package com.beldenix.postmanconverter.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beldenix.postmanconverter.model.postman.PostmanAuth;
import com.beldenix.postmanconverter.model.postman.PostmanAuthApiKeyValue;
import com.beldenix.postmanconverter.model.postman.PostmanAuthBasicValue;
import com.beldenix.postmanconverter.model.postman.PostmanAuthBearerValue;

import java.io.IOException;

public class PostmanAuthDeserializer extends JsonDeserializer<PostmanAuth> {

    @Override
    public PostmanAuth deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        final JsonNode node = jsonParser.readValueAsTree();
        final ObjectMapper objMapper = new ObjectMapper();
        objMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

        PostmanAuth auth = new PostmanAuth();

        JsonNode typeNode = node.get("type");
        if (typeNode != null) {
            auth.setType(typeNode.asText());
        }

        assert typeNode != null;
        // The credentials sit in a sibling member whose name equals the type, e.g. type "basic"
        // reads the member "basic".
        JsonNode valueNode = node.get(typeNode.asText());
        if (valueNode != null) {
            // Matching is exact and case-sensitive, so a type of "Bearer" matches no branch and
            // the auth keeps no value.
            if ("bearer".equals(typeNode.asText())) {
                bearerTokenParser(objMapper, auth, valueNode);
            } else if ("apikey".equals(typeNode.asText())) {
                apiKeyParser(auth, valueNode);
            } else if ("basic".equals(typeNode.asText())) {
                basicAuthParser(auth, valueNode);
            }
        }
        return auth;
    }

    /**
     * In the array form only the first entry's "value" member is converted and any further entries
     * are ignored; in the object form the whole node is converted to PostmanAuthBearerValue.
     */
    private static void bearerTokenParser(ObjectMapper objMapper, PostmanAuth auth, JsonNode valueNode) {
        if (valueNode.isArray()) {
            JsonNode tokenNode = valueNode.get(0).get("value");
            PostmanAuthBearerValue value = objMapper.convertValue(tokenNode, PostmanAuthBearerValue.class);
            auth.setValue(value);
        } else {
            PostmanAuthBearerValue value = objMapper.convertValue(valueNode, PostmanAuthBearerValue.class);
            auth.setValue(value);
        }
    }


    /**
     * In the array form each entry's "key" field names the credential: an entry keyed "key"
     * supplies the key, one keyed "value" supplies the value, and a later duplicate overwrites an
     * earlier one. For example, [{"key":"key","value":"X-Api"},{"key":"value","value":"abc"}]
     * gives key X-Api and value abc.
     */
    private static void apiKeyParser(PostmanAuth auth, JsonNode valueNode) {
        if (valueNode.isArray()) {
            String key = null;
            String value = null;
            for (JsonNode jsonNode : valueNode) {
                if ("key".equals(jsonNode.get("key").asText())) {
                    key = jsonNode.get("value").asText();
                } else if ("value".equals(jsonNode.get("key").asText())) {
                    value = jsonNode.get("value").asText();
                }
            }
            // Both parts must have been found, otherwise the auth keeps no value at all rather
            // than a half-filled one.
            if (key != null && value != null) {
                PostmanAuthApiKeyValue apiKeyValue = new PostmanAuthApiKeyValue();
                apiKeyValue.setKey(key);
                apiKeyValue.setValue(value);
                auth.setValue(apiKeyValue);
            }
        } else {
            // The object form reads the "key" and "value" fields straight from the node.
            PostmanAuthApiKeyValue apiKeyValue = new PostmanAuthApiKeyValue();
            apiKeyValue.setKey(valueNode.get("key").asText());
            apiKeyValue.setValue(valueNode.get("value").asText());
            auth.setValue(apiKeyValue);
        }
    }

    /**
     * Follows the same scheme as the API key case, with array entries keyed "username" and
     * "password"; entries with any other key are skipped.
     */
    private static void basicAuthParser(PostmanAuth auth, JsonNode valueNode) {
        if (valueNode.isArray()) {
            String username = null;
            String password = null;
            for (JsonNode jsonNode : valueNode) {
                if ("username".equals(jsonNode.get("key").asText())) {
                    username = jsonNode.get("value").asText();
                } else if ("password".equals(jsonNode.get("key").asText())) {
                    password = jsonNode.get("value").asText();
                }
            }
            // If either credential is absent the auth keeps no value rather than a partial one.
            if (username != null && password != null) {
                PostmanAuthBasicValue basicValue = new PostmanAuthBasicValue();
                basicValue.setUsername(username);
                basicValue.setPassword(password);
                auth.setValue(basicValue);
            }
        } else {
            // The object form reads the "username" and "password" fields straight from the node.
            PostmanAuthBasicValue basicValue = new PostmanAuthBasicValue();
            basicValue.setUsername(valueNode.get("username").asText());
            basicValue.setPassword(valueNode.get("password").asText());
            auth.setValue(basicValue);
        }
    }
}
