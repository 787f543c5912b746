/*
 * Converts a parsed Postman collection into a Recorder file and writes it as JSON. create hands
 * one shared, initially empty list to addRequests, which recurses through folders and appends a
 * REQUEST item per request, so the items keep the collection's depth-first order. Each item comes
 * from requestItem, which adds an auth header through authHeader and a typed body through
 * requestBody. The file is written only after the whole list is built.
 */
package com.beldenix.postmanconverter.service;

import com.beldenix.postmanconverter.enums.CollectionItemDataTypeEnum;
import com.beldenix.postmanconverter.enums.RequestBodyDataTypeEnum;
import com.beldenix.postmanconverter.model.postman.PostmanAuth;
import com.beldenix.postmanconverter.model.postman.PostmanAuthApiKeyValue;
import com.beldenix.postmanconverter.model.postman.PostmanAuthBasicValue;
import com.beldenix.postmanconverter.model.postman.PostmanAuthBearerValue;
import com.beldenix.postmanconverter.model.postman.PostmanBody;
import com.beldenix.postmanconverter.model.postman.PostmanCollection;
import com.beldenix.postmanconverter.model.postman.PostmanItem;
import com.beldenix.postmanconverter.model.postman.PostmanRequest;
import com.beldenix.postmanconverter.model.recorder.RecorderCollectionItem;
import com.beldenix.postmanconverter.model.recorder.RecorderFile;
import com.beldenix.postmanconverter.model.recorder.RecorderKeyValuePair;
import com.beldenix.postmanconverter.model.recorder.RecorderRequestBody;
import com.beldenix.postmanconverter.model.recorder.RecorderRequestItem;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Turns every request of the collection, folders walked depth first, into a REQUEST item.
 * Postman's test scripts are not converted, so each request has no checks.
 */
public class RecorderFileCreator implements FileCreator<RecorderFile> {

    @Override
    public RecorderFile create(PostmanCollection postmanCollection, String outputPath) throws IOException {
        RecorderFile recorderFile = new RecorderFile();
        recorderFile.setItems(new ArrayList<>());
        addRequests(postmanCollection.getItems(), postmanCollection.getAuth(), recorderFile.getItems());
        // Writing comes last, so a conversion that throws leaves no output file behind.
        new ObjectMapper().writeValue(new File(outputPath), recorderFile);
        return recorderFile;
    }

    /**
     * Appends to items in place, putting a folder's requests where the folder stood; items with
     * neither a child list nor a request are skipped.
     */
    private static void addRequests(List<PostmanItem> postmanItems, PostmanAuth collectionAuth, List<RecorderCollectionItem> items) {
        for (PostmanItem postmanItem : postmanItems) {
            // Any child list, even an empty one, marks a folder, and a request on such an item is
            // ignored.
            if (postmanItem.getItem() != null) {
                addRequests(postmanItem.getItem(), collectionAuth, items);
            } else if (postmanItem.getRequest() != null) {
                RecorderCollectionItem item = new RecorderCollectionItem();
                item.setType(CollectionItemDataTypeEnum.REQUEST);
                item.setData(requestItem(postmanItem.getName(), postmanItem.getRequest(), collectionAuth));
                items.add(item);
            }
        }
    }

    private static RecorderRequestItem requestItem(String name, PostmanRequest request, PostmanAuth collectionAuth) {
        RecorderRequestItem requestItem = new RecorderRequestItem();
        requestItem.setName(name);
        requestItem.setMethod(request.getMethod());
        // A request without a URL object gets a null URL.
        requestItem.setUrl(request.getUrl() == null ? null : request.getUrl().getRaw());

        // A new list, so appending the auth header leaves the parsed request's header list
        // unchanged.
        List<RecorderKeyValuePair> headers = new ArrayList<>();
        if (request.getHeader() != null) {
            headers.addAll(request.getHeader());
        }
        // A request's own auth wins even when its value is null, so a request set to noauth under
        // a collection bearer token gets no Authorization header.
        PostmanAuth auth = request.getAuth() != null ? request.getAuth() : collectionAuth;
        if (auth != null && auth.getValue() != null) {
            headers.add(authHeader(auth.getValue()));
        }
        requestItem.setHeaders(headers);

        requestItem.setBody(requestBody(request.getBody()));
        requestItem.setChecks(new ArrayList<>());
        return requestItem;
    }

    /**
     * Bearer gives Bearer plus the token; basic gives Basic plus the UTF-8 Base64 of
     * username:password, so u and p give Basic dTpw.
     */
    private static RecorderKeyValuePair authHeader(Object authValue) {
        if (authValue instanceof PostmanAuthBearerValue bearer) {
            return new RecorderKeyValuePair("Authorization", "Bearer " + bearer.getToken());
        }
        if (authValue instanceof PostmanAuthBasicValue basic) {
            String credentials = basic.getUsername() + ":" + basic.getPassword();
            return new RecorderKeyValuePair("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        // Any other value is taken as an API key, a header named by its key; a value of another
        // class throws ClassCastException here.
        PostmanAuthApiKeyValue apiKey = (PostmanAuthApiKeyValue) authValue;
        return new RecorderKeyValuePair(apiKey.getKey(), apiKey.getValue());
    }

    private static RecorderRequestBody requestBody(PostmanBody body) {
        RecorderRequestBody requestBody = new RecorderRequestBody();
        // No body or no mode gives EMPTY with null data.
        if (body == null || body.getMode() == null) {
            requestBody.setType(RequestBodyDataTypeEnum.EMPTY);
            return requestBody;
        }
        if ("raw".equals(body.getMode())) {
            // JSON only when options.raw.language is json; path never yields null, so missing
            // parts read as empty text and, like xml, give TEXT.
            boolean json = body.getOptions() != null && "json".equals(body.getOptions().path("raw").path("language").asText());
            requestBody.setType(json ? RequestBodyDataTypeEnum.JSON : RequestBodyDataTypeEnum.TEXT);
            requestBody.setData(body.getRaw());
            return requestBody;
        }
        // Other modes map by name through fromValue, for example file to FILE; only FORMDATA and
        // URLENCODED then get data, others keep null.
        requestBody.setType(RequestBodyDataTypeEnum.fromValue(body.getMode()));
        if (RequestBodyDataTypeEnum.FORMDATA.equals(requestBody.getType())) {
            requestBody.setData(body.getFormdata());
        } else if (RequestBodyDataTypeEnum.URLENCODED.equals(requestBody.getType())) {
            requestBody.setData(body.getUrlencoded());
        }
        return requestBody;
    }
}
