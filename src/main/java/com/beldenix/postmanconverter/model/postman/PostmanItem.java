package com.beldenix.postmanconverter.model.postman;

import lombok.Data;

import java.util.List;

/**
 * A folder, which holds further items, or a request.
 */
@Data
public class PostmanItem {
    private String name;
    private List<PostmanItem> item;
    private PostmanRequest request;
}
