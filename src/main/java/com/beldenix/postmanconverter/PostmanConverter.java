/*
 * Converts a Postman collection file into a Recorder file, taking two command-line arguments: the
 * collection path, then the output path. main hands the arguments to createBeldenixRecorderFile,
 * which checks how many there are and gets a V2 parser from ParserFactory. It parses the
 * collection and passes the result to a RecorderFileCreator, which writes the output. Any
 * exception in these steps is caught, logged and turned into false, so main ends the process with
 * status 1.
 */
package com.beldenix.postmanconverter;

import com.beldenix.postmanconverter.enums.CollectionVersionEnum;
import com.beldenix.postmanconverter.exception.InvalidArgumentsException;
import com.beldenix.postmanconverter.model.postman.PostmanCollection;
import com.beldenix.postmanconverter.model.recorder.RecorderFile;
import com.beldenix.postmanconverter.service.FileCreator;
import com.beldenix.postmanconverter.service.Parser;
import com.beldenix.postmanconverter.service.ParserFactory;
import com.beldenix.postmanconverter.service.RecorderFileCreator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Command-line entry point that turns a Postman collection file into a Beldenix Recorder file.
 */
public class PostmanConverter {

    private static final Logger logger = LoggerFactory.getLogger(PostmanConverter.class);

    public static void main(String[] args) {
        if (!createBeldenixRecorderFile(args)) {
            // Status 1 tells the calling shell the conversion failed; on success main returns
            // without calling exit.
            System.exit(1);
        }
    }

    /**
     * Every failure is logged and reported as false, so main exits with status 1.
     */
    private static boolean createBeldenixRecorderFile(String[] args) {
        try {
            // Exactly two arguments are required; any other count, zero included, ends in the
            // caught exception and a false result.
            if (args.length != 2) {
                throw new InvalidArgumentsException();
            }

            String postmanCollectionJson = args[0];
            String beldenixRecorderOutputFile = args[1];

            logger.info("Trying to parse postman collection file: {}", postmanCollectionJson);
            // Only V2 is ever requested, so the parser choice is fixed whatever the input file
            // contains.
            Parser<PostmanCollection> parser = ParserFactory.getParser(CollectionVersionEnum.V2);
            PostmanCollection postmanCollection = parser.parse(postmanCollectionJson);
            logger.info("Successfully parsed postman collection file: {}, Total parsed item count: {} ", postmanCollectionJson, postmanCollection.getItems().size());

            logger.info("Trying to build Beldenix Recorder file: {}", beldenixRecorderOutputFile);
            FileCreator<RecorderFile> recorderCreator = new RecorderFileCreator();
            // Parsing finishes before anything is written, so a collection that fails to parse
            // never reaches the file creator.
            recorderCreator.create(postmanCollection, beldenixRecorderOutputFile);
            logger.info("Successfully build Beldenix Recorder file: {} ", beldenixRecorderOutputFile);
            return true;
        } catch (Exception ex) {
            logger.error("Error occurred!", ex);
            return false;
        }
    }
}
