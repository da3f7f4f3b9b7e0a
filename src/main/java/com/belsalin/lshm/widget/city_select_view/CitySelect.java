package com.belsalin.lshm.widget.city_select_view;

import android.app.Activity;
import android.app.Dialog;

import com.belsalin.lshm.widget.dialog.DialogCitySelect;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / area picker for an address form. Give it the region tree (setProvinceData,
 * once loaded) and a listener; dialog() then builds the three-wheel dialog over that tree, and
 * its confirm reports the picked names and ids to the OnSelectListener.
 */
public class CitySelect {

    public interface OnSelectListener {
        void onSelect(String province, String city, String area, String provinceId, String cityId, String areaId);
    }

    private final Activity activity;

    private int mainColor;

    private OnSelectListener listener;

    private List<Province> provinces = new ArrayList<>();

    public CitySelect(Activity activity) {
        this.activity = activity;
    }

    /**
     * The colour of the dialog's confirm text.
     */
    public CitySelect setMainColor(int mainColor) {
        this.mainColor = mainColor;
        return this;
    }

    public CitySelect listener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void setProvinceData(List<Province> provinces) {
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public Dialog dialog() {
        DialogCitySelect dialog = new DialogCitySelect(activity);
        if (mainColor != 0) {
            dialog.setMainColor(mainColor);
        }
        dialog.setData(provinces);
        dialog.setOnSelectListener(listener);
        return dialog;
    }
}
