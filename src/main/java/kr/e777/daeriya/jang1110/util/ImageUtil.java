package kr.e777.daeriya.jang1110.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil
{
    /**
     * Loads the url into the view, showing the placeholder while it loads and when it fails.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder)
    {
        // The same drawable serves as placeholder and error, so a failed load leaves the
        // placeholder showing.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
