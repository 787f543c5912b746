package com.beldenix.postmanconverter.model.recorder;

import lombok.Data;

/**
 * A pause between requests, in milliseconds.
 */
@Data
public class RecorderSleepItem {
    private long duration;
}
