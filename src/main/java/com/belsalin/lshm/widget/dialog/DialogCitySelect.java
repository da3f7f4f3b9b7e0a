/*
 * Runs a cascading three-wheel region picker over a Province tree. provinceIndex, cityIndex and
 * areaIndex hold the current pick. Each wheel listener sets its own index, resets the indexes to
 * its right to 0, and refills downward through fillCities, fillAreas and showSelectName. The
 * wheels stay empty until setData is called, and the cities and areas helpers return empty lists
 * for any missing level, so a partial tree gives empty wheels instead of errors.
 */
package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.other.model.LoopViewData;
import com.belsalin.lshm.widget.city_select_view.CitySelect;
import com.belsalin.lshm.widget.city_select_view.Province;
import com.belsalin.lshm.widget.wheelview3d.LoopListener;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Three wheels (province, city, area) at the bottom of the screen (base_dialog_city_select).
 * Turning a wheel refills the wheels to its right and shows the current pick in selectName.
 * Confirm reports the pick to the CitySelect.OnSelectListener and closes; cancel only closes.
 */
public class DialogCitySelect extends Dialog implements View.OnClickListener {

    TextView cancel;

    TextView selectName;

    TextView affirm;

    LoopView province;

    LoopView city;

    LoopView county;

    private List<Province> provinces = new ArrayList<>();

    private int provinceIndex;

    private int cityIndex;

    private int areaIndex;

    private CitySelect.OnSelectListener onSelectListener;

    public DialogCitySelect(Context context) {
        super(context, R.style.Dialog_Botton_Form_top);
        setContentView(R.layout.base_dialog_city_select);
        Window window = getWindow();
        if (window != null) {
            // Pins the window to the bottom, stretched to full width, once the content view is
            // set.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel = findViewById(R.id.cancel);
        selectName = findViewById(R.id.selectName);
        affirm = findViewById(R.id.affirm);
        province = findViewById(R.id.province);
        city = findViewById(R.id.city);
        county = findViewById(R.id.county);
        cancel.setOnClickListener(this);
        affirm.setOnClickListener(this);
        // Region lists have ends, so the wheels stop at their first and last rows instead of
        // wrapping.
        province.setNotLoop();
        city.setNotLoop();
        county.setNotLoop();
        province.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item, LoopViewData data) {
                // A new province makes the old city and area indexes meaningless, so both restart
                // at the first row before the lower wheels refill.
                provinceIndex = item;
                cityIndex = 0;
                areaIndex = 0;
                fillCities();
            }
        });
        city.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item, LoopViewData data) {
                // Only the area index resets here; the province pick is kept.
                cityIndex = item;
                areaIndex = 0;
                fillAreas();
            }
        });
        county.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item, LoopViewData data) {
                areaIndex = item;
                showSelectName();
            }
        });
    }

    public void setMainColor(int color) {
        affirm.setTextColor(color);
    }

    public void setOnSelectListener(CitySelect.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setData(List<Province> provinces) {
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
        // All three indexes restart at 0 to match the freshly built wheels.
        provinceIndex = 0;
        cityIndex = 0;
        areaIndex = 0;
        // Row ids are list positions, so a wheel position maps straight to an index in provinces.
        ArrayList<LoopViewData> rows = new ArrayList<>();
        for (int i = 0; i < this.provinces.size(); i++) {
            rows.add(new LoopViewData(i, this.provinces.get(i).getName()));
        }
        province.setArrayList(rows);
        province.setInitPosition(0);
        fillCities();
    }

    private List<Province.City> cities() {
        // Guards both an out-of-range index and a null city list; the empty result leaves the city
        // and area wheels empty.
        if (provinceIndex >= provinces.size() || provinces.get(provinceIndex).getCities() == null) {
            return Collections.emptyList();
        }
        return provinces.get(provinceIndex).getCities();
    }

    private List<Province.Area> areas() {
        List<Province.City> cities = cities();
        if (cityIndex >= cities.size() || cities.get(cityIndex).getAreas() == null) {
            return Collections.emptyList();
        }
        return cities.get(cityIndex).getAreas();
    }

    private void fillCities() {
        ArrayList<LoopViewData> rows = new ArrayList<>();
        List<Province.City> cities = cities();
        for (int i = 0; i < cities.size(); i++) {
            rows.add(new LoopViewData(i, cities.get(i).getName()));
        }
        city.setArrayList(rows);
        // cityIndex is 0 after setData and after every province change, so the city wheel starts
        // at its first row.
        city.setInitPosition(cityIndex);
        fillAreas();
    }

    private void fillAreas() {
        ArrayList<LoopViewData> rows = new ArrayList<>();
        List<Province.Area> areas = areas();
        for (int i = 0; i < areas.size(); i++) {
            rows.add(new LoopViewData(i, areas.get(i).getName()));
        }
        county.setArrayList(rows);
        county.setInitPosition(areaIndex);
        // Each fill ends here, so after any wheel change the label shows the current pick.
        showSelectName();
    }

    private void showSelectName() {
        StringBuilder name = new StringBuilder();
        if (provinceIndex < provinces.size()) {
            name.append(provinces.get(provinceIndex).getName());
        }
        // A level is appended only when its index is in range, so missing levels are left off; a
        // province with no cities shows just its name.
        if (cityIndex < cities().size()) {
            name.append("-").append(cities().get(cityIndex).getName());
        }
        if (areaIndex < areas().size()) {
            name.append("-").append(areas().get(areaIndex).getName());
        }
        selectName.setText(name);
    }

    @Override
    public void onClick(View v) {
        // Only a full province, city and area pick is reported. With any level empty, confirm just
        // closes.
        if (v.getId() == R.id.affirm && onSelectListener != null && provinceIndex < provinces.size()
                && cityIndex < cities().size() && areaIndex < areas().size()) {
            Province p = provinces.get(provinceIndex);
            Province.City c = cities().get(cityIndex);
            Province.Area a = areas().get(areaIndex);
            onSelectListener.onSelect(p.getName(), c.getName(), a.getName(), p.getId(), c.getId(), a.getId());
        }
        // Both buttons reach this line, so cancel only dismisses.
        dismiss();
    }
}
