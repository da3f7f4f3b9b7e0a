package com.belsalin.lshm.modules.catweb;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A PDF handed over by the web page (downloadOrderDetailPDF): its file name and its content as
 * base64 text. downPDF writes it into a directory, getPdfPath says where.
 */
public class PDFModel {

    private String fileName;
    private String file;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getPdfPath(String dir) {
        return dir + fileName;
    }

    /**
     * Decodes the base64 content (a "data:...;base64," prefix is skipped) into dir + fileName.
     * Returns false when the file could not be written.
     */
    public boolean downPDF(String dir) {
        if (file == null || fileName == null) {
            return false;
        }
        String data = file;
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(getPdfPath(dir))) {
            fos.write(Base64.decode(data, Base64.DEFAULT));
            fos.flush();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            new File(getPdfPath(dir)).delete();
            return false;
        }
        return true;
    }
}
