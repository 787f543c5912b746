package com.beldenix.postmanconverter.model.recorder;

public class RecorderSleepItem {
}
