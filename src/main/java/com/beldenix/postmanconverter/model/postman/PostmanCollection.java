package com.beldenix.postmanconverter.model.postman;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

/**
 * A Postman collection: its top-level items and the auth that requests without their own inherit.
 */
@Data
public class PostmanCollection {
    @JsonProperty("item")
    private List<PostmanItem> items;
    private PostmanAuth auth;
}
