/*
 * Models a four-level category tree of top entries, child titles, filter titles and filter
 * contents, each list read from a JSON key "items". Static lookups turn the tree into dropdown
 * data. A caller picks a top entry with getTitleData, reads child titles and ids from it, then
 * asks getScopeContent for PullDownData built from each leaf's category id and title. Titles are
 * matched with equals, so each title that is compared must be non-null.
 */
package com.belsalin.lshm.modules.constructionmachinery.model;

import com.google.gson.annotations.SerializedName;
import com.belsalin.lshm.widget.PopupPulldown;

import java.util.ArrayList;

public class GongJiXieTitleData {
    private int category_id;
    private String title;
    /**
     * Every level's list comes from the same "items" key, so the JSON nests items inside items
     * down to FilterContent.
     */
    @SerializedName("items")
    private ArrayList<ChildTitle> childTitle;

    public int getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ChildTitle> getChildTitle() {
        return childTitle;
    }

    class ChildTitle {

        private int category_id;
        private String title;
        @SerializedName("items")
        private ArrayList<FilterTitle> filterTitle;

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<FilterTitle> getFilterTitle() {
            return filterTitle;
        }

        class FilterTitle {
            private int category_id;
            private String title;
            @SerializedName("items")
            private ArrayList<FilterContent> filterContent;

            public int getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }

            public ArrayList<FilterContent> getFilterContent() {
                return filterContent;
            }

            class FilterContent {
                private int category_id;
                private String title;

                public int getCategory_id() {
                    return category_id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }






    /**
     * A linear scan returns the first entry whose title equals the given one, or null when none
     * does; an empty list also gives null.
     */
    public static GongJiXieTitleData getTitleData(ArrayList<GongJiXieTitleData> titles, String title) {
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).getTitle().equals(title)) {
                return titles.get(i);
            }
        }
        return null;
    }

    public static String[] getChildTitleS(GongJiXieTitleData data) {
        String[] str = new String[data.getChildTitle().size()];
        for (int i = 0; i < data.getChildTitle().size(); i++) {
            str[i] = data.getChildTitle().get(i).getTitle();
        }
        return str;
    }

    /**
     * Returns the category id of the first child with a matching title; -1 marks that no child
     * matched.
     */
    public static int getChildTitleId(GongJiXieTitleData data, String childTitle) {
        for (int i = 0; i < data.getChildTitle().size(); i++) {
            if (data.getChildTitle().get(i).getTitle().equals(childTitle)) {
                return data.getChildTitle().get(i).getCategory_id();
            }
        }
        return -1;
    }

    /**
     * Takes the first child, so the child list must be non-empty.
     */
    public static String getChildTitle(GongJiXieTitleData data) {
        return data.getChildTitle().get(0).getTitle();
    }

    /**
     * Returns the title of the first filter of the first child, or the fixed fallback string when
     * that child's filter list is null or empty.
     */
    public static String getScopeTitle(GongJiXieTitleData data) {
        if (data.getChildTitle().get(0).getFilterTitle() != null && data.getChildTitle().get(0).getFilterTitle().size() > 0) {
            return data.getChildTitle().get(0).getFilterTitle().get(0).getTitle();
        } else {
            return "无";
        }
    }

    /**
     * Reads the same source as getScopeTitle but returns every filter title of the first child,
     * and null instead of a fallback when there are none.
     */
    public static String[] getScopeTitleS(GongJiXieTitleData data) {
        if (data.getChildTitle().get(0).getFilterTitle() != null && data.getChildTitle().get(0).getFilterTitle().size() > 0) {
            String[] titles = new String[data.getChildTitle().get(0).getFilterTitle().size()];
            for (int i = 0; i < data.getChildTitle().get(0).getFilterTitle().size(); i++) {
                titles[i] = data.getChildTitle().get(0).getFilterTitle().get(i).getTitle();
            }
            return titles;
        } else {
            return null;
        }
    }

    /**
     * Finds the first child whose title matches and that has at least one filter, then lists only
     * the contents of that child's first filter. A matching child with no filters is skipped and
     * the scan goes on, so a later child with the same title can still answer. With no match the
     * result is an empty list, never null.
     */
    public static ArrayList<PopupPulldown.PullDownData> getScopeContent(GongJiXieTitleData data, String childTitle) {
        ArrayList<PopupPulldown.PullDownData> content = new ArrayList<>();
        for (int i = 0; i < data.getChildTitle().size(); i++) {
            if (data.getChildTitle().get(i).getTitle().equals(childTitle) && data.getChildTitle().get(i).getFilterTitle() != null && data.getChildTitle().get(i).getFilterTitle().size() > 0) {
                ArrayList<GongJiXieTitleData.ChildTitle.FilterTitle.FilterContent> datas = data.getChildTitle().get(i).getFilterTitle().get(0).getFilterContent();
                for (int j = 0; j < datas.size(); j++) {
                    content.add(new PopupPulldown.PullDownData(datas.get(j).getCategory_id(), datas.get(j).getTitle()));
                }
                return content;
            }
        }
        return content;
    }

    public static ArrayList<PopupPulldown.PullDownData> getScopeContent(GongJiXieTitleData data, String childTitle, String filter) {
        ArrayList<PopupPulldown.PullDownData> content = new ArrayList<>();
        for (int i = 0; i < data.getChildTitle().size(); i++) {
            if (data.getChildTitle().get(i).getTitle().equals(childTitle) && data.getChildTitle().get(i).getFilterTitle() != null && data.getChildTitle().get(i).getFilterTitle().size() > 0) {
                ArrayList<GongJiXieTitleData.ChildTitle.FilterTitle> datas = data.getChildTitle().get(i).getFilterTitle();
                for (int j = 0; j < datas.size(); j++) {
                    // Each filter with a matching title adds its contents. For filters X, Y, Y and
                    // filter "Y", the contents of both Y entries are appended in order.
                    if (datas.get(j).getTitle().equals(filter)) {
                        ArrayList<GongJiXieTitleData.ChildTitle.FilterTitle.FilterContent> filters = datas.get(j).getFilterContent();
                        for (int x = 0; x < filters.size(); x++) {
                            content.add(new PopupPulldown.PullDownData(filters.get(x).getCategory_id(), filters.get(x).getTitle()));
                        }
                    }
                }
                // Returns after the first qualifying child even when no filter title matched,
                // which gives an empty list.
                return content;
            }
        }
        return content;
    }

}
