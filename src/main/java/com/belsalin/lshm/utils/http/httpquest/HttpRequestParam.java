package com.belsalin.lshm.utils.http.httpquest;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The fields of one request, in the order they were added. Text values go out as form fields or
 * query parameters (getStringMap) or as text parts (getPartMap); files go out only as file parts
 * of a multipart upload.
 */
public class HttpRequestParam {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final Map<String, String> stringParams = new LinkedHashMap<>();

    private final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    public HttpRequestParam() {
    }

    /**
     * The ashx action name, sent as the field "action".
     */
    public void addAction(String action) {
        addParam("action", action);
    }

    /**
     * A File is sent as a file part under key; any other value as its text (String.valueOf), null
     * as "". A key added again replaces the earlier value.
     */
    public void addParam(String key, Object value) {
        if (value instanceof File) {
            List<File> files = new ArrayList<>();
            files.add((File) value);
            fileParams.put(key, files);
        } else {
            stringParams.put(key, value == null ? "" : String.valueOf(value));
        }
    }

    /**
     * All the files of the list as file parts under key.
     */
    public void addParamFileParam(String key, List<FileParam> fileParamList) {
        List<File> files = fileParams.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParams.put(key, files);
        }
        for (FileParam fileParam : fileParamList) {
            files.add(fileParam.getFile());
        }
    }

    /**
     * The text fields (files are not in it).
     */
    public Map<String, String> getStringMap() {
        return new LinkedHashMap<>(stringParams);
    }

    /**
     * Multipart parts: each text field as a text part, each file as a file part. The key of a file
     * part carries its file name (name"; filename="x.jpg), which becomes the part's
     * Content-Disposition.
     */
    public Map<String, RequestBody> getPartMap() {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : stringParams.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(TEXT, entry.getValue()));
        }
        for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
            for (File file : entry.getValue()) {
                String partKey = entry.getKey() + "\"; filename=\"" + file.getName();
                String gap = "";
                while (parts.containsKey(partKey)) {
                    // same name and file name: vary only the blank before ';' so both parts are kept
                    gap += " ";
                    partKey = entry.getKey() + "\"" + gap + "; filename=\"" + file.getName();
                }
                parts.put(partKey, RequestBody.create(mediaType(file), file));
            }
        }
        return parts;
    }

    private static MediaType mediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? OCTET_STREAM : MediaType.parse(type);
    }
}
