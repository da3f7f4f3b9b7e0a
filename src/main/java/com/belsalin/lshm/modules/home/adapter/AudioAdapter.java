/*
 * Binds local audio entries to list rows showing title, artist, formatted duration and size, with
 * a play or pause icon chosen from each entry's isPlaying flag. Taps on the icon go to the single
 * listener set through setOnPlayClickListener, and do nothing while none is set. The icon changes
 * only when the row is bound again, so a receiver must update isPlaying and refresh the list for
 * the icon to flip.
 */
package com.belsalin.lshm.modules.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.repair.model.AudioModel;
import com.belsalin.lshm.utils.ui.UIUtils;

import java.util.List;

public class AudioAdapter extends CommonAdapter<AudioModel> {

	/**
	 * Null until setOnPlayClickListener is called; only one listener is held, and a later call
	 * replaces the earlier one.
	 */
	private OnPlayClickListener playClickListener;

	public AudioAdapter(Context context, List<AudioModel> datas) {
		this(context, R.layout.item_audio, datas);
	}

	public AudioAdapter(Context context, int layoutId, List<AudioModel> datas) {
		super(context, layoutId, datas);
	}

	@Override
	public void convert(ViewHolder holder, final AudioModel audioModel) {
		TextView mAudioNameTextView = holder.getView(R.id.tv_audio_name);
		TextView mArtistTextView = holder.getView(R.id.tv_artist);
		TextView mDurationTextView = holder.getView(R.id.tv_duration);
		TextView mSizeTextView = holder.getView(R.id.tv_size);
		final ImageView mPlayImageView = holder.getView(R.id.iv_play);
		mAudioNameTextView.setText(audioModel.title);
		mArtistTextView.setText(audioModel.artist);
		mDurationTextView.setText(UIUtils.formatDuring(audioModel.duration));
		mSizeTextView.setText(UIUtils.formetFileSize(audioModel.size));

		if (audioModel.isPlaying) {
			mPlayImageView.setImageResource(R.mipmap.pause);
		} else {
			mPlayImageView.setImageResource(R.mipmap.play);
		}

		mPlayImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AudioAdapter.this.playClickListener != null) {
					// holder.getmPosition() is read at tap time rather than captured while
					// binding.
					AudioAdapter.this.playClickListener.play(audioModel.path, holder.getmPosition(), audioModel);
				}
			}
		});
	}

	public void setOnPlayClickListener(OnPlayClickListener listener) {
		playClickListener = listener;
	}

	public interface OnPlayClickListener {
		void play(String path, int position, AudioModel model);
	}
}
