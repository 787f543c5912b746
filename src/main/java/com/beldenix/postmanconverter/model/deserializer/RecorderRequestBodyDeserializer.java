/*
 * Builds a RecorderRequestBody from JSON: the type string becomes a RequestBodyDataTypeEnum
 * constant, which then decides how the data member is read. FORMDATA and URLENCODED data become a
 * list of RecorderKeyValuePair, JSON data becomes a string, and TEXT data is converted to a
 * String. EMPTY and FILE keep no data even when a data member exists.
 */
package com.beldenix.postmanconverter.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beldenix.postmanconverter.enums.RequestBodyDataTypeEnum;
import com.beldenix.postmanconverter.model.recorder.RecorderKeyValuePair;
import com.beldenix.postmanconverter.model.recorder.RecorderRequestBody;

import java.io.IOException;
import java.util.List;

public class RecorderRequestBodyDeserializer extends JsonDeserializer<RecorderRequestBody> {

    @Override
    public RecorderRequestBody deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        final JsonNode node = jsonParser.readValueAsTree();
        final ObjectMapper objMapper = new ObjectMapper();
        objMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

        RecorderRequestBody requestBody = new RecorderRequestBody();

        JsonNode typeNode = node.get("type");
        if (typeNode != null) {
            // This conversion matches whole constant names ignoring case, e.g. "formdata" gives
            // FORMDATA; the substring matching in fromValue is not used here.
            RequestBodyDataTypeEnum type = objMapper.convertValue(typeNode.asText(), RequestBodyDataTypeEnum.class);
            requestBody.setType(type);
        }

        JsonNode dataNode = node.get("data");
        if (requestBody.getType() != null && dataNode != null) {
            // FORMDATA or URLENCODED
            if (RequestBodyDataTypeEnum.FORMDATA.equals(requestBody.getType()) ||
                    RequestBodyDataTypeEnum.URLENCODED.equals(requestBody.getType())) {
                // The anonymous TypeReference keeps the element type, so each entry becomes a
                // RecorderKeyValuePair instead of a generic map.
                List<RecorderKeyValuePair> keyValueItems = objMapper.convertValue(dataNode, new TypeReference<List<RecorderKeyValuePair>>() {
                });
                requestBody.setData(keyValueItems);
            }
            // JSON
            else if (RequestBodyDataTypeEnum.JSON.equals(requestBody.getType())) {
                // A string is kept as it is; any other value, e.g. {"a":1}, is stored as its JSON
                // text.
                requestBody.setData(dataNode.isTextual() ? dataNode.asText() : dataNode.toString());
            }
            // TEXT
            else if (RequestBodyDataTypeEnum.TEXT.equals(requestBody.getType())) {
                // Unlike the JSON branch, the data goes through Jackson conversion, so a JSON
                // string node yields its text content.
                String textItem = objMapper.convertValue(dataNode, String.class);
                requestBody.setData(textItem);
            }
        }

        return requestBody;
    }
}
