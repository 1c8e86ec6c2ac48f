package app.image;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Loads an image (a URL or a drawable resource id) into a view through Coil.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(ImageView imageView, Object data) {
        ImageRequest request = new ImageRequest.Builder(imageView.getContext()).data(data).target(imageView).build();
        Coil.imageLoader(imageView.getContext()).enqueue(request);
    }
}
