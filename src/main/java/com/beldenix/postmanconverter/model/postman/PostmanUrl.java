package com.beldenix.postmanconverter.model.postman;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Read from the export's URL object, or from a plain URL string through the one-argument
 * constructor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PostmanUrl {
    private String raw;
}
