/*
 * Shows a pinyin-grouped list of regions, lets the user filter it or jump by letter, and returns
 * the tapped name as the activity result. parseIntent fixes the region type first, and initView
 * hides the city shortcuts when provinces are asked for. initData reads the saved provinces off
 * the main thread and falls back to the server when there are none. setProvinces then builds the
 * sorted mRegions. showRegions derives mRows from mRegions and the current query. RowAdapter and
 * scrollToLetter both read mRows, so every rebuild of mRows must be followed by an adapter
 * refresh.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.manager.AddressManager;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.city_select.CharBar;
import com.belsalin.lshm.widget.city_select.VisitHttpType;
import com.belsalin.lshm.widget.city_select_view.Province;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 地区选择: lists the regions asked for (VisitHttpType; PROVINCE: the provinces) under A–Z
 * headers by their pinyin, with a letter bar to jump and a search box to filter. The pick goes
 * back as result extra "cityName".
 * <p>
 * The regions are the saved ones (table Province); without any, they are fetched from the
 * server (GetAddressJsonData) and saved.
 */
public class CitySelectActivity extends BaseActivity {

    /**
     * Key of the Serializable VisitHttpType that startUI puts in the intent and parseIntent reads
     * back.
     */
    public static final String EXTRA_TYPE = "visitHttpType";
    /**
     * Key under which select puts the chosen name in the result intent.
     */
    public static final String RESULT_NAME = "cityName";

    /**
     * The hot-city shortcuts of the layout; they name cities, so they are hidden when provinces
     * are asked for.
     */
    private static final int[] SHORTCUTS = {R.id.activity_city_selectBJ, R.id.activity_city_selectSH, R.id.activity_city_selectGZ,
            R.id.activity_city_selectShenZ, R.id.activity_city_selectTJ, R.id.activity_city_selectZQ, R.id.activity_city_selectHZ,
            R.id.activity_city_selectSZ, R.id.activity_city_selectZH, R.id.activity_city_selectXA, R.id.activity_city_selectHEB,
            R.id.activity_city_selectGM};

    /**
     * The view fields below stay null until initView looks them up.
     */
    RecyclerView recyclerView;
    CharBar charBar;
    TextView hintTextView;
    SearchView searchView;
    SupperToolBar toolbar;
    RelativeLayout switchRoot;

    /**
     * Never null after parseIntent, because a missing extra becomes PROVINCE.
     */
    private VisitHttpType mVisitHttpType;
    /**
     * Every named region with its pinyin, sorted by pinyin. It is replaced only by setProvinces
     * and is never filtered.
     */
    private final List<Region> mRegions = new ArrayList<>();
    /**
     * The rows the adapter shows: a header row (region null) before each run of regions with the
     * same letter, then those regions. It is rebuilt by showRegions on every load and every query
     * change.
     */
    private final List<Row> mRows = new ArrayList<>();
    /**
     * The adapter reads mRows directly instead of holding its own copy, which is why showRegions
     * ends with notifyDataSetChanged.
     */
    private final RowAdapter mAdapter = new RowAdapter();
    private final AddressManager mAddressManager = new AddressManager();

    /**
     * The caller gets the pick in onActivityResult for requestCode, under RESULT_NAME.
     */
    public static void startUI(Activity activity, int requestCode, VisitHttpType visitHttpType) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra(EXTRA_TYPE, visitHttpType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void parseIntent(Intent intent) {
        // An absent or wrong extra yields null here, which the next lines turn into a province
        // list.
        mVisitHttpType = (VisitHttpType) intent.getSerializableExtra(EXTRA_TYPE);
        if (mVisitHttpType == null) {
            mVisitHttpType = new VisitHttpType(VisitHttpType.ActionType.PROVINCE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        charBar = findViewById(R.id.charBar);
        hintTextView = findViewById(R.id.hint);
        searchView = findViewById(R.id.searchView);
        toolbar = findViewById(R.id.toolbar);
        switchRoot = findViewById(R.id.switchRoot);

        // The title is the same for every VisitHttpType.
        toolbar.setTitle("选择省份");
        toolbar.setBack(this);
        // Shortcuts stay visible for other types, where tapping one returns its own text through
        // onClick.
        if (mVisitHttpType.getActionType() == VisitHttpType.ActionType.PROVINCE) {
            for (int id : SHORTCUTS) {
                findViewById(id).setVisibility(View.GONE);
            }
        }
        hintTextView.setVisibility(View.GONE);
        charBar.setHintView(hintTextView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Hidden shortcuts keep their listener, but a GONE view receives no taps.
        for (int id : SHORTCUTS) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        // A letter from the bar is matched against header rows in mRows.
        charBar.setOnCharSelectListener(this::scrollToLetter);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and every text change refilter the list from mRegions. Returning
                // true marks the event as handled.
                showRegions(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showRegions(newText);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // The database read runs on the io thread. A null list becomes an empty one, so the
        // subscriber only has to check isEmpty.
        Disposable disposable = Observable.fromCallable(() -> {
                    List<Province> list = mAddressManager.queryProvinceList(Province.class);
                    return list == null ? new ArrayList<Province>() : list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(provinces -> {
                    // Nothing saved yet, so the list comes from the server and is saved there.
                    if (provinces.isEmpty()) {
                        getServerProvinces();
                    } else {
                        setProvinces(provinces);
                    }
                }, throwable -> getServerProvinces());
        // The subscription is handed to BaseActivity's addDisposable.
        addDisposable(disposable);
    }

    /**
     * A hot-city shortcut: its text is the pick.
     */
    public void onClick(View view) {
        // Only a TextView with non-empty text counts as a pick. Other views or blank text are
        // ignored.
        CharSequence name = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!TextUtils.isEmpty(name)) {
            select(name.toString());
        }
    }

    private void getServerProvinces() {
        // A loading indicator is shown and the retry manager is attached while the request runs.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true)
                .setLoadingAndRetryManager(getLoadingAndRetryManager());
        HttpCallBack<List<Province>> httpCallBack = new HttpCallBack<List<Province>>(builder) {
            @Override
            public void onSuccess(List<Province> result) {
                super.onSuccess(result);
                // Nothing usable came back. The user gets a warning, nothing is saved, and the
                // list stays as it was.
                if (result == null || result.isEmpty()) {
                    showWarningSnackbar("暂无地区数据");
                    return;
                }
                // The list is shown first and then saved on the io thread. A failed save is only
                // printed, and the shown list is unaffected.
                setProvinces(result);
                addDisposable(Observable.just(result)
                        .subscribeOn(Schedulers.io())
                        .subscribe(mAddressManager::save, Throwable::printStackTrace));
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetAddressJsonData");
        params.addParam("status", "1");
        HttpRequest.uploadFiles(httpCallBack, params);
    }

    /**
     * Turns each province name into an upper-case pinyin key and sorts by it. For example, 北京
     * becomes "bei jing", then "BEIJING", so it lands under B. Before API 29 the key is the
     * Chinese name itself, so its letter is "#".
     */
    private void setProvinces(List<Province> provinces) {
        // ICU's pinyin is there from Android 10 (API 29); before, every name goes under "#".
        Transliterator toPinyin = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Transliterator.getInstance("Han-Latin; Latin-ASCII") : null;
        mRegions.clear();
        for (Province province : provinces) {
            // Null entries and entries without a name are dropped, so every Region has a non-empty
            // name.
            if (province == null || TextUtils.isEmpty(province.getName())) {
                continue;
            }
            String pinyin = toPinyin == null ? province.getName()
                    : toPinyin.transliterate(province.getName()).replace(" ", "").toUpperCase(Locale.ROOT);
            mRegions.add(new Region(province.getName(), pinyin));
        }
        // String.compareTo on the upper-case keys puts all names of one A–Z letter next to each
        // other, which showRegions relies on when it inserts headers.
        Collections.sort(mRegions, (a, b) -> a.pinyin.compareTo(b.pinyin));
        // Reapplies whatever is already typed, so a query entered before the data arrived still
        // filters it.
        showRegions(searchView.getQuery().toString());
    }

    /**
     * Rebuilds the rows: the regions whose name or pinyin holds the query, under their letter.
     */
    private void showRegions(String query) {
        // The key is upper-cased to match the upper-case pinyin. For example, "bei" becomes "BEI"
        // and matches BEIJING, while a Chinese fragment such as 京 matches the name directly.
        String key = query == null ? "" : query.trim().toUpperCase(Locale.ROOT);
        mRows.clear();
        String letter = null;
        for (Region region : mRegions) {
            // An empty key keeps every region. Otherwise a region stays if either its name or its
            // pinyin contains the key.
            if (!key.isEmpty() && !region.name.contains(key) && !region.pinyin.contains(key)) {
                continue;
            }
            // A header is added only when the letter changes from the previous kept region, so
            // consecutive regions share one header.
            if (!region.letter().equals(letter)) {
                letter = region.letter();
                mRows.add(new Row(letter, null));
            }
            mRows.add(new Row(letter, region));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls to the first header row for the letter and puts it at the top with offset 0. If the
     * filter removed that letter, there is no header and nothing happens.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < mRows.size(); i++) {
            if (mRows.get(i).region == null && mRows.get(i).letter.equals(letter)) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * Returns the name with RESULT_OK and closes the screen. The shortcuts and the list rows both
     * end here.
     */
    private void select(String name) {
        Intent data = new Intent();
        data.putExtra(RESULT_NAME, name);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * name is what is shown and returned. pinyin is the upper-case sort, filter and grouping key
     * built in setProvinces.
     */
    private static class Region {
        final String name;
        final String pinyin;

        Region(String name, String pinyin) {
            this.name = name;
            this.pinyin = pinyin;
        }

        /**
         * A–Z, or "#" for a name that does not start with a letter.
         */
        String letter() {
            // An empty key and any first character outside A–Z, such as a Chinese character before
            // API 29, both fall under "#".
            char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
    }

    /**
     * A letter header (region null) or a region under its letter.
     */
    private static class Row {
        final String letter;
        final Region region;

        Row(String letter, Region region) {
            this.letter = letter;
            this.region = region;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View types chosen by getItemViewType from whether the row has a region.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_REGION = 1;

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).region == null ? TYPE_HEADER : TYPE_REGION;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HEADER ? R.layout.item_city_select_header : R.layout.item_city_select_content;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // The holder keeps no view references. onBindViewHolder looks up its TextView on every
            // bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.region == null) {
                ((TextView) holder.itemView.findViewById(R.id.zhimu)).setText(row.letter);
                // A recycled header holder gets no click action, so tapping a letter header
                // selects nothing.
                holder.itemView.setOnClickListener(null);
            } else {
                ((TextView) holder.itemView.findViewById(R.id.brand)).setText(row.region.name);
                // The listener captures this bind's row. Rebinding the holder replaces it, so a
                // recycled view never returns a stale name.
                holder.itemView.setOnClickListener(v -> select(row.region.name));
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}
