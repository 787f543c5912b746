package com.beldenix.postmanconverter.model.recorder;

import lombok.Data;

import java.util.List;

/**
 * The root of a Beldenix Recorder file.
 */
@Data
public class RecorderFile {
    private List<RecorderCollectionItem> items;
}
