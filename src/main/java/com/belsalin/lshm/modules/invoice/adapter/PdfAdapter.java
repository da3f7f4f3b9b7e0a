/*
 * Shows a list of local image file paths as bitmaps, each decoded from disk synchronously while
 * its row is bound. Tapping an image opens PhotoActivity with the whole path list and the tapped
 * position.
 */
package com.belsalin.lshm.modules.invoice.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.other.activity.PhotoActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PdfAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imageUrl) {
        helper.setImageBitmap(R.id.pdfView,getLocalBitmap(imageUrl));
        helper.getView(R.id.pdfView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These casts require the adapter's context to be a BaseActivity and its data list
                // to be an ArrayList. The position is read when the click happens, not when the
                // row is bound.
                PhotoActivity.startUI((BaseActivity)getContext(),(ArrayList<String>) getData(), helper.getAdapterPosition());
            }
        });
    }

    /**
     * Decodes the file at the given path. It returns null if the file is missing or unreadable,
     * and BitmapFactory also returns null for data it cannot decode, so the row's ImageView is
     * then given a null bitmap.
     */
    public static Bitmap getLocalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
