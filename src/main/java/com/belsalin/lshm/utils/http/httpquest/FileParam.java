package com.belsalin.lshm.utils.http.httpquest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One file to upload: the form field it goes under and the local path. Several FileParams may
 * share a key, see HttpRequestParam.addParamFileParam.
 */
public class FileParam {

    private final String key;

    private final String path;

    public FileParam(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return new File(path);
    }

    /**
     * One FileParam under key for each path that names an existing file; blank paths and missing
     * files are left out, so the list may be empty.
     */
    public static List<FileParam> getStringToFileParam(String key, List<String> paths) {
        List<FileParam> list = new ArrayList<>();
        if (paths == null) {
            return list;
        }
        for (String path : paths) {
            addFileParam(list, new FileParam(key, path));
        }
        return list;
    }

    /**
     * Adds fileParam to list when its path names an existing file.
     */
    public static void addFileParam(List<FileParam> list, FileParam fileParam) {
        if (fileParam.path != null && !fileParam.path.trim().isEmpty() && fileParam.getFile().isFile()) {
            list.add(fileParam);
        }
    }
}
