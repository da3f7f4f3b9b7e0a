/*
 * Holds a response with a result code, a message and a data part made of two lists, carousel
 * entries and icon entries. Only the carousel entry can travel through a Parcel, and it writes and
 * reads its seven fields in one fixed order. The private data field and both lists have no
 * setters, so their getters return whatever was filled in from outside this class, or null.
 */
package com.belsalin.lshm.modules.superdoer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BannerBean {

    public int Result;
    public String Msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CarouselBean> carousel;
        private List<IconBean> icon;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<IconBean> getIcon() {
            return icon;
        }

        public static class CarouselBean implements Parcelable {

            public int id;
            public int type;
            public String title;
            public String img_url;
            public int content_id;
            public int content_type;
            public boolean is_link;

            /**
             * Builds an entry that carries only an image URL; every other field stays at its
             * default of 0, null or false.
             */
            public CarouselBean(String img_url) {
                this.img_url = img_url;
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them, so changing one
             * side without the other misreads every later field.
             */
            protected CarouselBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                title = in.readString();
                img_url = in.readString();
                content_id = in.readInt();
                content_type = in.readInt();
                is_link = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeString(title);
                dest.writeString(img_url);
                dest.writeInt(content_id);
                dest.writeInt(content_type);
                // The boolean travels as one byte, 1 for true and 0 for false, and the reader
                // treats any nonzero byte as true.
                dest.writeByte((byte) (is_link ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<CarouselBean> CREATOR = new Creator<CarouselBean>() {
                @Override
                public CarouselBean createFromParcel(Parcel in) {
                    return new CarouselBean(in);
                }

                @Override
                public CarouselBean[] newArray(int size) {
                    return new CarouselBean[size];
                }
            };
        }

        public static class IconBean {

            public String title;
            public String icon_url;
        }
    }
}
