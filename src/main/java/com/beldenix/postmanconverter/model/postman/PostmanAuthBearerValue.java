package com.beldenix.postmanconverter.model.postman;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Read from {"token": ...}, or from a bare token string through the one-argument constructor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PostmanAuthBearerValue {
    private String token;
}
