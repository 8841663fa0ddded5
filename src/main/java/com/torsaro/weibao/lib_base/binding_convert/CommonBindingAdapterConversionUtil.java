/*
 * Binding adapters that render an HTML string into a TextView and load an image URL with Glide,
 * using an optional drawable as the placeholder or as the image itself.
 */
package com.torsaro.weibao.lib_base.binding_convert;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description: @BindingAdapter方法，用于数据绑定库转化数据。
 */
public class CommonBindingAdapterConversionUtil {

    @BindingAdapter(value = "htmlText")
    public static void showHtmlText(TextView textView, String text) {
        // Null text returns early, so a recycled row keeps its earlier text.
        if (text == null) {
            return;
        }
        textView.setText(Html.fromHtml(text));
    }


    @BindingAdapter(value = {"imageUrl", "defaultImg"}, requireAll = false)
    public static void loadImage(ImageView iv, String imgUrl, Drawable defaultImage) {
        // With requireAll false, a missing attribute arrives as null; a null or empty URL shows
        // the default drawable, or clears the image when that is null too.
        if (imgUrl == null || imgUrl.equals("")) {
            iv.setImageDrawable(defaultImage);
            return;
        }
        if (defaultImage == null) {
            Glide.with(iv.getContext()).load(imgUrl).into(iv);
        } else {
            RequestOptions placeholderRequestOptions = new RequestOptions();
            placeholderRequestOptions.placeholder(defaultImage);
            Glide.with(iv.getContext()).load(imgUrl).apply(placeholderRequestOptions).into(iv);
        }

    }
}
