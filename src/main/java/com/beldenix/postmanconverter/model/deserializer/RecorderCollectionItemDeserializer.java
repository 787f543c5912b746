/*
 * Builds a RecorderCollectionItem from JSON by first turning the type string into
 * CollectionItemDataTypeEnum, then converting the data member into the class that type names:
 * SLEEP into RecorderSleepItem, REQUEST into RecorderRequestItem. Each call creates its own
 * ObjectMapper with case-insensitive enum matching, so "sleep" and "SLEEP" both resolve. Without a
 * type or a data member the item keeps those fields unset.
 */
package com.beldenix.postmanconverter.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beldenix.postmanconverter.enums.CollectionItemDataTypeEnum;
import com.beldenix.postmanconverter.model.recorder.RecorderCollectionItem;
import com.beldenix.postmanconverter.model.recorder.RecorderRequestItem;
import com.beldenix.postmanconverter.model.recorder.RecorderSleepItem;

import java.io.IOException;

public class RecorderCollectionItemDeserializer extends JsonDeserializer<RecorderCollectionItem> {

    @Override
    public RecorderCollectionItem deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        final JsonNode node = jsonParser.readValueAsTree();
        final ObjectMapper objMapper = new ObjectMapper();
        objMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

        RecorderCollectionItem collectionItem = new RecorderCollectionItem();

        JsonNode typeNode = node.get("type");
        if (typeNode != null) {
            // A type string naming neither constant makes convertValue throw rather than leaving
            // the type null.
            CollectionItemDataTypeEnum type = objMapper.convertValue(typeNode.asText(), CollectionItemDataTypeEnum.class);
            collectionItem.setType(type);
        }

        JsonNode dataNode = node.get("data");
        // Data is read only once the type is known, because the type picks its target class.
        if (collectionItem.getType() != null && dataNode != null) {
            // SLEEP
            if (CollectionItemDataTypeEnum.SLEEP.equals(collectionItem.getType())) {
                RecorderSleepItem sleepItem = objMapper.convertValue(dataNode, RecorderSleepItem.class);
                collectionItem.setData(sleepItem);
            }
            // REQUEST
            else if (CollectionItemDataTypeEnum.REQUEST.equals(collectionItem.getType())) {
                RecorderRequestItem requestItem = objMapper.convertValue(dataNode, RecorderRequestItem.class);
                collectionItem.setData(requestItem);
            }
        }

        return collectionItem;
    }
}
