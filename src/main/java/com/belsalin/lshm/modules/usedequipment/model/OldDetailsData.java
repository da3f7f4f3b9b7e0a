/*
 * Holds one detail entry of a used-equipment record: a photo path, a detail text and a position
 * id. OldDetailsPresenter receives these as a list and passes the list to its view.
 */
package com.belsalin.lshm.modules.usedequipment.model;

public class OldDetailsData {
    private String PhotoSinglePath;
    private String PositionDetail;
    private int PositionId;

    public String getPhotoSinglePath() {
        return PhotoSinglePath;
    }

    public void setPhotoSinglePath(String photoSinglePath) {
        PhotoSinglePath = photoSinglePath;
    }

    public int getPositionId() {
        return PositionId;
    }

    public void setPositionId(int positionId) {
        PositionId = positionId;
    }

    public String getPositionDetail() {
        return PositionDetail;
    }

    public void setPositionDetail(String positionDetail) {
        PositionDetail = positionDetail;
    }
}
