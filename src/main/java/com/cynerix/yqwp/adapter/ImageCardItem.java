/*
 * Card item that shows one image with a text label. Glide loads the image from a URL, and a
 * placeholder shows until it arrives.
 */
package com.cynerix.yqwp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;

public class ImageCardItem extends BaseCardItem {
	private static final String TAG = "ImageCardItem";

	private String url;
	private String label;

	public ImageCardItem(Context context, String url,String label) {
		super(context);
		this.url = url;
		this.label = label;
	}

	@Override
	public View getView(View view, ViewGroup parent) {
		// A new view is inflated on every call: the passed-in view is never reused, and parent is
		// not used as the inflate root.
		View itemView = View.inflate(mContext, R.layout.item_card_view, null);
		TextView tt = (TextView) itemView.findViewById(R.id.card_name);
		ImageView image_card = (ImageView) itemView
				.findViewById(R.id.image_card);
		ViewHolder vh = new ViewHolder();
		vh.tt = tt;
		vh.image_card = image_card;
		// Stores the holder as the view's tag, where getTag() can retrieve the label and image
		// views later.
		itemView.setTag(vh);

		// centerCrop fills the ImageView and cuts off what overflows, keeping the image's
		// proportions.
		Glide.with(mContext).load(url).
				placeholder(R.mipmap.user_head_home).centerCrop()
				.into(image_card);
		tt.setText(label);
		// A click anywhere on the card only writes a log line.
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("onclick====","9999999999");
			}
		});
		return itemView;
	}

	public static class ViewHolder {
		public TextView tt;
		ImageView image_card;
		ImageView left;
		ImageView right;
		ImageView down;
		ImageView up;
	}

}
