/*
 * Builds a RecorderCheck from JSON in two steps: the type string is converted to
 * CheckDataTypeEnum, then the data member is converted into the class that type calls for. TEXT
 * maps to RecorderCheckTextData, JSON_PATH_ASSETS to RecorderCheckJsonAssertData and
 * JSON_PATH_VALUE to RecorderCheckJsonValueData. A missing type or data member leaves the matching
 * field unset rather than failing.
 */
package com.beldenix.postmanconverter.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beldenix.postmanconverter.enums.CheckDataTypeEnum;
import com.beldenix.postmanconverter.model.recorder.RecorderCheck;
import com.beldenix.postmanconverter.model.recorder.RecorderCheckJsonAssertData;
import com.beldenix.postmanconverter.model.recorder.RecorderCheckJsonValueData;
import com.beldenix.postmanconverter.model.recorder.RecorderCheckTextData;

import java.io.IOException;

public class RecorderCheckDeserializer extends JsonDeserializer<RecorderCheck> {

    @Override
    public RecorderCheck deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        final JsonNode node = jsonParser.readValueAsTree();
        final ObjectMapper objMapper = new ObjectMapper();
        // This lets strings such as "text" or "Json_Path_Value" match the enum constants; a name
        // matching no constant still makes convertValue throw.
        objMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

        RecorderCheck check = new RecorderCheck();

        JsonNode typeNode = node.get("type");
        if (typeNode != null) {
            CheckDataTypeEnum type = objMapper.convertValue(typeNode.asText(), CheckDataTypeEnum.class);
            check.setType(type);
        }

        JsonNode dataNode = node.get("data");
        // Data is decoded only after the type, because the type picks the target class; without a
        // type the data member is dropped.
        if (check.getType() != null && dataNode != null) {
            // TEXT
            if (CheckDataTypeEnum.TEXT.equals(check.getType())) {
                RecorderCheckTextData data = objMapper.convertValue(dataNode, RecorderCheckTextData.class);
                check.setData(data);
            }
            // JSON_PATH_ASSETS
            else if (CheckDataTypeEnum.JSON_PATH_ASSETS.equals(check.getType())) {
                RecorderCheckJsonAssertData data = objMapper.convertValue(dataNode, RecorderCheckJsonAssertData.class);
                check.setData(data);
            }
            // JSON_PATH_VALUE
            else if (CheckDataTypeEnum.JSON_PATH_VALUE.equals(check.getType())) {
                RecorderCheckJsonValueData data = objMapper.convertValue(dataNode, RecorderCheckJsonValueData.class);
                check.setData(data);
            }
        }

        return check;
    }
}
