/*
 * Renders a timeline of answer events. For each position it gives a TimeAxisView fixed colours and
 * the entry's time and date, and picks the dot shape from the entry's status. It then fills the
 * content and status texts, with the first row set apart by darker text.
 */
package com.belsalin.lshm.modules.helpanswer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.helpanswer.model.AnswerTimeLine;
import com.belsalin.lshm.widget.timeAxis.CommonViewHolder;
import com.belsalin.lshm.widget.timeAxis.TimeAxisAdapter;
import com.belsalin.lshm.widget.timeAxis.TimeAxisView;

import java.util.List;

public class TimeLineAxisAdapter extends TimeAxisAdapter<AnswerTimeLine> {

    public TimeLineAxisAdapter(List<AnswerTimeLine> mDataSource, Context mContext, int resID) {
        super(mDataSource, mContext, resID);
    }

    @Override
    protected void initView(CommonViewHolder holder, int position) {
        // mDataSource is the list passed to the constructor and handed to the base class; position
        // must be a valid index into it.
        AnswerTimeLine info = mDataSource.get(position);
        TimeAxisView mTimeAxisView = (TimeAxisView) holder.getView(R.id.tv_line);
        mTimeAxisView.setPointColor(R.color.black_99);//设置时间轴坑位颜色
        mTimeAxisView.setTextColor(R.color.black_22);//设置文字颜色
        mTimeAxisView.setLineColor(R.color.black_99);//设置时间轴线颜色
        mTimeAxisView.setBigText(info.getTime());//设置大字体文字
        mTimeAxisView.setSmallText(info.getDate());//设置小字体文字
        // 按状态设置圆点样式
        if (info.getStatus()==1){
            // Status 1 and any unlisted status use shape 0, status 0 uses shape 2 and status 4
            // uses shape 3. For example, status 5 falls to the last branch and gets shape 0.
            mTimeAxisView.setCircleShape(0);
        }else if (info.getStatus()==0){
            mTimeAxisView.setCircleShape(2);
        }else if (info.getStatus()==4){
            mTimeAxisView.setCircleShape(3);
        }else {
            mTimeAxisView.setCircleShape(0);
        }
        holder.setText(R.id.tv_content,info.getContent());
        // Row 0 gets darker text than every other row. Both branches set both text views, so a
        // row's colours depend only on its position.
        if (position==0){
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#222222"));
            ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#222222"));
        }else {
            ((TextView)holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#999999"));
            ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#999999"));
        }
        holder.setText(R.id.tv_status,info.getStatusDesc());
    }
}
