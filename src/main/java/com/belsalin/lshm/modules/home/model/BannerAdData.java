package com.belsalin.lshm.modules.home.model;

/**
 * One carousel picture from GetCarouselFigure. content_type says what a tap opens: 0 a web page
 * (redirect_url), 1 a part (content_id), 2 a part category (category, nested down to its
 * child); is_link false makes the picture inert.
 */
public class BannerAdData {

    private int id;
    private String img_url;
    private int content_type;
    private boolean is_link;
    private String redirect_url;
    private int content_id;
    private CategoryBean category;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getContent_type() {
        return content_type;
    }

    public boolean is_link() {
        return is_link;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public int getContent_id() {
        return content_id;
    }

    public CategoryBean getCategory() {
        return category;
    }

    /**
     * A category level; child is the next level down, null at the deepest one.
     */
    public static class CategoryBean {
        private int id;
        private String title;
        private CategoryBean child;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public CategoryBean getChild() {
            return child;
        }
    }
}
